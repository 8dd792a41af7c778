package com.zaldeto.arccustomerapp.model.ydlforms;

import java.util.ArrayList;

/**
 * The club's referral needs (what a referred friend is looking for), which the referral screen
 * offers in its needs sheet.
 */
public class ReferralNeedsDO {

    private ArrayList<GiveReferralNeedList> giveReferralNeedList;

    public ArrayList<GiveReferralNeedList> getGiveReferralNeedList() {
        return giveReferralNeedList;
    }

    public void setGiveReferralNeedList(ArrayList<GiveReferralNeedList> giveReferralNeedList) {
        this.giveReferralNeedList = giveReferralNeedList;
    }
}
