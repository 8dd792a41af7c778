/*
 * Keeps a page of measurement records as read-only values: the outer object holds the total and
 * the list, and each ClientMeasurements entry holds one dated record whose readings are all text.
 * Nothing in either class assigns a field, so every getter returns null until the fields are
 * written from outside the class, and a caller must check for null before using a value. Both
 * classes implement java.io.Serializable so that the page can be written out as a whole. That
 * works only if the list the field points to is itself of a serializable implementation.
 */
package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * One page of the member's body measurements, newest first, with their count.
 */
public class ClientsShowMeasurementDO implements java.io.Serializable {
    /**
     * Kept as text, not a number, so a caller that pages through records must parse it before
     * comparing it with how many entries it has loaded. For example, a count of "25" with 10
     * entries loaded leaves 15 still to fetch.
     */
    private String totalCount;
    /**
     * Holds only this page's entries, and is null if the field was never written, so check before
     * iterating.
     */
    private List<ClientMeasurements> clientMeasurements;

    public String getTotalCount() {
        return totalCount;
    }

    public List<ClientMeasurements> getClientMeasurements() {
        return clientMeasurements;
    }

    /**
     * Must be serializable on its own as well, because serializing the outer object also writes
     * every entry of the list, and one non-serializable element makes that throw.
     */
    public static class ClientMeasurements implements java.io.Serializable {
        private String measurementId;
        private String measureDate;
        /**
         * The unit is a separate text field, so the readings after it carry no unit of their own
         * and are read together with it.
         */
        private String measureUnit;
        private String heightFeet;
        private String heightInch;
        private String weightKG;
        private String heartRate;
        private String bodyFat;
        private String bloodPressure;
        private String bust;
        private String chest;
        private String waist;
        private String hips;
        private String midway;
        private String thighs;
        private String knees;
        private String calves;
        private String upperArm;
        private String forearm;
        private String neck;
        private String shoulder;
        private String wrist;
        private String upperAbdomen;
        private String lowerAbdomen;
        /**
         * The getters for these two fields keep the field names with a lower-case first letter, as
         * getbMI and getbMR.
         */
        private String bMI;
        private String bMR;
        private String visceralFat;
        private String subCutaneousFat;
        private String bodyMetabolicAge;
        private String muscleMass;
        private String deviationNote;
        private String weeklyImage;

        public String getMeasurementId() {
            return measurementId;
        }

        public String getMeasureDate() {
            return measureDate;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public String getHeightFeet() {
            return heightFeet;
        }

        public String getHeightInch() {
            return heightInch;
        }

        public String getWeightKG() {
            return weightKG;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public String getBodyFat() {
            return bodyFat;
        }

        public String getBloodPressure() {
            return bloodPressure;
        }

        public String getBust() {
            return bust;
        }

        public String getChest() {
            return chest;
        }

        public String getWaist() {
            return waist;
        }

        public String getHips() {
            return hips;
        }

        public String getMidway() {
            return midway;
        }

        public String getThighs() {
            return thighs;
        }

        public String getKnees() {
            return knees;
        }

        public String getCalves() {
            return calves;
        }

        public String getUpperArm() {
            return upperArm;
        }

        public String getForearm() {
            return forearm;
        }

        public String getNeck() {
            return neck;
        }

        public String getShoulder() {
            return shoulder;
        }

        public String getWrist() {
            return wrist;
        }

        public String getUpperAbdomen() {
            return upperAbdomen;
        }

        public String getLowerAbdomen() {
            return lowerAbdomen;
        }

        public String getbMI() {
            return bMI;
        }

        public String getbMR() {
            return bMR;
        }

        public String getVisceralFat() {
            return visceralFat;
        }

        public String getSubCutaneousFat() {
            return subCutaneousFat;
        }

        public String getBodyMetabolicAge() {
            return bodyMetabolicAge;
        }

        public String getMuscleMass() {
            return muscleMass;
        }

        public String getDeviationNote() {
            return deviationNote;
        }

        public String getWeeklyImage() {
            return weeklyImage;
        }
    }
}
