// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code posts (13; 16, the demo screen's
// notification; and 22: a product's images turning by themselves), copied from that file, and is deleted when that file comes in.
package androidx.activity;

import android.app.Notification;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.core.app.l0;
import androidx.core.app.o0;
import androidx.core.app.p0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.application.AppStateListener;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.DemoActivity;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;

public final class j implements Runnable {

    public final int a_2;
    public final Object b_2;

    public j(Object object, int kind) {
        this.a_2 = kind;
        this.b_2 = object;
    }

    @Override
    public void run() {
        switch (a_2) {
            case 22:
                CommerceProductDetailsActivity cpda = (CommerceProductDetailsActivity) this.b_2;
                // Wraps over productImageList, with a 5000 ms interval.
                cpda.currentPage++;
                if (cpda.currentPage >= cpda.productImageList.getAdapter().getItemCount()) {
                    cpda.currentPage = 0;
                }
                cpda.pageIndicator.setSelection(cpda.currentPage);
                cpda.productImageList.smoothScrollToPosition(cpda.currentPage);
                if (cpda.autoScrollRunnable == null)
                    cpda.autoScrollRunnable = new j(cpda, 22);
                cpda.handler.postDelayed(cpda.autoScrollRunnable, 5000);
                break;
            case 13:
                // Only the transition from 1 to 0 sends the broadcast, so repeated runs broadcast
                // once.
                if (AppApplication.foregroundState == 1) {
                    AppApplication.foregroundState = 0;
                    ((AppApplication) ((AppStateListener) this.b_2).application).sendBroadcast(new Intent("com.xxx.appstate.BACKGROUND"));
                    break;
                } else {
                    break;
                }
            case 16:
                b();
                break;
        }
    }

    /**
     * Posts a notification only while the activity is not resumed. When it is resumed, an alert is
     * shown instead.
     */
    private void b() {
        if (false == ((DemoActivity) b_2).resumed) {
            String CHANNEL_ID = "General";

            DemoActivity.createNotificationChannel((DemoActivity) b_2);
            androidx.core.app.z notificationBuilder = new androidx.core.app.z((DemoActivity) b_2, CHANNEL_ID);
            notificationBuilder.u.icon = R.drawable.gym_logo;
            notificationBuilder.d("Hello");
            notificationBuilder.c("Hey");
            notificationBuilder.q = ((DemoActivity) b_2).getResources().getColor(R.color.colorPrimary);
            notificationBuilder.j = 0;
            final p0 notificationManager = new p0((DemoActivity) b_2);
            Notification notification = notificationBuilder.a();
            int notificationId = 888;
            BaseBundle extras = notification.extras;
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                l0 sideChannelNotification = new l0(((DemoActivity) b_2).getPackageName(), notification);
                synchronized (p0.e) {
                    if (p0.f == null) {
                        p0.f = new o0(((DemoActivity) b_2).getApplicationContext());
                    }
                    p0.f.b_2.obtainMessage(0, sideChannelNotification).sendToTarget();
                }
                notificationManager.a.cancel(null, notificationId);
            } else {
                notificationManager.a.notify(null, notificationId, notification);
            }
        } else {
            AppUtils.showAlert((DemoActivity) b_2, "", "Activty Active");
        }
    }
}
