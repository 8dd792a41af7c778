/*
 * Callback contract through which CampaignResponseCallback delivers campaign results. There is one
 * show method per successful request kind, receiving the parsed model, onClaimSuccess for a claim,
 * and onError for any failure.
 */
package com.zaldeto.arccustomerapp.viewModel.campaign.service;

import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;

public interface CampaignListener {
    /**
     * Receives the endpoint path of the failed request, such as "campaign-winner/", so one handler
     * can tell the request kinds apart.
     */
    void onError(String path);

    void showCampaignDetails(CampaignDetailsDO details);
    void showLeaderboard(CampaginLeaderboardDO leaderboard);
    void showCustomerPoints(CampaignCustomerPointsDO customerPoints);
    void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO earnedPointStatusDO);
    void showWinner(CampaignWinnerDO winnerDO);
    void showProductDetails(ProductDetailsDO productDetails);
    void onClaimSuccess();



}
