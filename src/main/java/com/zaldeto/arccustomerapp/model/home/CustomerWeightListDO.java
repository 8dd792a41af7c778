package com.zaldeto.arccustomerapp.model.home;

/**
 * The member's logged weights.
 */
public class CustomerWeightListDO {
    public static class ClientMeasurement {
        private String measurementId;

        public String getMeasurementId() {
            return measurementId;
        }
    }
}
