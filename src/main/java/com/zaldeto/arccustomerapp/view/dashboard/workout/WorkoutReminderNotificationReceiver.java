package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The workout reminder.
 */
public class WorkoutReminderNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
