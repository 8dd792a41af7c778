package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

/**
 * Watches a search field; type picks the case. Case 11: the home tab's members sheet searches the
 * club's members for the text, from the first page.
 */
public final class CommunityTextWatcher implements TextWatcher {
    public final Object target;
    public final int type;

    public CommunityTextWatcher(Object target, int type) {
        this.target = target;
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
        if (type == 11) {
            HomeFragment fragment = (HomeFragment) target;
            fragment.searchQuery = s.toString();
            fragment.currentPage = 1;
            fragment.loadGymClients(1, fragment.searchQuery);
        }
    }
}
