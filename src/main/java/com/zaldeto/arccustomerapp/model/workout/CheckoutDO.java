/*
 * Carries the check-in id and whether a session was recorded, both as text.
 */
package com.zaldeto.arccustomerapp.model.workout;

/**
 * The reply to a check-out.
 */
public class CheckoutDO {
    private String checkInId;
    private String sessionRecorded;

    public String getCheckInId() {
        return checkInId;
    }

    public String getSessionRecorded() {
        return sessionRecorded;
    }
}
