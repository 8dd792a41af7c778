package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * The club's offer: the primary (sign-up) and secondary (sign-in) image and GIF links.
 */
public class OfferDO {

    private String offerPrimaryGif;
    private String offerPrimaryImg;
    private String offerSecondaryGif;
    private String offerSecondaryImg;

    public String getOfferPrimaryGif() {
        return offerPrimaryGif;
    }

    public String getOfferPrimaryImg() {
        return offerPrimaryImg;
    }

    public String getOfferSecondaryGif() {
        return offerSecondaryGif;
    }

    public String getOfferSecondaryImg() {
        return offerSecondaryImg;
    }
}
