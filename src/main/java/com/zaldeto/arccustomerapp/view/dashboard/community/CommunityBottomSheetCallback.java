package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a members sheet; type picks the case. 1: the friends screen's find-friends sheet; once it
 * is put down, the tab shown reloads, so that whom the member followed there shows in it. 4: the
 * home tab's members sheet.
 */
public final class CommunityBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Object target;
    public final int type;

    public CommunityBottomSheetCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (type == 1 && newState == BottomSheetBehavior.STATE_COLLAPSED) {
            ((FriendListActivity) target).onRefresh();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
