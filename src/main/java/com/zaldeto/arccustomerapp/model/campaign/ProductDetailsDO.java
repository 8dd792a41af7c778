package com.zaldeto.arccustomerapp.model.campaign;

import java.util.List;

/**
 * A campaign product that members claim with their points: its pictures, name, description, the
 * points it takes, whether the member can claim it now (isClaimEnabled "1") and, when not, why.
 */
public class ProductDetailsDO {
    private String campaignProductId;
    private String productName;
    private String productDescription;
    private List<String> productImages;
    private String points;
    private String isClaimEnabled;
    private String claimMessage;

    public String getCampaignProductId() {
        return campaignProductId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public String getPoints() {
        return points;
    }

    public String getIsClaimEnabled() {
        return isClaimEnabled;
    }

    public String getClaimMessage() {
        return claimMessage;
    }
}
