// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the case that the built code sets (1, the steps screen's
// Google Fit switch), copied from that file, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;

public final class DietReminderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public  final int kind;

    public final AppCompatActivity host;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (kind)
        {
            case 1:

                if (isChecked)
                {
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
                    PrefsManager.getInstance().putBoolean("G_FIT_IS_ON", false);
                    StepCountActivity.disableGoogleFit((StepCountActivity)host);
                }

                break;
        }
    }


    public DietReminderCheckListener(final AppCompatActivity activity, final int buttonKind) {
        this.kind = buttonKind;
        this.host = activity;
    }
}
