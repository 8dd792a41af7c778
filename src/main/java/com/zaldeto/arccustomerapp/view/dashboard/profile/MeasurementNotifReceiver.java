package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The monthly body-measurement reminder.
 */
public class MeasurementNotifReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
