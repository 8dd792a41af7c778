package com.zaldeto.arccustomerapp.view.dashboard.general;

/**
 * Implemented by the host of WorkoutReportBottomSheet; both dates are "yyyy-MM-dd".
 */
public interface DateRangeListener {
    void onDateRangeChanged(String startDate, String endDate);
}
