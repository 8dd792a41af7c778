package com.zaldeto.arccustomerapp.model.course;

/**
 * A live program of the club: FREE or PAID, with its meeting link and times (hh:mm aa, and the end
 * as epoch ms).
 */
public class Program {
    private String programId;
    private String programName;
    private String programType;
    private String meetingLink;
    private String programStartTime;
    private String programEndTime;
    private String endTimeStamp;

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public String getMeetingLink() {
        return meetingLink;
    }

    public String getProgramStartTime() {
        return programStartTime;
    }

    public String getProgramEndTime() {
        return programEndTime;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }
}
