package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A day's box in the subscribe screen's day picker (0 Monday to 6 Sunday): ticked, the day is among the selected
 * days; unticked, it is taken out.
 */
public final class WorkoutDayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final String[] DAYS = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};
    public final EcommerceSubscribeProductActivity activity;
    public final CheckBox checkBox;
    public final int day;

    public WorkoutDayCheckListener(EcommerceSubscribeProductActivity activity, CheckBox checkBox, int day) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.day = day;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.selectedDays.remove(DAYS[day]);
        if (isChecked)
            activity.selectedDays.add(DAYS[day]);
    }
}
