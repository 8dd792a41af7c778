package com.zaldeto.arccustomerapp.model.campaign;

import java.util.List;

/**
 * The points the member earned in a campaign day by day (one entry a day, newest first) and
 * today's.
 */
public class CampaignCustomerEarnedPointStatusDO {
    private String todayPoints;
    private List<CampaignCustomerPoints> dailyPoints;

    public String getTodayPoints() {
        return todayPoints;
    }

    public List<CampaignCustomerPoints> getDailyPoints() {
        return dailyPoints;
    }
}
