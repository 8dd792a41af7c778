package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.TitledListScreen;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignListener;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;

/**
 * A campaign screen of the coin balance, daily coin status, leaderboard and product: it is the
 * listener of the CampaignManager that sends its request, ignores the results it did not ask for,
 * and offers a failed request again.
 */
public abstract class CampaignScreen extends TitledListScreen implements CampaignListener {

    /** A manager that reports to this screen. */
    public final CampaignManager manager() {
        CampaignManager campaignManager = new CampaignManager();
        campaignManager.listener = this;
        return campaignManager;
    }

    @Override
    public void onError(String path) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> load());
    }

    @Override
    public void showCampaignDetails(CampaignDetailsDO details) {
    }

    @Override
    public void showLeaderboard(CampaginLeaderboardDO leaderboard) {
    }

    @Override
    public void showCustomerPoints(CampaignCustomerPointsDO customerPoints) {
    }

    @Override
    public void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO earnedPointStatusDO) {
    }

    @Override
    public void showWinner(CampaignWinnerDO winnerDO) {
    }

    @Override
    public void showProductDetails(ProductDetailsDO productDetails) {
    }

    @Override
    public void onClaimSuccess() {
    }
}
