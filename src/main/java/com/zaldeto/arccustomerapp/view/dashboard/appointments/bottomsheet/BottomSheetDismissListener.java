package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

/**
 * The host of WorkoutReportSheet: it hears the date range picked (both dates "yyyy-MM-dd") when the
 * sheet is submitted and closes.
 */
public interface BottomSheetDismissListener {
    void applyDateFilter(String startDate, String endDate);
}
