package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a members sheet; type picks the case (4: the home tab's members sheet). What a sheet does
 * as it moves belongs to the community screens.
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
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
