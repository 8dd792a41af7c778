package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignListener;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.ydl.gsfitness.R;

/**
 * A campaign screen of the coin balance, daily coin status, leaderboard and product: it is the
 * listener of the CampaignManager that sends its request (load), ignores the results it did not ask
 * for, and offers a failed request again. The list screens share one layout: a title, a summary
 * line and a list, or the no-data label when the list is empty.
 */
public abstract class CampaignScreen extends AppCompatActivity implements CampaignListener, View.OnClickListener {
    public ViewGroup mainContainer;
    public TextView titleLabel, summaryText, noDataLabel;
    public RecyclerView campaignList;
    public String campaignId = "";

    /** Sends the screen's request. */
    public abstract void load();

    /** The list screens' views, with the campaign's name (or defaultTitle) as the title. */
    public final void setupListScreen(String defaultTitle) {
        setContentView(R.layout.activity_campaign_points);
        mainContainer = findViewById(R.id.mainContainer);
        titleLabel = findViewById(R.id.titleLbl);
        summaryText = findViewById(R.id.summaryTxt);
        noDataLabel = findViewById(R.id.noDataLbl);
        campaignList = findViewById(R.id.campaignRV);
        findViewById(R.id.backBtn).setOnClickListener(this);
        campaignList.setLayoutManager(new LinearLayoutManager(this));
        campaignId = getIntent().getStringExtra("campaignId") == null ? "" : getIntent().getStringExtra("campaignId");
        String name = getIntent().getStringExtra("campaignName");
        titleLabel.setText(name == null || name.equalsIgnoreCase("") ? defaultTitle : name);
        AppUtils.applyBoldFont(this, titleLabel, summaryText);
        AppUtils.hideViews(campaignList, noDataLabel);
    }

    /** Shows the summary and the list, or the no-data label when the list is empty. */
    public final void showList(String summary, RecyclerView.Adapter adapter) {
        AppUtils.dismissProgressDialog(this);
        summaryText.setText(summary);
        if (adapter.getItemCount() > 0) {
            AppUtils.showViews(campaignList);
            AppUtils.hideViews(noDataLabel);
            campaignList.setAdapter(adapter);
        } else {
            AppUtils.hideViews(campaignList);
            AppUtils.showViews(noDataLabel);
        }
    }

    /** A manager that reports to this screen. */
    public final CampaignManager manager() {
        CampaignManager campaignManager = new CampaignManager();
        campaignManager.listener = this;
        return campaignManager;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn)
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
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
