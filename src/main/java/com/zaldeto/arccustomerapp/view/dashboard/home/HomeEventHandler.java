package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.ValueCallback;

/**
 * The home tab's secondary banners (case 2): a tap opens what the banner links to; tab names go to
 * the dashboard's tabs.
 */
public final class HomeEventHandler implements ValueCallback {
    public final HomeFragment fragment;
    public final int type;

    public HomeEventHandler(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onValue(String key, String value) {
        new LiveSessionCallback(fragment, type).onValue(key, value);
    }

    @Override
    public void getEventPosition(int position, View view) {
        if (fragment.homePage != null) {
            HomeActionHandler.openBanner(fragment, fragment.homePage.getSecondaryBanners().get(position));
        }
    }
}
