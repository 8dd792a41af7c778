package com.zaldeto.arccustomerapp.model.personalTraining;

/**
 * One session of a personal-training subscription (pt-subscription-sessions/): its date, time and status.
 */
public class PTSessionDO {
    private String sessionDate;
    private String startTime;
    private String status;

    public String getSessionDate() {
        return sessionDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }
}
