package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * The reply to a claimed club offer: the message to show, or the action "HOME" to go to the home
 * page.
 */
public class FCClaimOfferDO {
    private String action;
    private String message;

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
