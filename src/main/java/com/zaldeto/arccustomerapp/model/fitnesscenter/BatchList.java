package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One batch (a regular time slot) of the club that a member can join.
 */
public class BatchList {

    private String batchId;
    private String batchName;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }
}
