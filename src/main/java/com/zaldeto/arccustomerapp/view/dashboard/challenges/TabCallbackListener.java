package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.KeyEvent;

import com.google.android.material.tabs.TabLayout;
import com.zaldeto.arccustomerapp.view.dashboard.community.FriendListActivity;

/**
 * Holds a callback and a type; the type picks what a chosen tab does. Type 1: the friends screen's
 * Followers, Following and Requests tabs each load their own list from its first page.
 */
public final class TabCallbackListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final KeyEvent.Callback callback;

    public TabCallbackListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (type == 1) {
            FriendListActivity activity = (FriendListActivity) callback;
            activity.tabMode = new String[]{"Followers", "Following", "Requests"}[tab.getPosition()];
            activity.listMode = new String[]{"followersList", "followingList", "requestList"}[tab.getPosition()];
            activity.mainPage = 1;
            activity.followingPage = 1;
            activity.requestPage = 1;
            activity.searchKeyword = "";
            activity.loadList(activity.listMode, activity.clientPage, activity.searchKeyword, activity.clientFilter,
                    activity.clientSearchKeyword, activity.followingPage, activity.mainPage, activity.requestPage);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
