/*
 * Contract a reminder sheet's owner implements to receive the chosen time and date, and a notice
 * that the reminder state changed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface ReminderCallback {
     void saveReminder(String time, String date);

     void notifyReminderChanged();
}
