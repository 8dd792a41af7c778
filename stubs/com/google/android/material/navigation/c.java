// Stand-in for the obfuscated name the app uses for Material's NavigationBarItemView: it holds the real item view
// (whose getItemData returns the real MenuItemImpl, which r wraps). getItemData hands on to it.
package com.google.android.material.navigation;

import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.r;

public class c extends FrameLayout {
    public final NavigationBarItemView view;

    public c(NavigationBarItemView view) {
        super(view.getContext());
        this.view = view;
        addView(view);
    }

    public r getItemData() {
        MenuItemImpl item = view.getItemData();
        return item == null ? null : new r(item);
    }
}
