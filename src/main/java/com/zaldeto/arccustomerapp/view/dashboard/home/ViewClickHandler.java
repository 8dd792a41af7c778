/*
 * Forwards clicks to HomeFragment.onClick. All modes, 0 to 5 and any other value, make the same
 * call with the clicked view, so the mode changes nothing and the fragment must tell clicks apart
 * by the view itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {

    public ViewClickHandler(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.homeFragment = homeFragment;
    }

    public final int mode;
    public final HomeFragment homeFragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: homeFragment.onClick(v);return;
            case 1: homeFragment.onClick(v);return;
            case 2: homeFragment.onClick(v);return;
            case 3: homeFragment.onClick(v);return;
            case 4: homeFragment.onClick(v);return;
            case 5: homeFragment.onClick(v);return;
            default: homeFragment.onClick(v);return;
        }
    }
}
