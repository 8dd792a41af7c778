package com.zaldeto.arccustomerapp.model.profile;

/**
 * The member's sessions of one body part (or of one workout category or kind of session): all of them, this and last week, this and last month.
 */
public class BodyPartStatsDO {
    private String bodyPartId;
    private String bodyPartName;
    private int customerSessions;
    private int currentWeekCustomerSessions;
    private int lastWeekCustomerSessions;
    private int currentMonthCustomerSessions;
    private int lasttMonthCustomerSessions;

    public String getBodyPartId() {
        return bodyPartId;
    }

    public String getBodyPartName() {
        return bodyPartName;
    }

    public int getCustomerSessions() {
        return customerSessions;
    }

    public int getCurrentWeekCustomerSessions() {
        return currentWeekCustomerSessions;
    }

    public int getLastWeekCustomerSessions() {
        return lastWeekCustomerSessions;
    }

    public int getCurrentMonthCustomerSessions() {
        return currentMonthCustomerSessions;
    }

    public int getLasttMonthCustomerSessions() {
        return lasttMonthCustomerSessions;
    }
}
