package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.zaldeto.arccustomerapp.view.dashboard.diet.DietWebViewClient;

/**
 * The buttons of the SSL error dialog that DietWebViewClient shows for WorkoutDetailsActivity: mode 0
 * cancels the load, any other mode cancels the load and closes the screen.
 */
public final class WorkoutDetailsSslListener implements DialogInterface.OnClickListener {
    public final DietWebViewClient client;
    public final SslErrorHandler handler;
    public final int mode;

    public WorkoutDetailsSslListener(DietWebViewClient client, SslErrorHandler sslErrorHandler, int mode) {
        this.mode = mode;
        this.client = client;
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                handler.cancel();
                return;
            default:
                handler.cancel();
                ((WorkoutDetailsActivity) client.host).finish();
                return;
        }
    }
}
