package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.Date;

/**
 * The buttons of the check-ins screen; kind picks the case. Case 0: back closes the screen. Case 1
 * (the info image) tells what the calendar's marks mean. Case 2 (the date image) goes back to this
 * month and its latest check-in, as the screen opens.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final TotalCheckInsActivity activity;
    public final int kind;

    public ViewClickListener(TotalCheckInsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                AppUtils.showAlert(activity, activity.getString(R.string.msg_check_ins_info), activity.getString(R.string.lbl_check_ins));
                break;
            case 2:
                activity.calendar.setTime(AppUtils.parseDate(AppUtils.formatDate("yyyy-MM-dd", new Date()), "yyyy-MM-dd"));
                activity.goToLastRecordDate = true;
                activity.resetToCurrentMonth(true);
                break;
        }
    }
}
