package com.zaldeto.arccustomerapp.view.dashboard.profile;

/**
 * A tapped session row of this package's DetailedStatsAdapter: the same job as the check-ins screen's row.
 */
public final class DetailedStatsClickListener extends com.zaldeto.arccustomerapp.view.dashboard.home.DetailedStatsClickListener {

    public DetailedStatsClickListener(DetailedStatsAdapter adapter) {
        super(adapter.activity, adapter.items);
    }
}
