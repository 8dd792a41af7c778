/*
 * Holds one reading of the meter as read-only values; every field except listGymMeter is a string.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * The club's traffic meter.
 */
public class FCTrafficDO {
    private String gymMeterPercent;
    /**
     * listGymMeter holds boxed Integers, so an element can be null, and unboxing a null element
     * throws NullPointerException.
     */
    private java.util.List<Integer> listGymMeter;
    private String timeNow;
    private String timeStamp;
    /**
     * The check-in totals, including the per-gender ones, are separate strings, and nothing here
     * makes them add up to totalCheckins.
     */
    private String totalCheckins;
    private String totalFemaleCheckins;
    private String totalMaleCheckins;
    private String totalOtherCheckins;

    public String getGymMeterPercent() {
        return gymMeterPercent;
    }

    public java.util.List<Integer> getListGymMeter() {
        return listGymMeter;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTotalCheckins() {
        return totalCheckins;
    }

    public String getTotalFemaleCheckins() {
        return totalFemaleCheckins;
    }

    public String getTotalMaleCheckins() {
        return totalMaleCheckins;
    }

    public String getTotalOtherCheckins() {
        return totalOtherCheckins;
    }
}
