/*
 * Reacts to toggle switches on three screens, chosen by kind: the diet reminder for 0, step-count
 * fit sync for 1, and water intake reminders for any other value. Each branch casts host to the
 * matching activity type, so kind and host must agree or a ClassCastException is thrown.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;

public final class DietReminderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public  final int kind;

    public final AppCompatActivity host;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (kind)
        {
            case 0:
                // Switching on enables the reminder only when DIET_PLAN_REMINDER is not already
                // true, so an active reminder is not enabled twice. Switching off always disables
                // it.
                if (isChecked)
                {
                    if (!DashboardUtils.getPreferenceBoolean("DIET_PLAN_REMINDER", false))
                    {
                        ((DietPlanActivity) host).enableDietReminder();
                    }
                }
                else
                {
                    ((DietPlanActivity) host).disableDietReminder();
                }

                break;

            case 1:

                if (isChecked)
                {
                    // On API 29 and above, the activity recognition permission must be granted,
                    // which means the check returns 0. If it is not, the permission is requested
                    // with code 190 and G_FIT_IS_ON is left unchanged. Otherwise the flag is
                    // stored as true before sign-in starts.
                    if (Build.VERSION.SDK_INT >= 29 && androidx.core.content.i.checkSelfPermission((StepCountActivity) host, "android.permission.ACTIVITY_RECOGNITION") != 0)
                    {
                        ActivityCompat.requestPermissions((StepCountActivity) host, ((StepCountActivity) host).permissions, 190);
                    }
                    else
                    {
                        PrefsManager.getInstance().putBoolean("G_FIT_IS_ON", true);
                        ((StepCountActivity) host).signInToGoogleFit();
                    }

                }
                else
                {
                    // Clears the flag before disabling, so the stored state is off even if
                    // disabling fails.
                    PrefsManager.getInstance().putBoolean("G_FIT_IS_ON", false);
                    StepCountActivity.disableGoogleFit((StepCountActivity)host);
                }

                break;

            // Only the title text changes between states; both states set the same subtitle.
            default:

                // water intake screen
                if (isChecked)
                {
                    ((WaterIntakeActivity)host).reminderTitle.setText("Reminders Enabled");
                    ((WaterIntakeActivity)host).reminderSubtitle.setText("You will be notified every 30 mins");
                }
                else
                {
                    ((WaterIntakeActivity)host).reminderTitle.setText("Enable Water Intake Reminders");
                    ((WaterIntakeActivity)host).reminderSubtitle.setText("You will be notified every 30 mins");
                }

                break;
        }
    }


    public DietReminderCheckListener(final AppCompatActivity activity, final int buttonKind) {
        this.kind = buttonKind;
        this.host = activity;
    }
}
