/*
 * Routes the clicks of the user profile screen by an action code given at construction. Codes 0
 * and 4 open the goals and statistics screens, code 1 opens the weight list, and code 5 closes the
 * screen. Codes 2, 3 and 6 all open the edit screen for a result, passing the loaded profile as
 * JSON when it exists. Code 7 asks whether to view or edit the picture, and any other code shows
 * the activity's options.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.google.gson.Gson;

public final class UserProfileClickListener implements View.OnClickListener
{
    public final int action;
    public final UserProfileActivity activity;

    @Override
    public final void onClick(View v)
    {
        UserProfileActivity activity = this.activity;
        switch (action)
        {
            case 0:
                activity.startActivity(new Intent(activity, GoalListsActivity.class));
                return;
            case 1:
            {
                Intent intent = new Intent(activity, WeightListsActivity.class);
                // The "screenType" extra tells the shared list screen to show weight entries.
                intent.putExtra("screenType", "weight");
                activity.startActivity(intent);
                return;
            }
            case 2:
            {
                Intent intent = new Intent(activity, ProfileEditActivity.class);
                // When profileData is null, the edit screen starts without the "data" extra and
                // has no serialized profile to read.
                if (activity.profileData != null)
                {
                    intent.putExtra("data", new Gson().toJson(activity.profileData));
                }
                // Started for a result under editProfileRequestCode so the activity can react when
                // editing finishes.
                activity.startActivityForResult(intent, activity.editProfileRequestCode);
                return;
            }
            case 3:
            {
                Intent intent = new Intent(activity, ProfileEditActivity.class);
                if (activity.profileData != null)
                {
                    intent.putExtra("data", new Gson().toJson(activity.profileData));
                }
                activity.startActivityForResult(intent, activity.editProfileRequestCode);
                return;
            }
            case 4:
                activity.startActivity(new Intent(activity, ProfileStatisticsActivity.class));
                return;
            case 5:
                activity.finish();
                return;
            case 6:
            {
                Intent intent = new Intent(activity, ProfileEditActivity.class);
                if (activity.profileData != null)
                {
                    intent.putExtra("data", new Gson().toJson(activity.profileData));
                }
                activity.startActivityForResult(intent, activity.editProfileRequestCode);
                return;
            }
            case 7:
                AppUtils.showConfirmDialogWithCancel(activity, "View or Edit Profile Picture", "Profile Picture",
                        "View Picture", "Edit Picture", new DialogActionListener(this, 18), true);
                return;
            default:
                // Any action code not matched above shows the options.
                UserProfileActivity.showOptions(activity);
                return;
        }
    }

    public UserProfileClickListener(UserProfileActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }
}
