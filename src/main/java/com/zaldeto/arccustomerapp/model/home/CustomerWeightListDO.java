/*
 * Pairs a total count with a list of weight measurements, each an id, a weight and a date, all
 * held as Strings.
 */
package com.zaldeto.arccustomerapp.model.home;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's logged weights: one page of them, newest first, and how many there are.
 */
public class CustomerWeightListDO {
    /**
     * Kept apart from clientMeasurements.size(), and nothing here keeps the two equal. Parsing
     * this text throws NumberFormatException on null or non-numeric values.
     */
    private String totalCount;
    /**
     * Initialised empty, so getClientMeasurements returns this live list rather than null unless
     * the field is replaced.
     */
    private List<ClientMeasurement> clientMeasurements = new ArrayList<>();

    public String getTotalCount() {
        return totalCount;
    }

    public List<ClientMeasurement> getClientMeasurements() {
        return clientMeasurements;
    }

    public static class ClientMeasurement {
        private String measurementId;
        private String weightKG;
        private String measureDate;

        public String getMeasurementId() {
            return measurementId;
        }

        public String getWeightKG() {
            return weightKG;
        }

        public String getMeasureDate() {
            return measureDate;
        }
    }
}
