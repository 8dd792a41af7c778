/*
 * Handles clicks for home-screen views in three modes. Mode 0 opens the notification whose
 * position is stored in the clicked view's tag. Mode 1 and any other value finish the host
 * activity and restart AppHomePageActitvity, with a serviceId extra of "10" or "45" respectively.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

public final class NavigationClickListener implements View.OnClickListener {

    public NavigationClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    public final HomeFragment fragment;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The tag must be an Integer; a null tag or one of another type throws when
                // unboxed or cast.
                int position = (Integer) v.getTag();

                fragment.openNotification(position);
                return;
            }
            case 1: {
                // The host activity is finished and a new AppHomePageActitvity is started with the
                // extra, so the current screen is replaced rather than kept on the back stack.
                fragment.getActivity().finish();
                Intent intent = new Intent(fragment.getContext(), AppHomePageActitvity.class);
                intent.putExtra("serviceId", "10");
                fragment.startActivity(intent);
                return;
            }
            default: {

                fragment.getActivity().finish();
                Intent intent = new Intent(fragment.getContext(), AppHomePageActitvity.class);
                intent.putExtra("serviceId", "45");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
