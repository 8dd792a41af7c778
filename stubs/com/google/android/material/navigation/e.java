// Stand-in for the obfuscated name the app uses for Material's NavigationBarMenuView, whose item click the app's
// merged dispatcher runs: q2 is its menu (the real MenuBuilder; q is performItemAction) and p2 its presenter.
package com.google.android.material.navigation;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.r;

public class e {
    public final Menu q2;
    public final MenuPresenter p2;

    public e(Menu menu, MenuPresenter presenter) {
        this.q2 = menu;
        this.p2 = presenter;
    }

    public static class Menu extends MenuBuilder {
        public Menu(Context context) {
            super(context);
        }

        public boolean q(r item, MenuPresenter presenter, int flags) {
            return performItemAction(item.item, presenter, flags);
        }
    }
}
