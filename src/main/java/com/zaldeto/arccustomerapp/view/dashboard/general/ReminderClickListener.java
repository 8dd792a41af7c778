/*
 * Handles every click on the reminder time sheet, and index chooses the action: 0 opens a date
 * picker, 1 opens a time picker, 2 submits and any other value cancels. Submit and cancel branch
 * on the static ReminderTimeBottomSheet.reminderType, so it must be set before a click arrives.
 * Submit checks the sheet's fields and passes the time, plus the date for measurement reminders,
 * to the host's callback. It then writes the time under a per-type preference key and calls
 * host.z(). Cancel rewrites the stored on/off preference for the type, calls host.z() and tells
 * the callback the reminder changed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryTimeListener;
import com.ydl.gsfitness.R;

import java.util.Calendar;

public final class ReminderClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; ReminderTimeBottomSheet passes 0 for the date field, 1 for the time
     * field, 2 for submit and 3 for cancel.
     */
    public final int index;
    public final ReminderTimeBottomSheet host;

    @Override
    public final void onClick(View view) {
        ReminderTimeBottomSheet host;
        switch (this.index) {
            case 0:
                host = this.host;
                // Read before the dialog opens and used as its minimum date, so days before today
                // cannot be picked.
                long mindate = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                // The dialog opens on today's year, month and day, and a DatePickerListener built
                // from this listener, the same Calendar and 19 handles the picked date.
                DatePickerDialog datePickerDialog
                        = new DatePickerDialog(
                        host.getContext(), R.style.CustomDatePickerDialogTheme, new DatePickerListener(
                        this, calendar, 19), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                        Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.getDatePicker().setMinDate(mindate);
                datePickerDialog.show();
                break;
            case 1:
                Calendar calendar1 = Calendar.getInstance();
                int hour = calendar1.get(Calendar.HOUR_OF_DAY);
                int minute = calendar1.get(Calendar.MINUTE);
                // Opens on the current hour and minute with the 24-hour view off, and
                // DiaryTimeListener(1, this) handles the chosen time.
                new TimePickerDialog(
                        this.host.rootView.getContext(), new DiaryTimeListener(1, this), hour, minute,
                        false
                ).show();
                break;
            case 2:
                // Types are compared ignoring case, so "WorkoutReminder" also takes the workout
                // branch. A type that matches none of the three saves nothing and sets no error.
                if (!ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("workoutReminder")) {
                    if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("measurementReminder")) {
                        // Measurement reminders need both fields. The date is checked first, so
                        // when both are empty only the date field shows an error.
                        if (!DashboardUtils.isEditTextEqualTrimmed(this.host.dateField, "")) {
                            if (!DashboardUtils.isEditTextEqualTrimmed(this.host.timeField, "")) {
                                this.host.callback.saveReminder(
                                        androidx.activity.b.i(this.host.timeField),
                                        this.host.dateField.getText().toString()
                                );
                                this.host.z();
                                break;
                            } else {
                                this.host.timeField.setError("Select Time");
                                break;
                            }
                        } else {
                            this.host.dateField.setError("Select Date");
                            break;
                        }
                    } else if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("logWeightReminder")) {
                        if (!DashboardUtils.isEditTextEqualTrimmed(this.host.timeField, "")) {
                            // Weight reminders carry no date, so an empty string is passed as the
                            // date, and the trimmed time is also stored under
                            // LOG_WEIGHT_REMINDER_TIME.
                            this.host.callback.saveReminder(
                                    this.host.timeField.getText().toString().trim(),
                                    ""
                            );
                            PrefsManager.getInstance().putString("LOG_WEIGHT_REMINDER_TIME",
                                    this.host.timeField.getText().toString().trim()
                            );
                            this.host.z();
                            break;
                        } else {
                            this.host.timeField.setError("Select Time");
                            break;
                        }
                    }
                } else if (!DashboardUtils.isEditTextEqualTrimmed(this.host.timeField, "")) {
                    // Workout reminders save only the trimmed time, which is also written to
                    // WORKOUT_PLAN_REMINDER_TIME.
                    this.host.callback.saveReminder(
                            this.host.timeField.getText().toString().trim(),
                            ""
                    );
                    PrefsManager.getInstance().putString("WORKOUT_PLAN_REMINDER_TIME",
                            this.host.timeField.getText().toString().trim()
                    );
                    this.host.z();
                    break;
                } else {
                    this.host.timeField.setError("Select Time");
                    break;
                }
                break;
            default:
                // Cancel: write back the stored reminder state and refresh the caller
                if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("workoutReminder")) {
                    // Each cancel branch writes back the value it just read: true stays true and
                    // false stays false. Cancelling therefore leaves the switch stored with the
                    // value it already had.
                    if (DashboardUtils.getPreferenceBoolean("WORKOUT_PLAN_REMINDER", false)) {
                        PrefsManager.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", true);
                        this.host.z();
                    } else {
                        PrefsManager.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", false);
                        this.host.z();
                    }
                } else if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("measurementReminder")) {
                    if (DashboardUtils.getPreferenceBoolean("BODY_MEASUREMENT_REMINDER", false)) {
                        PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);
                        this.host.z();
                    } else {
                        PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", false);
                        this.host.z();
                    }
                } else if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("logWeightReminder")) {
                    if (DashboardUtils.getPreferenceBoolean("LOG_WEIGHT_REMINDER", false)) {
                        PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);
                        this.host.z();
                    } else {
                        PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", false);
                        // The stored day and request id are cleared to empty strings only when the
                        // weight reminder is off.
                        PrefsManager.getInstance().putString("LOG_WEIGHT_REMINDER_DAY", "");
                        PrefsManager.getInstance().putString("LOG_WEIGHT_REQUEST_ID", "");
                        this.host.z();
                    }
                }
                // Runs for any reminder type, including one that matches no branch, after any
                // preference write.
                this.host.callback.notifyReminderChanged();
                break;
        }
    }

    /**
     * The index is not range-checked, so any value other than 0, 1 or 2 acts as cancel.
     */
    public ReminderClickListener(ReminderTimeBottomSheet reminderTimeBottomSheet, int i) {
        this.index = i;
        this.host = reminderTimeBottomSheet;
    }


}
