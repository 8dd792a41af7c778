/*
 * Loads the details of one campaign, whose id comes from the launching intent, and lists them in a
 * RecyclerView, or shows a "No data found." label when there are none. onCreate hides both the
 * list and the label and starts fetchCampaignDetails, which shows a progress dialog and enqueues a
 * request whose callback holds a CampaignManager listening with this activity. The listener
 * callback showCampaignDetails and the EventBus subscriber onSuccessEvent, registered only between
 * onStart and onStop, both end in showCampaignList. onError replaces the dialog with a RETRY
 * snackbar that repeats the request; the other listener callbacks do nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignListener;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignResponseCallback;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * this action activity class to handle all campaign actions.
 */
public class CampaignDetailsActivity extends AppCompatActivity implements View.OnClickListener, CampaignListener {

    /**
     * Used as a size threshold: the list shows only when it has more than 0 items.
     */
    public static final int DEFAULT_INDEX = 0;

    public LinearLayout mainContainer;

    public ImageButton backButton;

    public RecyclerView campaignList;

    public TextView noDataLabel;

    /**
     * Set by onSuccessEvent just before showCampaignList reads it; null until the first result.
     */
    public CampaignDetailsDO campaignDetails;

    public DashboardMultiTypeAdapter campaignAdapter;

    /**
     * Overwritten in onCreate by the "campaignId" extra, which is null when the extra is missing
     * and is then sent in the request as is.
     */
    public String campaignId = "";

    /**
     * this lifecycle method for initialize activity content view and view items
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With restrictScreenshot on, FLAG_SECURE is set before the layout is inflated, which
        // blocks screenshots and hides the content in the recent apps view.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_campaign_details);
        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            campaignList = (RecyclerView) findViewById(R.id.campaignRV);
            noDataLabel = (TextView) findViewById(R.id.noDataLbl);
            backButton.setOnClickListener(this);
            campaignList.setNestedScrollingEnabled(false);
            ///// get intent data /////
            Intent intent = getIntent();
            campaignId = intent.getStringExtra("campaignId");
            String campaignSubId = intent.getStringExtra("campaignSubId");
            // Both stay hidden while loading, so neither the empty list nor the label shows before
            // a result decides which one to show.
            AppUtils.hideViews(campaignList, noDataLabel);
            AppUtils.applyRegularFont(this, noDataLabel);
            // Because the fetch sits inside the try, an exception from the lookups above skips it
            // and is only logged, with no retry offered.
            fetchCampaignDetails();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f("Campaign Details onCreate " + e.getLocalizedMessage());
        }
    }

    public final void fetchCampaignDetails() {
        AppUtils.showProgress(this);
        CampaignManager campaignManager = new CampaignManager();
        campaignManager.listener = this;
        String userId = androidx.activity.b.n("USER_ID", "0");
        // enqueue returns at once; the progress dialog stays up until onSuccessEvent or onError
        // dismisses it. The request carries the API key, a form urlencoded content type, the user
        // id and the campaign id.
        CampaignManager.campaignApi.campaignDetails(AppConstants.apiKey,
                "application/x-www-form-urlencoded", userId, campaignId)
                .enqueue(new CampaignResponseCallback(campaignManager, 0));
    }

    /**
     * this lifecycle method to dismiss the progress dialog
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the screen when it closes before any
        // reply arrives.
        AppUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with onStop so events reach this screen only while it is started;
        // EventBus rejects a second register of the same subscriber, so the pairing must stay.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(CampaignDetailsDO campaignDetails) {
        try {
            // The dialog is dismissed before rendering so it closes even if rendering then fails.
            AppUtils.dismissProgressDialog(this);
            this.campaignDetails = campaignDetails;
            // load campaign list
            showCampaignList();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f("Campaign Details API " + e.getLocalizedMessage());
        }
    }

    /**
     * this method shows the campaign list, or the no data label when it is empty.
     */
    public final void showCampaignList() {
        try {
            // A null result or list throws here and is logged, leaving both the list and the label
            // hidden.
            if (campaignDetails.getCampaignDetails().size() > DEFAULT_INDEX) {
                AppUtils.showViews(campaignList);
                // A new adapter is built for each result and replaces any earlier one.
                campaignAdapter = new DashboardMultiTypeAdapter(this, campaignDetails.getCampaignDetails(), 0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                campaignList.setLayoutManager(layoutManager);
                campaignList.setHasFixedSize(true);
                campaignList.setAdapter(campaignAdapter);
            } else {
                AppUtils.hideViews(campaignList);
                AppUtils.showViews(noDataLabel);
                noDataLabel.setText("No data found.");
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());

        }
    }

    /**
     * this view click event handler method to handle all clicks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCustomerPoints(CampaignCustomerPointsDO campaignCustomerPointsDO) {

    }

    @Override
    public void showLeaderboard(CampaginLeaderboardDO campaginLeaderboardDO) {

    }

    @Override
    public void showWinner(CampaignWinnerDO campaignWinnerDO) {

    }

    @Override
    public void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO campaignCustomerEarnedPointStatusDO) {

    }

    @Override
    public void showCampaignDetails(CampaignDetailsDO campaignDetailsDO) {
        // Forwarding keeps one rendering path for both listener and EventBus deliveries.
        onSuccessEvent(campaignDetailsDO);
    }

    @Override
    public void showProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public void onError(String errorMessage) {
        AppUtils.dismissProgressDialog(this);
        // The snackbar text is fixed whatever errorMessage holds, and RETRY calls
        // fetchCampaignDetails again, which shows the dialog and builds a new manager.
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchCampaignDetails();
            }
        });
    }

    @Override
    public void onClaimSuccess() {

    }
}
