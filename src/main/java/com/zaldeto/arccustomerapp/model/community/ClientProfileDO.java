package com.zaldeto.arccustomerapp.model.community;

/**
 * A member's community profile. vegDays is a comma-separated list of the member's vegetarian
 * days; its other fields come with the community screens that read them.
 */
public class ClientProfileDO {

    private String vegDays;

    public String getVegDays() {
        return vegDays;
    }
}
