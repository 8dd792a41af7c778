package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The friends screen's search fields; type picks the field. 0: the tabs' search, which reloads the
 * tab shown from its first page for the text. 1: the find-friends sheet's search, which reloads the
 * club's members for the text while the sheet is up.
 */
public final class SearchTextWatcher2 implements TextWatcher {
    public final FriendListActivity activity;
    public final int type;

    public SearchTextWatcher2(FriendListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        FriendListActivity a = activity;
        String text = s.toString().trim();
        if (type == 0 && !text.equals(a.searchKeyword)) {
            a.searchKeyword = text;
            a.mainPage = 1;
            a.followingPage = 1;
            a.requestPage = 1;
            a.listMode = a.tabMode.equalsIgnoreCase("Following") ? "followingList"
                    : a.tabMode.equalsIgnoreCase("Requests") ? "requestList" : "followersList";
            a.loadList(a.listMode, a.clientPage, a.searchKeyword, a.clientFilter, a.clientSearchKeyword, a.followingPage, a.mainPage, a.requestPage);
        } else if (type == 1 && a.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            a.clientSearchKeyword = text;
            a.clientPage = 1;
            a.listMode = "gymFriendList";
            a.loadList(a.listMode, a.clientPage, text, a.clientFilter, a.clientSearchKeyword, a.followingPage, a.mainPage, a.requestPage);
        }
    }
}
