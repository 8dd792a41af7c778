package com.zaldeto.arccustomerapp.model.campaign;

/**
 * One row of a campaign's page: a video, GIF or image, the button's text, and the link that a tap
 * opens (an AppUtils link type with its ids).
 */
public class CampaignDetail {
    private String campaignImg;
    private String campaignGif;
    private String videoUrl;
    private String buttonText;
    private String link;
    private String linkId;
    private String linkSubId;

    public String getCampaignImg() {
        return campaignImg;
    }

    public String getCampaignGif() {
        return campaignGif;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkSubId() {
        return linkSubId;
    }
}
