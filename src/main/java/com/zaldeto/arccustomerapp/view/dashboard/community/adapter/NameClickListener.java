package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

/**
 * A client row's name: opens the member's community profile, as the picture does.
 */
public final class NameClickListener extends ProfileClickListener {

    public NameClickListener(ClientListAdapter adapter, int position) {
        super(adapter, position);
    }
}
