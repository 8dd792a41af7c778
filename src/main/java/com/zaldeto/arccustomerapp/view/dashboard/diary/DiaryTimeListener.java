package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderClickListener;

import java.util.Calendar;

/**
 * Hears the time picked in a picker that a listener (owner) opened; kind picks what it is for (1: a
 * reminder's time in ReminderTimeBottomSheet, written as "hh:mm AM").
 */
public final class DiaryTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final Object owner;

    public DiaryTimeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (kind == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            ((ReminderClickListener) owner).host.timeField.setText(
                    com.zaldeto.arccustomerapp.utils.AppUtils.formatDate("hh:mm aa", calendar.getTime()));
        }
    }
}
