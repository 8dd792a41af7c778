package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignListener;

// Screen that AppUtils' links open; filled in by its own issue.
public class ProductDetailsActivity extends AppCompatActivity implements CampaignListener {
    // Whether the product can be claimed, and the campaign product a claim is for
    public boolean isClaimEnabled;
    public String campaignProductId = "";

    // Requests the product's details; the campaign issue fills it in.
    public void getProductDetails() {
    }
}
