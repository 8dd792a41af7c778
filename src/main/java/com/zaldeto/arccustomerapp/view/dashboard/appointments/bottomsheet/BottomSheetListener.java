package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

/**
 * A screen that filters its list by the date range of a WorkoutReportSheet.
 */
public interface BottomSheetListener extends BottomSheetDismissListener {
}
