/*
 * Sends campaign requests through one proxy created at class load and enqueues each with a
 * CampaignResponseCallback carrying a request code: 4 for the winner and 6 for a claim. Results
 * come back through the listener field. That field must be set before any response or failure
 * arrives, because the callback calls it without a null check.
 */
package com.zaldeto.arccustomerapp.viewModel.campaign.service;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.campaign.interfaces.CampaignInterface;

import retrofit2.Call;

public final class CampaignManager {

    public static final CampaignInterface campaignApi;
    public CampaignListener listener;

    static {
        campaignApi = ApiClient.getClient().create(CampaignInterface.class);
    }

    public void fetchCampaignWinner(String campaignId){
        Call<BaseResponseDO> campaignWinnerCall = campaignApi.campaignWinner(AppConstants.apiKey, "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"), campaignId);
        campaignWinnerCall.enqueue(new CampaignResponseCallback(this, 4));
    }

    public void claimProduct(String productId){
        Call<BaseResponseDO> claimProductCall = campaignApi.claimProduct(AppConstants.apiKey, "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"), productId, AppConstants.campaignId);
        // Code 6 has no case of its own in CampaignResponseCallback, so it is handled by that
        // class's default, claim branch.
        claimProductCall.enqueue(new CampaignResponseCallback(this, 6));
    }
}
