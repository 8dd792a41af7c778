package com.zaldeto.arccustomerapp.model.profile;

/**
 * The reply to a body measurement added or edited: its id.
 */
public class ClientAddMeasurementDO {
    private String measurementId;

    public String getMeasurementId() {
        return measurementId;
    }
}
