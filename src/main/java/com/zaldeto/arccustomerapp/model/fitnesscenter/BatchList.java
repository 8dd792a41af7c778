package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One batch (a regular time slot) of the club that a member can join.
 */
public class BatchList {
    private String capacity;
    private String genderType;
    private String totalEnrolled;
    private String batchBooked;
    private String batchFull;

    private String batchId;
    private String batchName;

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
}
