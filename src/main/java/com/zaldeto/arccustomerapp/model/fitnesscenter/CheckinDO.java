package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * The reply to a QR check-in: the member's check-in and where the scanned code leads
 * (redirectLink: CHECKIN, PERSONALIZE, EXERCISES, SINGLE_EXERCISE, SUBSCRIPTION, or a web page).
 */
public class CheckinDO {
    private String checkedInId;
    private String redirectLink;
    private String blogWebURL;
    private String scanBodyPartId;
    private String todaysBodyPartWorkout;

    public String getCheckedInId() {
        return checkedInId;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public String getBlogWebURL() {
        return blogWebURL;
    }

    public String getScanBodyPartId() {
        return scanBodyPartId;
    }

    public String getTodaysBodyPartWorkout() {
        return todaysBodyPartWorkout;
    }
}
