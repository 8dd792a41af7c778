/*
 * Handles the cancel tap on a class row: it finds the class by the view's Integer tag, works out
 * the start time and the time one hour earlier, logs both with the adapter's sourceTag, and then
 * either shows an error toast or asks for confirmation. The confirmation goes to a
 * DialogClickListener of kind 3, which gets this listener and the chosen class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CancelBookingClickListener implements View.OnClickListener {
    public final ClassListAdapter owner;

    public CancelBookingClickListener(ClassListAdapter classListAdapter) {
        this.owner = classListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClassList classList = this.owner.classList.get(((Integer) view.getTag()).intValue());
        // One hour before the class start, or empty when the time cannot be parsed.
        String hourBeforeStart = "";
        try {
            // A 12-hour pattern such as "07:30 PM" is used both to parse the start time and to
            // format the result.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
            Date date = null;
            try {
                if (classList.getStartTimeStamp() != null && !classList.getStartTimeStamp().equalsIgnoreCase("")) {
                    hourBeforeStart = AppUtils.formatTime(classList.getStartTimeStamp(), "hh:mm aa");
                }
                // Falls back to the plain start time when there is no timestamp or formatting it
                // gave an empty string.
                if (hourBeforeStart.equalsIgnoreCase("")) {
                    hourBeforeStart = classList.getStartTime();
                }
                date = simpleDateFormat.parse(hourBeforeStart);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Field 10 is Calendar.HOUR, so this moves back one hour; for example, "07:30 PM"
            // becomes "06:30 PM".
            instance.add(10, -1);
            hourBeforeStart = simpleDateFormat.format(instance.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
            hourBeforeStart = "";
        }
        // Recomputed the same way as above, because the first value was replaced by the earlier
        // time.
        String startTime = "";
        if (classList.getStartTimeStamp() != null && !classList.getStartTimeStamp().equalsIgnoreCase("")) {
            startTime = AppUtils.formatTime(classList.getStartTimeStamp(), "hh:mm aa");
        }
        if (startTime.equalsIgnoreCase("")) {
            startTime = classList.getStartTime();
        }
        AppUtils.logSessionWindow(hourBeforeStart, startTime, this.owner.sourceTag);
        // Shows the error toast and stops when the class id is null or empty, or when
        // AppApplication.isExpired is false; only otherwise is the confirmation shown.
        if (classList.getClassId() == null || classList.getClassId().equalsIgnoreCase("") || !AppApplication.isExpired) {
            AppUtils.showErrorToast(this.owner.context, "Looks like your subscription has expired. cancellation is not possible");
            return;
        }
        String message = "";
        if (classList.getClassName() == null || classList.getClassName().equalsIgnoreCase("")) {
            message = "Are you sure you want to cancel your booking?";
        } else {
            message = "Are you sure you want to cancel your booking for '" + classList.getClassName() + "'?";
        }
        AppUtils.showConfirmDialogWithCancel(this.owner.context, message, "Alert", "Yes", "No", new DialogClickListener(3, this, classList), true);
    }
}
