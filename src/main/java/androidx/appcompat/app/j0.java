package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

/**
 * App broadcast receivers that the build merged under this short name; type picks the case.
 * Case 2: the dashboard's tab updates, registered for ENABLE_HOME_TAB and ENABLE_CHAT_TAB:
 * ENABLE_HOME_TAB brings the home tab to the front, ENABLE_CHAT_TAB the community tab, where the
 * members talk (the dashboard has no tab of its own for chat). Nothing in the build sends them yet.
 */
public final class j0 extends BroadcastReceiver {
    public final Object target;
    public final int type;

    public j0(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 2: {
                AppHomePageActitvity activity = (AppHomePageActitvity) target;
                if ("ENABLE_HOME_TAB".equals(intent.getAction())) {
                    activity.bottomNavigationView.setSelectedItemId(com.razorpay.R.id.home);
                } else if ("ENABLE_CHAT_TAB".equals(intent.getAction())) {
                    activity.selectCommunityTab();
                }
                break;
            }
        }
    }
}
