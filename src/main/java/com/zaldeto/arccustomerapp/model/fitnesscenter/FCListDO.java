package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One club in the list of clubs; payload is the club's key.
 */
public class FCListDO {

    private String payload;

    public String getPayload() {
        return payload;
    }
}
