package com.zaldeto.arccustomerapp.view.dashboard.general;

/**
 * The controls of WorkoutReportBottomSheet, as those of the appointments' date range sheet; the
 * range submitted goes to the sheet's DateRangeListener.
 */
public final class WorkoutReportClickListener extends com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.WorkoutReportClickListener {

    public WorkoutReportClickListener(WorkoutReportBottomSheet sheet, int kind) {
        super(sheet, sheet.startDateField, sheet.endDateField, kind);
    }

    @Override
    protected void submit(String startDate, String endDate) {
        ((WorkoutReportBottomSheet) sheet).callback.onDateRangeChanged(startDate, endDate);
    }
}
