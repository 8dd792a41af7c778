/*
 * Handles clicks on the settings menu rows, one instance per row, with the branch fixed by an
 * action code. Code 0 opens the user's community profile, 1 the app's store listing, and 2 the
 * privacy policy in a web view. Any other value shows the refund policy in an alert. Every branch
 * starts its screen or dialog through the owning SettingsFragment.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

public final class SettingsMenuListener implements View.OnClickListener {

    public final int action;

    public final SettingsFragment fragment;

    public SettingsMenuListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View v) {


        Intent intent;
        switch (action) {
            case 0:
                intent = new Intent(fragment.getContext(), CommunityProfileActivity.class);
                // The stored user id defaults to an empty string when absent, and the profile
                // screen is told the user type is Customer.
                intent.putExtra("profileUserId", PrefsManager.getInstance().getString("USER_ID",""));
                intent.putExtra("profileUserType", "Customer");
                fragment.startActivity(intent);
                break;

            case 1:
                final String appPackageName = fragment.getActivity().getPackageName(); // getPackageName() from Context or Activity object
                // The market URI needs a store app to handle it. Without one,
                // ActivityNotFoundException is thrown and the web listing for the same package id
                // opens instead.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case 2:
                intent = new Intent(fragment.getActivity(), ArcWebViewActivity.class);
                intent.putExtra("url",AppConstants.privacyPolicyUrl);
                intent.putExtra("title","Terms and Privacy Policy");
                fragment.startActivity(intent);
                break;
            default:
                String str1 = "1. Memberships are non-transferable.\n" +
                        "2. No refunds are provided for the purchased memberships.";

                // requireActivity throws IllegalStateException when the fragment is detached,
                // while the getActivity calls above return null in that case.
                AppUtils.showAlert(fragment.requireActivity(), str1, "Return & Refund Policy");

        }
    }
}
