/*
 * Shows the member's coin balance for one campaign as a list. onCreate sets up the list screen and
 * calls load. load shows progress and sends the customer-points request through a
 * CampaignResponseCallback built on a fresh manager(), whose listener is this screen, so the reply
 * arrives in showCustomerPoints. A failure reaches CampaignScreen.onError, whose retry calls load
 * again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.os.Bundle;

import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignResponseCallback;

/**
 * The member's coin balance in a campaign ("campaignId", "campaignName") and the points earned and
 * spent that make it up (customer-points/).
 */
public class CoinBalanceActivity extends CampaignScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListScreen("Coin Balance");
        load();
    }

    @Override
    public void load() {
        AppUtils.showProgress(this);
        // Each call builds a new CampaignManager through manager(), so every retry gets its own
        // manager wired back to this screen.
        CampaignManager.campaignApi.customerPoints(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), campaignId).enqueue(new CampaignResponseCallback(manager(), 2));
    }

    @Override
    public void showCustomerPoints(CampaignCustomerPointsDO customerPoints) {
        // The total points become the list heading and the individual point entries become its
        // rows; for example, a total of 120 gives "Coin balance: 120".
        showList("Coin balance: " + customerPoints.getTotalPoints(),
                new DashboardMultiTypeAdapter(this, customerPoints.getCustomerPoints(), 1));
    }
}
