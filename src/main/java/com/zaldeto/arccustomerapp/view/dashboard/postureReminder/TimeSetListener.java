/*
 * Takes the time chosen in the picker opened by ReminderSettingActivity.showTimePicker. It writes
 * that time as zero-padded 12-hour text with AM or PM into the activity's start or end field,
 * chosen by isStartTime. validateTimes and the schedule methods later parse this text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final ReminderSettingActivity activity;
    public final boolean isStartTime;

    public TimeSetListener(ReminderSettingActivity activity, boolean isStartTime) {
        this.activity = activity;
        this.isStartTime = isStartTime;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String AM_PM;
        if (hourOfDay < 12) {
            AM_PM = "AM";
        } else {
            AM_PM = "PM";
        }
        String time;
        // Worked values: 13:05 gives "01:05 PM", 12:30 stays "12:30 PM", and 00:15 gives "00:15
        // AM" because only hours above 12 are reduced.
        if (hourOfDay > 12) {
            time = String.format("%02d:%02d", hourOfDay - 12, minute) + " " + AM_PM;
        } else {
            time = String.format("%02d:%02d", hourOfDay, minute) + " " + AM_PM;
        }

        if (isStartTime) {
            activity.startTimeInput.setText(time);
        } else {
            activity.endTimeInput.setText(time);
        }
    }
}
