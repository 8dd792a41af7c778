package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

/**
 * The answer to the join-live-session dialog (type 1): yes starts the video call of the session the
 * home tab stored (what: the video quality, days: the session's days).
 */
public final class AppointmentCallback implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final String what;
    public final String days;
    public final int type;

    public AppointmentCallback(HomeFragment fragment, String what, String days, int type) {
        this.fragment = fragment;
        this.what = what;
        this.days = days;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 1 && which == DialogInterface.BUTTON_POSITIVE) {
            fragment.startVideoCall("");
        }
        dialog.dismiss();
    }
}
