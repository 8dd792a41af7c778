/*
 * Shows the winners of one campaign, whose id comes from the launching intent. onCreate hides the
 * title image, title label, campaign name text and winner list, then fetchCampaignWinner shows a
 * progress dialog and asks a new CampaignManager, with this activity as its listener, to load the
 * winners. showWinner closes the dialog, reveals the views, puts the campaign name in the title
 * and fills a three-column grid. Failures come either through onError or through the EventBus
 * subscriber onErrorEvent, registered only between onStart and onStop; both offer a RETRY snackbar
 * that runs the fetch again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignWinnerAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignListener;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * this action activity class to handle all winner actions from API response.
 */
public class CampaignWinnerActivity extends AppCompatActivity implements View.OnClickListener, CampaignListener {

    /**
     * Size threshold: the grid shows only when the winner list has more than 0 entries.
     */
    public static final int DEFAULT_POSITION = 0;

    public LinearLayout mainContainer;

    public ImageButton backButton;

    public ImageView titleImage;

    public TextView titleLabel;

    public TextView campaignNameText;

    public RecyclerView winnerList;

    public CampaignWinnerAdapter winnerAdapter;

    public CampaignWinnerDO winner;

    /**
     * Overwritten in onCreate by the "campaignId" extra; null when the extra is missing, and
     * passed on to the manager as is.
     */
    public String campaignId = "";

    /**
     * this lifecycle method for initialize activity content view and view items
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_campaign_winner);

        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            NestedScrollView scrollView = (NestedScrollView) findViewById(com.razorpay.R.id.scrollView);
            titleImage = (ImageView) findViewById(R.id.titleImg);
            titleLabel = (TextView) findViewById(R.id.titleLbl);
            campaignNameText = (TextView) findViewById(R.id.campaignNameTxt);
            winnerList = (RecyclerView) findViewById(R.id.winnerRV);
            backButton.setOnClickListener(this);
            winnerList.setNestedScrollingEnabled(false);

            AppUtils.applyBoldFont(this, titleLabel);
            AppUtils.applySemiBoldFont(this, campaignNameText);

            Intent intent = getIntent();
            campaignId = intent.getStringExtra("campaignId");
            // These stay hidden until showWinner has data, so an empty title and grid do not show
            // while loading.
            AppUtils.hideViews(titleImage, titleLabel, campaignNameText, winnerList);
            fetchCampaignWinner();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * this method to get winner data from API response.
     */
    public final void fetchCampaignWinner() {
        AppUtils.showProgress(this);
        // Each fetch builds a fresh manager whose listener is this activity, so a retry does not
        // reuse the earlier one.
        CampaignManager campaignManager = new CampaignManager();
        campaignManager.listener = this;
        campaignManager.fetchCampaignWinner(campaignId);
    }

    /**
     * this lifecycle method to dismiss the progress dialog
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the screen when it closes before a
        // reply.
        AppUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits error events to while the
        // screen is started; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // The bus is shared, so only error responses tagged with this activity's full class name
        // are handled and others are ignored; a null class name would throw here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchCampaignWinner();
                }
            });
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
    public void showWinner(CampaignWinnerDO campaignWinnerDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            // All four views are shown first, then the title label and grid are hidden again below
            // when there is nothing to put in them.
            AppUtils.showViews(titleImage, titleLabel, campaignNameText, winnerList);
            winner = campaignWinnerDO;

            // A null or empty name hides the title label instead of showing blank text.
            if (winner.getCampaignName() != null && !winner.getCampaignName().equalsIgnoreCase("")) {
                AppUtils.showViews(titleLabel);
                titleLabel.setText(winner.getCampaignName());
            } else {
                AppUtils.hideViews(titleLabel);
            }


            // An empty list hides the grid; a null list throws and ends in the catch below, with
            // the views as they were at that point.
            if (winner.getWinnerList().size() > DEFAULT_POSITION) {
                AppUtils.showViews(winnerList);
                winnerAdapter = new CampaignWinnerAdapter(this, winner.getWinnerList());
                // Three columns: for example, seven winners fill rows of three, three and one.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                winnerList.setLayoutManager(gridLayoutManager);
                winnerList.setHasFixedSize(true);
                winnerList.setAdapter(winnerAdapter);
            } else {
                AppUtils.hideViews(winnerList);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public void showCustomerPoints(CampaignCustomerPointsDO campaignCustomerPointsDO) {

    }

    @Override
    public void showLeaderboard(CampaginLeaderboardDO campaginLeaderboardDO) {

    }

    @Override
    public void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO campaignCustomerEarnedPointStatusDO) {

    }

    @Override
    public void showCampaignDetails(CampaignDetailsDO campaignDetailsDO) {

    }

    @Override
    public void showProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public void onClaimSuccess() {

    }

    @Override
    public void onError(String errorMessage) {
        AppUtils.dismissProgressDialog(this);
        // The snackbar text is fixed whatever errorMessage holds; RETRY calls fetchCampaignWinner
        // again, showing the dialog and building a new manager.
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchCampaignWinner();
            }
        });
    }
}
