/*
 * Turns a key string into a home page tab switch, with the behaviour fixed by variant at
 * construction. Variant 0 maps ten known keys to their tabs and ignores the rest. Every other
 * variant selects the community tab whatever the key.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

public final class TabSelectRouter implements ValueCallback {

    /**
     * Only 0 reads the key. Any other number takes the default branch.
     */
    public final int variant;
    /**
     * Supplies the activity through which tabs are switched.
     */
    public final CourseNotificationFragment fragment;

    public TabSelectRouter(CourseNotificationFragment courseNotificationFragment, int variant) {
        this.variant = variant;
        this.fragment = courseNotificationFragment;
    }

    @Override
    public final void onValue(String key, String value) {
        // Each tab call casts the fragment's activity to AppHomePageActitvity, which must be its
        // host, or the cast throws.
        int variant = this.variant;
        CourseNotificationFragment courseNotificationFragment = this.fragment;
        switch (variant) {
            case 0:
                // Matching ignores case, so "Shop_Tab" selects the shop tab. HOW_IT_STARTS_TAB
                // maps to selectHowItWorksTab and CUSTOM_SCREEN maps to selectCustomScreenTab.
                if (key.equalsIgnoreCase("COMMUNITY_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectCommunityTab();
                    return;
                } else if (key.equalsIgnoreCase("SERVICE_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectServicesTab();
                    return;
                } else if (key.equalsIgnoreCase("PT_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectPersonalTrainingTab();
                    return;
                } else if (key.equalsIgnoreCase("COACH_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectCoachTab();
                    return;
                } else if (key.equalsIgnoreCase("SHOP_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectShopTab();
                    return;
                } else if (key.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectMyAccountTab();
                    return;
                } else if (key.equalsIgnoreCase("TESTIMONIALS_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectTestimonialsTab();
                    return;
                } else if (key.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectHowItWorksTab();
                    return;
                } else if (key.equalsIgnoreCase("PLANS_TAB")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectPlansTab();
                    return;
                } else if (key.equalsIgnoreCase("CUSTOM_SCREEN")) {
                    ((AppHomePageActitvity) courseNotificationFragment.activity).selectCustomScreenTab();
                    return;
                } else {
                    // An unmatched key leaves the current tab as it is.
                    return;
                }
            // Example: variant 1 with key "SHOP_TAB" still calls selectCommunityTab, because this
            // branch ignores the key.
            default:
                ((AppHomePageActitvity) courseNotificationFragment.activity).selectCommunityTab();
                return;
        }
    }
}
