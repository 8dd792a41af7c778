package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.WorkoutReportBottomSheet;
import com.ydl.gsfitness.R;

/**
 * The order calendar's buttons; action picks the case: 0 (reschedule) opens the date range sheet, whose range the
 * calendar sends on; 1 (back) closes the calendar; 2 (info) tells what the calendar shows.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final OrderHistoryCalenderActivity activity;
    public final int action;

    public OrderClickListener(OrderHistoryCalenderActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                new WorkoutReportBottomSheet().show(activity.getSupportFragmentManager(), "");
                break;
            case 1:
                activity.finish();
                break;
            default:
                AppUtils.showAlert(activity, activity.getString(R.string.msg_order_calendar_info), "Info");
                break;
        }
    }
}
