package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import androidx.fragment.app.Fragment;

/**
 * The home tab of the shop builds (SHOW_ECOMMERCE_HOME_PAGE). Its screen belongs to a later part
 * of the app; so far the dashboard only makes it and shows it as a tab.
 */
public class CartItemAdapter extends Fragment {
    // the carousel that androidx.activity.j turns (23) by itself
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public com.rd.PageIndicatorView pageIndicator;
    public int currentPage;
    public final android.os.Handler handler = new android.os.Handler();
    public androidx.activity.j autoScrollRunnable;
    // the bell's unread count and the notifications screen it opens (DialogActionListener 3)
    public android.widget.TextView notificationCountText;
    public android.content.Intent notificationIntent;

    // The row at position removed (course ActionClickListener, case 21): it belongs to the shop home's issue.
    public void removeItem(int position) {
    }
}
