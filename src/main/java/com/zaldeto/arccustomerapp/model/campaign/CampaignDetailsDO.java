package com.zaldeto.arccustomerapp.model.campaign;

import java.util.List;

/**
 * A campaign's page: its rows (banner, GIF or video, each with a button that opens a link).
 */
public class CampaignDetailsDO {
    private List<CampaignDetail> campaignDetails;

    public List<CampaignDetail> getCampaignDetails() {
        return campaignDetails;
    }
}
