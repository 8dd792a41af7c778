/*
 * Holds one logged workout set as text: either reps with a weight and its unit, or a time,
 * distance and calories with their units, along with the record's date and ids, a speed value and
 * secondary distance and time units.
 */
package com.zaldeto.arccustomerapp.model.workout.logs;

/**
 * A logged set: reps with a weight (poundage), or a time with a distance and calories, each with
 * its unit.
 */
public class SetLogDO {
    /**
     * Every value, numbers included, is kept as a String, so callers parse it themselves; any
     * field that was never filled stays null.
     */
    private String reps;
    private String poundage;
    private String poundageUnit;
    /**
     * Only reps, poundage and poundageUnit have setters; the time, distance, calories, unit and
     * record fields are private with getters only, so no code outside this class can change them.
     */
    private String time;
    private String calories;
    private String caloriesUnit;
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

    public String getReps() {
        return reps;
    }

    public void setReps(String reps) {
        this.reps = reps;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getPoundageUnit() {
        return poundageUnit;
    }

    public void setPoundageUnit(String poundageUnit) {
        this.poundageUnit = poundageUnit;
    }

    public String getTime() {
        return time;
    }

    public String getCalories() {
        return calories;
    }

    public String getCaloriesUnit() {
        return caloriesUnit;
    }
}
