package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * The club's hours on one day of the week.
 */
public class FCTimingDO {
    private String day;
    private String openTime;
    private String closeTime;

    public String getDay() {
        return day;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }
}
