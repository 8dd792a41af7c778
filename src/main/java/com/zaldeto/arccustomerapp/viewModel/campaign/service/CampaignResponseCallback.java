/*
 * Turns the outcome of one campaign request into a single CampaignListener call, chosen by the
 * integer request code fixed at construction. Codes 0 to 5 select details, leaderboard, customer
 * points, earned point status, winner and product details. Any other code, such as the 6 that
 * CampaignManager uses for a claim, falls to the claim branch. On failure the listener gets
 * onError with that request's endpoint path. On a response whose status is exactly "success", the
 * data is converted into the matching model and passed to the show method; otherwise, or if
 * anything throws, the listener gets onError with the same path.
 */
package com.zaldeto.arccustomerapp.viewModel.campaign.service;

import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.facebook.imagepipeline.nativecode.b;
import com.google.gson.j;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CampaignResponseCallback implements Callback {
    /**
     * Selects the branch in both callbacks; any value outside 0 to 5 is treated as a claim.
     */
    public final int requestType;
    /**
     * Its listener is read on every outcome, so it must be non-null by the time the call
     * completes.
     */
    public final CampaignManager manager;

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int requestType = this.requestType;
        CampaignManager campaignManager = this.manager;
        switch (requestType) {
            case 0:
                campaignManager.listener.onError("campaign-details/");
                b.f(throwable.getLocalizedMessage());
                return;
            case 1:
                campaignManager.listener.onError("campaign-leaderboard/");
                b.f(throwable.getLocalizedMessage());
                return;
            case 2:
                campaignManager.listener.onError("customer-points/");
                b.f(throwable.getLocalizedMessage());
                return;
            case 3:
                campaignManager.listener.onError("customer-earned-point-status/");
                b.f(throwable.getLocalizedMessage());
                return;
            case 4:
                campaignManager.listener.onError("campaign-winner/");
                b.f(throwable.getLocalizedMessage());
                return;
            case 5:
                campaignManager.listener.onError("product-details/");
                b.f(throwable.getLocalizedMessage());
                return;
            default:
                campaignManager.listener.onError("claim-product/");
                b.f(throwable.getLocalizedMessage());
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int requestType = this.requestType;
        CampaignManager campaignManager = this.manager;
        switch (requestType) {
            case 0:
                try {
                    b.f("Campaign Details " + ((BaseResponseDO) response.body()).toString());
                    // The comparison is case sensitive, so a status of "Success" goes to the else
                    // branch, and a null status throws and lands in the catch.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // If the listener's show method itself throws, the catch below also calls
                        // onError for the same path, so the listener can receive both calls for
                        // one response.
                        campaignManager.listener.showCampaignDetails((CampaignDetailsDO) new j().c(CampaignDetailsDO.class, new j().h(((BaseResponseDO) response.body()).getData())));
                    } else {
                        campaignManager.listener.onError("campaign-details/");
                        b.r("Event Tracking failed");
                    }
                } catch (Exception e) {
                    campaignManager.listener.onError("campaign-details/");
                    b.f(e.getLocalizedMessage());
                }
                break;
            case 1:
                try {
                    b.f("Campaign Leaderboard " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        campaignManager.listener.showLeaderboard((CampaginLeaderboardDO) new j().c(CampaginLeaderboardDO.class, new j().h(((BaseResponseDO) response.body()).getData())));
                    } else {
                        campaignManager.listener.onError("campaign-leaderboard/");
                        b.r("Event Tracking failed");
                    }
                } catch (Exception e) {
                    campaignManager.listener.onError("campaign-leaderboard/");
                    b.f(e.getLocalizedMessage());
                }
                break;
            case 2:
                try {
                    b.f("Campaign Customer Point " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        campaignManager.listener.showCustomerPoints((CampaignCustomerPointsDO) new j().c(CampaignCustomerPointsDO.class, new j().h(((BaseResponseDO) response.body()).getData())));
                    } else {
                        campaignManager.listener.onError("customer-points/");
                        b.r("Event Tracking failed");
                    }
                } catch (Exception e) {
                    campaignManager.listener.onError("customer-points/");
                    b.f(e.getLocalizedMessage());
                }
                break;
            case 3:
                try {
                    b.f("Campaign Earned Point Status " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        campaignManager.listener.showEarnedPointStatus((CampaignCustomerEarnedPointStatusDO) new j().c(CampaignCustomerEarnedPointStatusDO.class, new j().h(((BaseResponseDO) response.body()).getData())));
                    } else {
                        b.r("Event Tracking failed");
                        campaignManager.listener.onError("customer-earned-point-status/");
                    }
                } catch (Exception e) {
                    campaignManager.listener.onError("customer-earned-point-status/");
                    b.f(e.getLocalizedMessage());
                }
                break;
            case 4:
                try {
                    b.f("Campaign Winner " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        campaignManager.listener.showWinner((CampaignWinnerDO) new j().c(CampaignWinnerDO.class, new j().h(((BaseResponseDO) response.body()).getData())));
                    } else {
                        campaignManager.listener.onError("campaign-winner/");
                        b.r("Event Tracking failed");
                    }
                } catch (Exception e) {
                    campaignManager.listener.onError("campaign-winner/");
                    b.f(e.getLocalizedMessage());
                }
                break;
            case 5:
                try {
                    b.f("Product Details " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        campaignManager.listener.showProductDetails((ProductDetailsDO) new j().c(ProductDetailsDO.class, new j().h(((BaseResponseDO) response.body()).getData())));
                    } else {
                        campaignManager.listener.onError("product-details/");
                        b.r("Event Tracking failed");
                    }
                } catch (Exception e) {
                    campaignManager.listener.onError("product-details/");
                    b.f(e.getLocalizedMessage());
                }
                break;
            default:
                // Reached by code 6 from CampaignManager.claimProduct and by any other code that
                // has no case above.
                try {
                    b.f("Product Details " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j gson = new j();
                        BaseResponseDO baseResponseDO = (BaseResponseDO) gson.c(BaseResponseDO.class, gson.h(response.body()));
                        // onClaimSuccess carries no payload, so the listener learns only that the
                        // status was "success".
                        campaignManager.listener.onClaimSuccess();
                    } else {
                        campaignManager.listener.onError("claim-product/");
                        b.r("Event Tracking failed");
                    }
                } catch (Exception e) {
                    campaignManager.listener.onError("claim-product/");
                    b.f(e.getLocalizedMessage());
                }
                break;
        }
    }

    /**
     * CampaignManager creates a new callback for each enqueued call, so one instance serves a
     * single request.
     */
    public CampaignResponseCallback(CampaignManager campaignManager, int requestType) {
        this.requestType = requestType;
        this.manager = campaignManager;
    }
}
