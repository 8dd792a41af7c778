package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignResponseCallback;
import com.ydl.gsfitness.R;

/**
 * A campaign product ("productId"; product-details/): its pictures, name, description and the
 * points it takes. The claim button (DashboardClickListener 2) claims it with the member's points
 * (claim-product/) when the server allows; a claim made is confirmed and the product reloaded.
 */
public class ProductDetailsActivity extends CampaignScreen {
    // Whether the product can be claimed, and the campaign product a claim is for
    public boolean isClaimEnabled;
    public String campaignProductId = "";
    public String productId = "";
    public RecyclerView imageList;
    public TextView nameText, descriptionText, pointsText, claimMessageText, claimButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_product);
        mainContainer = findViewById(R.id.mainContainer);
        imageList = findViewById(R.id.productImagesRV);
        nameText = findViewById(R.id.productNameTxt);
        descriptionText = findViewById(R.id.productDescTxt);
        pointsText = findViewById(R.id.pointsTxt);
        claimMessageText = findViewById(R.id.claimMsgTxt);
        claimButton = findViewById(R.id.claimBtn);
        findViewById(R.id.backBtn).setOnClickListener(this);
        imageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        claimButton.setOnClickListener(new DashboardClickListener(2, this, "claim-product/"));
        productId = getIntent().getStringExtra("productId");
        AppUtils.applyBoldFont(this, nameText, claimButton);
        getProductDetails();
    }

    @Override
    public void load() {
        getProductDetails();
    }

    // Requests the product's details
    public void getProductDetails() {
        AppUtils.showProgress(this);
        CampaignManager.campaignApi.productDetails(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), productId).enqueue(new CampaignResponseCallback(manager(), 5));
    }

    // The confirmation of a claim asks for the product again
    public void reload() {
        getProductDetails();
    }

    @Override
    public void showProductDetails(ProductDetailsDO product) {
        AppUtils.dismissProgressDialog(this);
        campaignProductId = product.getCampaignProductId();
        isClaimEnabled = "1".equals(product.getIsClaimEnabled());
        nameText.setText(product.getProductName());
        descriptionText.setText(product.getProductDescription());
        pointsText.setText(product.getPoints() + " " + getString(R.string.lbl_points));
        claimMessageText.setText(product.getClaimMessage());
        claimButton.setAlpha(isClaimEnabled ? 1f : 0.4f);
        if (product.getProductImages() != null)
            imageList.setAdapter(new DashboardMultiTypeAdapter(this, product.getProductImages(), 2));
    }

    // Retry asks for the product or claims it again, as the failed request did
    @Override
    public void onError(String path) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DashboardClickListener(2, this, path));
    }

    @Override
    public void onClaimSuccess() {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showConfirmDialogCancelable(this, "Your claim has been placed.", "Product claimed", "OK", "",
                new DialogClickHandler(this, 11), false, false);
    }
}
