package com.zaldeto.arccustomerapp.view.dashboard;

/**
 * Date texts of the dashboard, under the name some listeners use for DashboardUtils' own.
 */
public final class DashboardDates {
    private DashboardDates() {
    }

    /**
     * Today's date in the given pattern.
     */
    public static String timestampText(String pattern) {
        return DashboardUtils.timestampText(pattern);
    }
}
