package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;

/**
 * The listener of a screen's sponsored feed rows; type picks the case, host is the screen. A
 * tapped item opens what it links to, as a blog row of HomeContentAdapter does (ActionClickListener
 * case 1): case 3 in CustomScreenActivity's list, case 5 in the check-ins screen's cards, case 24 in
 * ToolActivity's carousel. An item
 * that links to a tab of the dashboard opens the dashboard on that tab (its Link extra). As the order calendar's
 * month listener (case 0) it hands the month shown to MultiCallbackAdapter, which holds that job.
 */
public final class FeedClickListener implements ValueCallback, com.prolificinteractive.materialcalendarview.u {
    public final Object host;
    public final int type;

    public FeedClickListener(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onValue(String key, String value) {
        Activity activity = (Activity) host;
        Intent intent = new Intent(activity, AppHomePageActitvity.class);
        intent.putExtra("Link", key);
        intent.putExtra("LinkId", value);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void getEventPosition(int position, View view) {
        switch (type) {
            case 3:
                // The row's view carries its position as its tag.
                new ActionClickListener(((CustomScreenActivity) host).feedRecyclerView.getAdapter(), 1).onClick(view);
                break;
            case 5:
                new ActionClickListener(((TotalCheckInsActivity) host).sponsoredRecycler.getAdapter(), 1).onClick(view);
                break;
            case 24:
                // ToolActivity's carousel, the same way
                new ActionClickListener(((ToolActivity) host).recyclerView.getAdapter(), 1).onClick(view);
                break;
        }
    }

    @Override
    public void f(com.prolificinteractive.materialcalendarview.b day) {
        new MultiCallbackAdapter(host, type).f(day);
    }
}
