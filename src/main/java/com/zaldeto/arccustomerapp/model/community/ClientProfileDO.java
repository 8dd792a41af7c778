package com.zaldeto.arccustomerapp.model.community;

/**
 * A member's community profile; vegDays lists the member's vegetarian days, comma separated.
 */
public class ClientProfileDO {

    private String vegDays;

    public String getVegDays() {
        return vegDays;
    }
}
