package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * Whether the club is open today ("True" when open now) and today's opening and closing times.
 */
public class TodayGymOpenstatusDO {
    private String isOpen;
    private String todayOpenTime;
    private String todayCloseTime;

    public String getIsOpen() {
        return isOpen;
    }

    public String getTodayOpenTime() {
        return todayOpenTime;
    }

    public String getTodayCloseTime() {
        return todayCloseTime;
    }
}
