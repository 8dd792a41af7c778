package com.zaldeto.arccustomerapp.model.home;

import java.util.List;

/**
 * A page of the club's offers (or of the member's redeemed ones): the offers, how many there are
 * in all, and how many the member has redeemed.
 */
public class OfferProductListDO {
    private List<OfferProductList> offerProductLists;
    private String totalCount;
    private String totalRedeem;

    public List<OfferProductList> getOfferProductLists() {
        return offerProductLists;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalRedeem() {
        return totalRedeem;
    }
}
