package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One club in the list of clubs; payload is the club's key.
 */
public class FCListDO {

    private String payload;
    private String title;
    private String fitnessLocality;

    public String getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    public String getFitnessLocality() {
        return fitnessLocality;
    }
}
