/*
 * Handles taps on the diet plan screen. One listener is created per button with a kind code, and
 * onClick dispatches on that code to open a screen, show a dialog or popup menu, or finish the
 * activity. It reads and writes state held on the DietPlanActivity it was built with, such as
 * dietPlan, menuAnchor, trainerId and changeGoalFlag, and it reads that activity's launch intent
 * extras. Reminder dialogs get a DietReminderDialogListener and the popup menu gets a DiaryHolder;
 * both are handed this listener so they reach the same activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.gsfitness.R;

import java.util.Calendar;

public final class DietPlanClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Values 0 to 14 have cases, and any other value falls to
     * default, which opens upcoming plans just like case 5.
     */
    public final int kind ;

    public  final DietPlanActivity activity;

    @Override
    public void onClick(View view)
    {
        switch (kind){
            case 0:
                // Case 0 opens the plan PDF. If the package name matches the fixed value, the PDF
                // URL is encoded, wrapped in a viewer URL and loaded in the in-app web view.
                // Otherwise a VIEW intent with the raw URL goes through a chooser titled with
                // lbl_plan_pdf.
                if (AppApplication.packageName.equalsIgnoreCase("com.example.customerapp")) {
                    System.out.println("INSIDE IF");
                    Intent intent = new Intent(activity.getApplicationContext(), ArcWebViewActivity.class);
                    intent.putExtra("url", "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(activity.dietPlan.getPdfUrl()));
                    intent.putExtra("Title", "View Diet Plan PDF");
                    this.activity.startActivity(intent);
                } else {
                    System.out.println("INSIDE ELSE");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(this.activity.dietPlan.getPdfUrl()));
                    this.activity.startActivity(Intent.createChooser(intent, this.activity.getResources().getString(R.string.lbl_plan_pdf)));
                }
                break;
            case 1:
                // The stored DIET_PLAN_REMINDER flag picks the dialog. When it is true, the dialog
                // offers Disable and its listener uses kind 0. When it is false or was never set,
                // the dialog offers Enable and uses kind 1.
                if (DashboardUtils.getPreferenceBoolean("DIET_PLAN_REMINDER", false))
                {
                    AppUtils.showConfirmDialogCancelable(activity,"You will get notified daily 5 mins before your meal time. \n\n" +
                                    "To disable the reminder click on disable button.", "Reminders",
                            "Disable", "Cancel", new DietReminderDialogListener(this, 0), true, false);
                }
                else
                {
                    AppUtils.showConfirmDialogCancelable(activity,"Get notified daily 5 mins before your meal time", "Reminders",
                                    "Enable", "Cancel", new DietReminderDialogListener(this, 1), true, false);
                }
                break;
            case 2:
                PopupMenu popupMenu = new PopupMenu(activity, activity.menuAnchor);
                popupMenu.inflate(R.menu.diet_day_meal_list_screen_menu);

                // If the screen was launched with screenType "dietAnalysis", the changeGoal item
                // is hidden and the activity's changeGoalFlag is set to "0". The null check first
                // keeps a missing extra from throwing.
                if (activity.getIntent().getStringExtra("screenType") != null &&
                        activity.getIntent().getStringExtra("screenType").equalsIgnoreCase("dietAnalysis"))
                {
                    DashboardUtils.setMenuItemVisible(popupMenu, R.id.changeGoal, false);
                    activity.changeGoalFlag = "0";
                }

                // DiaryHolder with code 3 receives the chosen menu item and is given this
                // listener.
                popupMenu.setOnMenuItemClickListener(new DiaryHolder(3, this));
                popupMenu.show();
                break;
            case 3:
                Calendar calendar = Calendar.getInstance();
                // Case 3 opens a date picker preset to today, and its DatePickerListener uses code
                // 14.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.CustomDatePickerDialogTheme,
                        new DatePickerListener(this,  calendar, 14),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so no later day can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            case 4:
                // Case 4 does nothing unless isPlansAvailable is true. When it is, it opens
                // memberships for otTrainerId with an empty categoryId and isFromSignUp set to
                // true.
                if(AppApplication.isPlansAvailable){
                    Intent i = new Intent(activity, FCMembershipsActivity.class);
                    i.putExtra("trainerId", AppApplication.otTrainerId);
                    i.putExtra("categoryId", "");
                    i.putExtra("isFromSignUp", true);
                    activity.startActivity(i);
                }
                break;
            case 5:
                // Cases 5 and 6 open the same activity and differ only in the mode extra.
                Intent intent1 = new Intent(activity, ViewUpcomingOrExpiredDietPlanActivity.class);
                intent1.putExtra("mode", "UpcomingPlans");
                activity.startActivity(intent1);
                break;
            case 6:
                Intent intent2 = new Intent(activity, ViewUpcomingOrExpiredDietPlanActivity.class);
                intent2.putExtra("mode", "ExpiredPlans");
                activity.startActivity(intent2);
                break;
            case 7:
                // notification click
                if (activity.getIntent().getStringExtra("screen") != null &&
                        activity.getIntent().getStringExtra("screen").trim().equalsIgnoreCase("notification"))
                {
                    // This path runs only when the screen came from a notification. A non-empty
                    // USER_ID preference leads to the home page, while an empty or missing one
                    // (default "") leads to sign-in with isSignIn true. Both paths finish this
                    // activity.
                    if (!PrefsManager.getInstance().getString("USER_ID", "").equals(""))
                    {
                        activity.startActivity(new Intent(activity, AppHomePageActitvity.class));
                        activity.finish();
                    }
                    else
                    {
                        Intent intent = new Intent(activity, ArcSignIn.class);
                        intent.putExtra("isSignIn", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                else
                {
                    // Reached any other way, the screen just closes.
                    activity.finish();
                }
                break;
            case 8:
                // An empty trainerId opens the fitness-center info screen, and any other value
                // opens that trainer's profile. trainerId must not be null, or equals throws.
                if (activity.trainerId.equals(""))
                {
                    activity.startActivity(new Intent(activity, FCInfoActivity.class));
                }
                else
                {
                    Intent trainersProfileIntent = new Intent(activity, TrainerProfileActivity.class);
                    trainersProfileIntent.putExtra("TrainerId", activity.trainerId);
                    activity.startActivity(trainersProfileIntent);
                }
                break;
            case 9:
                // Cases 9 and 10 both open CalorieGoalActivity with saveApiCall true. They differ
                // only in screenType, "calculate" or "manual".
                Intent goal = new Intent(activity, CalorieGoalActivity.class);
                goal.putExtra("screenType", "calculate");
                goal.putExtra("saveApiCall", true);
                activity.startActivity(goal);
                break;
            case 10:
                // Manual goal click
                Intent goal1 = new Intent(activity, CalorieGoalActivity.class);
                goal1.putExtra("screenType", "manual");
                goal1.putExtra("saveApiCall", true);
                activity.startActivity(goal1);
                break;
            case 11:
                // Start Tracking click
                if (activity.getResources().getString(R.string.HIDE_START_TRACKING_DIET_ALERT_DIALOG).equalsIgnoreCase("1"))
                {
                    DietPlanActivity.startTracking(activity);
                }
                else
                {
                    AppUtils.showConfirmDialog(activity,"If you have an existing goal, it would be deleted. All your logged food data, if any, would be still available. Click on 'Yes' to proceed",
                            "Alert","Yes", "", new DialogClickHandler(this, 28));
                }
                break;
            case 12:
                // Cases 12 and 13 are identical: both open PlansActivity with Type DIET_PLANS.
                Intent plansIntent = new Intent(activity, PlansActivity.class);
                plansIntent.putExtra("Type", "DIET_PLANS");
                activity.startActivity(plansIntent);
                break;
            case 13:
                Intent plansIntent2 = new Intent(activity, PlansActivity.class);
                plansIntent2.putExtra("Type", "DIET_PLANS");
                activity.startActivity(plansIntent2);
                break;
            case 14:
                Intent macros = new Intent(activity, MacrosCalculatorActivity.class);
                macros.putExtra("screenType", "dietPlan");
                activity.startActivity(macros);
                break;
            default:
                Intent intent3 = new Intent(activity, ViewUpcomingOrExpiredDietPlanActivity.class);
                intent3.putExtra("mode", "UpcomingPlans");
                activity.startActivity(intent3);
                break;
        }
    }


    /**
     * The activity must be the DietPlanActivity whose fields the branches read.
     */
    public DietPlanClickListener(final DietPlanActivity activity, final int buttonId) {
        this.kind = buttonId;
        this.activity = activity;
    }
}
