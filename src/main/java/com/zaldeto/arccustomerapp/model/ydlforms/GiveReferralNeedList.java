package com.zaldeto.arccustomerapp.model.ydlforms;

/**
 * One referral need: its id, which the referral form sends, and its title.
 */
public class GiveReferralNeedList {

    private String referralNeedId;
    private String referralNeedTitle;

    public String getReferralNeedId() {
        return referralNeedId;
    }

    public void setReferralNeedId(String referralNeedId) {
        this.referralNeedId = referralNeedId;
    }

    public String getReferralNeedTitle() {
        return referralNeedTitle;
    }

    public void setReferralNeedTitle(String referralNeedTitle) {
        this.referralNeedTitle = referralNeedTitle;
    }
}
