package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The monthly log-weight reminder.
 */
public class LogWeightReminderNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
