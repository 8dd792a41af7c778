/*
 * Handles button taps on the offers screen. The action code chosen at construction decides whether
 * to close the screen, open the redeemed list or reload a page of offers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.view.View;

public final class OffersClickListener implements View.OnClickListener {
    public final int action;
    public final OffersActivity offersActivity;

    public OffersClickListener(OffersActivity offersActivity, int action) {
        this.action = action;
        this.offersActivity = offersActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        OffersActivity activity = this.offersActivity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // Opens a second OffersActivity in redeemList mode for the same campaign rather
                // than switching this one.
                intent = new Intent(activity, OffersActivity.class);
                intent.putExtra("screenType", "redeemList");
                intent.putExtra("campaignId", activity.campaignId);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                activity.loadOffers(activity.page, activity.campaignId);
                return;
            }
            default: {
                // Any action other than 0, 1 and 2 retries the list for the current mode. It calls
                // loadRedeemOffers with redeemPage in redeemList mode and loadOffers with page
                // otherwise. A null screenType throws here.
                if (activity.screenType.equalsIgnoreCase("redeemList")) {
                    activity.loadRedeemOffers(activity.redeemPage, activity.campaignId);
                } else {
                    activity.loadOffers(activity.page, activity.campaignId);
                }
            }
        }
    }
}
