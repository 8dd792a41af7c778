/*
 * Routes tab keys from the course notification fragment to the tab selectors of the home page
 * activity. It also implements the diet item callbacks with empty bodies. Keys match
 * case-insensitively and the first match wins. An unknown key, FREE_TRIAL included, does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietItemListener;

public final class TabAndDietListener implements ValueCallback, DietItemListener {

    /**
     * Source of the activity used for every tab switch.
     */
    public final CourseNotificationFragment fragment;

    public TabAndDietListener(CourseNotificationFragment courseNotificationFragment) {
        this.fragment = courseNotificationFragment;
    }

    /**
     * Empty, so selecting a diet option has no effect through this listener.
     */
    @Override
    public final void onOptionSelected(int position, String value) {
    }

    /**
     * Empty, so a loaded DietList is ignored.
     */
    @Override
    public final void onDietLoaded(DietList dietList) {
    }

    @Override
    public final void onValue(String key, String value) {
        CourseNotificationFragment courseNotificationFragment = this.fragment;
        // Each branch casts the fragment's activity to AppHomePageActitvity, so a fragment hosted
        // elsewhere throws ClassCastException on any known key. Example: "pt_tab" matches PT_TAB
        // and calls selectPersonalTrainingTab, and HOW_IT_STARTS_TAB calls selectHowItWorksTab.
        if (key.equalsIgnoreCase("COMMUNITY_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectCommunityTab();
        } else if (key.equalsIgnoreCase("SERVICE_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectServicesTab();
        } else if (key.equalsIgnoreCase("PT_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectPersonalTrainingTab();
        } else if (key.equalsIgnoreCase("COACH_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectCoachTab();
        } else if (key.equalsIgnoreCase("SHOP_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectShopTab();
        } else if (key.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectMyAccountTab();
        } else if (key.equalsIgnoreCase("TESTIMONIALS_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectTestimonialsTab();
        } else if (key.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectHowItWorksTab();
        } else if (key.equalsIgnoreCase("PLANS_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectPlansTab();
        } else if (key.equalsIgnoreCase("CUSTOM_SCREEN")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectCustomScreenTab();
        }
    }
}
