/*
 * Holds one batch's schedule, room, service, trainers (LiveTrainerDO) and enrolment figures as
 * read-only values. batchBooked and batchFull are the exceptions: they also have setters, so a
 * caller can change them after the object is built. Counts and times are text, so comparing
 * totalEnrolled with capacity needs both parsed first, and either may be null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;

import java.util.List;

/**
 * One batch (a regular time slot) of the club that a member can join.
 */
public class BatchList {
    private String capacity;
    private String genderType;
    private String totalEnrolled;
    /**
     * batchBooked and batchFull are the two mutable fields; their setters store the given string
     * unchecked, so each holds whatever the caller last passed.
     */
    private String batchBooked;
    private String batchFull;

    private String batchId;
    private String batchName;
    private String batchImage;
    private String startTime;
    private String endTime;
    /**
     * daysSelected is a single string for all chosen days, not a list, so any split into separate
     * days must parse it.
     */
    private String daysSelected;
    private String serviceName;
    private List<LiveTrainerDO> conductedBy;
    private String roomName;
    private String canDelete;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getGenderType() {
        return genderType;
    }

    public String getTotalEnrolled() {
        return totalEnrolled;
    }

    public void setBatchBooked(String batchBooked) {
        this.batchBooked = batchBooked;
    }

    public void setBatchFull(String batchFull) {
        this.batchFull = batchFull;
    }

    public String getBatchBooked() {
        return batchBooked;
    }

    public String getBatchFull() {
        return batchFull;
    }

    public String getBatchImage() {
        return batchImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDaysSelected() {
        return daysSelected;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<LiveTrainerDO> getConductedBy() {
        return conductedBy;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getCanDelete() {
        return canDelete;
    }
}
