package com.zaldeto.arccustomerapp.model.ydlforms;

// One filled-in custom form of the member: the form, the day it was filled and its time stamp.
public class ClientCustomFormHistory {
    private String formId;
    private String recordDate;
    private String timeStamp;

    public String getFormId() {
        return formId;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
