/*
 * Shows the points the member earned in a campaign, day by day. onCreate sets up the list screen
 * and calls load. load shows progress and sends the earned-point-status request for campaignId
 * through a CampaignResponseCallback on a fresh manager(), so the reply is delivered to
 * showEarnedPointStatus. The inherited onError offers a retry that calls load again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.os.Bundle;

import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignResponseCallback;

/**
 * The points the member earned in a campaign ("campaignId") day by day, and today's
 * (customer-earned-point-status/).
 */
public class DailyCoinStatusActivity extends CampaignScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListScreen("Daily Coin Status");
        load();
    }

    @Override
    public void load() {
        AppUtils.showProgress(this);
        // The same load method serves both the first request and every retry from
        // CampaignScreen.onError.
        CampaignManager.campaignApi.earnedPointStatus(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), campaignId).enqueue(new CampaignResponseCallback(manager(), 3));
    }

    @Override
    public void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO status) {
        // Today's points go into the heading (for example, 15 gives "Earned today: 15") and the
        // per-day entries fill the list.
        showList("Earned today: " + status.getTodayPoints(), new DashboardMultiTypeAdapter(this, status.getDailyPoints(), 1));
    }
}
