package com.zaldeto.arccustomerapp.model.campaign;

import java.util.List;

/**
 * The member's coin balance in a campaign and the entries that make it up, newest first.
 */
public class CampaignCustomerPointsDO {
    private String totalPoints;
    private List<CampaignCustomerPoints> customerPoints;

    public String getTotalPoints() {
        return totalPoints;
    }

    public List<CampaignCustomerPoints> getCustomerPoints() {
        return customerPoints;
    }
}
