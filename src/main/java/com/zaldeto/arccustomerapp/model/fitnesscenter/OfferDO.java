package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * The club's offer: the primary (sign-up) and secondary (sign-in) image and GIF links; in the
 * club's info, the offer a visitor can claim (its id, title, description and button text).
 */
public class OfferDO {

    private String offerPrimaryGif;
    private String offerPrimaryImg;
    private String offerSecondaryGif;
    private String offerSecondaryImg;
    private String id;
    private String title;
    private String description;
    private String buttonTxt;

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

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }
}
