package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.PostureReminderNotificationReceiver;

/**
 * The water reminder's periodic work (ReminderSettingActivity, "WaterReminder"): the posture
 * reminder's work with the water reminder's times and words.
 */
public class WaterReminderNotificationReceiver extends PostureReminderNotificationReceiver {

    public WaterReminderNotificationReceiver(Context context, WorkerParameters params) {
        super(context, params, "LOG_WATER_REMINDER", "Drink water", "Time for a glass of water.", 7202);
    }
}
