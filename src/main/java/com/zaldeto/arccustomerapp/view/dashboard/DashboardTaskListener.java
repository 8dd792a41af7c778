package com.zaldeto.arccustomerapp.view.dashboard;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

/**
 * Hears how a dashboard task ended; type picks the case. Case 2: the home tab's step recording
 * subscription: when it failed the step counters offer "Enable" again.
 */
public final class DashboardTaskListener implements OnCompleteListener {
    public final Object target;
    public final int type;

    public DashboardTaskListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onComplete(Task task) {
        if (type == 2 && !task.isSuccessful()) {
            HomeFragment fragment = (HomeFragment) target;
            fragment.stepCountText.setText("Enable");
            fragment.stepText.setText("Enable");
        }
    }
}
