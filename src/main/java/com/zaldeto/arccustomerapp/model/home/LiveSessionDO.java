/*
 * Holds one live session as sixteen String values: its ids and name, its timing, the trainer's
 * details, and the room values (domain, room name, key, token) alongside an external link. The
 * class assigns no field itself, so any value not filled from outside stays null.
 */
package com.zaldeto.arccustomerapp.model.home;

/**
 * A live session.
 */
public class LiveSessionDO {
    private String apiKeyJitsi;
    private String externalLink;
    /**
     * isPaidJitsi and isSessionActive are flags held as text, not booleans, so a reader compares
     * their string values.
     */
    private String isPaidJitsi;
    private String isSessionActive;
    private String jitsiDomain;
    /**
     * The token is stored and returned as given; nothing here decodes or checks it.
     */
    private String jwtToken;
    private String liveSessionId;
    private String programId;
    private String roomName;
    private String sessionName;
    private String sessionTiming;
    /**
     * The start time is text, separate from the display text in sessionTiming. Comparing times
     * needs parsing by the caller.
     */
    private String startTimeStamp;
    /**
     * The trainer's name comes in two parts; joining them is left to the reader, which must allow
     * for either part being null.
     */
    private String trainerFirstName;
    private String trainerId;
    private String trainerLastName;
    private String trainerUserPic;

    public String getApiKeyJitsi() {
        return apiKeyJitsi;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getIsPaidJitsi() {
        return isPaidJitsi;
    }

    public String getIsSessionActive() {
        return isSessionActive;
    }

    public String getJitsiDomain() {
        return jitsiDomain;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getLiveSessionId() {
        return liveSessionId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionTiming() {
        return sessionTiming;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getTrainerFirstName() {
        return trainerFirstName;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerLastName() {
        return trainerLastName;
    }

    public String getTrainerUserPic() {
        return trainerUserPic;
    }
}
