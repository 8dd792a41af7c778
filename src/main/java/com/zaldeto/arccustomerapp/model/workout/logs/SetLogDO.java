package com.zaldeto.arccustomerapp.model.workout.logs;

/**
 * A logged set.
 */
public class SetLogDO {
    private String distance;
    private String distanceUnit;
    private String recordDate;
    private String recordId;
    private String secondaryDistanceUnits;
    private String secondayTimeUnits;
    private String setId;
    private String speedValue;
    private String timeUnit;

    public String getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSecondaryDistanceUnits() {
        return secondaryDistanceUnits;
    }

    public String getSecondayTimeUnits() {
        return secondayTimeUnits;
    }

    public String getSetId() {
        return setId;
    }

    public String getSpeedValue() {
        return speedValue;
    }

    public String getTimeUnit() {
        return timeUnit;
    }
}
