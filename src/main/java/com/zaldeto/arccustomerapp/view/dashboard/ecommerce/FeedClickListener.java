package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;

/**
 * The listener of a screen's sponsored feed rows; type picks the case, host is the screen.
 * Case 3: CustomScreenActivity's list: a tapped item opens what it links to, as a blog row of
 * HomeContentAdapter does (ActionClickListener case 1). Case 24: ToolActivity's carousel.
 */
public final class FeedClickListener implements ValueCallback {
    public final Object host;
    public final int type;

    public FeedClickListener(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    /**
     * A tab item of the feed names its tab here; these screens have no tabs to show.
     */
    @Override
    public void onValue(String key, String value) {
    }

    @Override
    public void getEventPosition(int position, View view) {
        switch (type) {
            case 3:
                CustomScreenActivity customScreenActivity = (CustomScreenActivity) host;
                // The row's view carries its position as its tag.
                new ActionClickListener(customScreenActivity.feedRecyclerView.getAdapter(), 1).onClick(view);
                break;
            case 24:
                // ToolActivity's carousel, the same way
                new ActionClickListener(((ToolActivity) host).recyclerView.getAdapter(), 1).onClick(view);
                break;
        }
    }
}
