package com.zaldeto.arccustomerapp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Tells when the app comes to the front or goes to the back. The first resume after a stay in the
 * back broadcasts "com.xxx.appstate.FOREGROUND". A pause posts androidx.activity.j case 13, which
 * broadcasts "com.xxx.appstate.BACKGROUND" unless another activity resumes within
 * BACKGROUND_DELAY_MS (moving between screens pauses one and resumes the next).
 */
public final class AppStateListener implements Application.ActivityLifecycleCallbacks {

    public static final long BACKGROUND_DELAY_MS = 500;

    public final Application application;
    // 0: the app-state watcher that AppApplication registers
    public final int type;

    public AppStateListener(Application application, int type) {
        this.application = application;
        this.type = type;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (type) {
            case 0:
                AppApplication app = (AppApplication) application;
                if (app.pendingRunnable != null)
                    app.handler.removeCallbacks(app.pendingRunnable);
                if (AppApplication.foregroundState == 0) {
                    AppApplication.foregroundState = 1;
                    app.sendBroadcast(new Intent("com.xxx.appstate.FOREGROUND"));
                }
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (type) {
            case 0:
                AppApplication app = (AppApplication) application;
                if (app.pendingRunnable != null)
                    app.handler.removeCallbacks(app.pendingRunnable);
                app.pendingRunnable = new androidx.activity.j(this, 13);
                app.handler.postDelayed(app.pendingRunnable, BACKGROUND_DELAY_MS);
                break;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
