/*
 * Click handler for walk-through buttons, chosen by an action code. Codes 0 and any unlisted codes
 * call the activity's static navigateNext. Code 2 pages forward one step using the currentPage
 * kept by the page listener. Code 1 leaves the walk-through once center info is loaded, and
 * otherwise prompts for network or shows progress.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

public final class WalkThroughClickListener implements View.OnClickListener {
    public final AppWalkThroughActivity activity;
    public final int action;

    public WalkThroughClickListener(AppWalkThroughActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppWalkThroughActivity walkThroughActivity;
        switch (action) {
            case 0:
                walkThroughActivity = activity;
                AppWalkThroughActivity.navigateNext(walkThroughActivity);
                break;
            case 2:
                walkThroughActivity = activity;
                walkThroughActivity.viewPager.setCurrentItem(walkThroughActivity.currentPage + 1);
                break;
            case 1:
                // The walk-through is marked done here only after center info is loaded, so a tap
                // made without that info leaves the flag unset.
                if (AppApplication.fitnessCenterInfo != null) {
                    PrefsManager.getInstance().putBoolean("IS_WALK_THRU_DONE", true);
                    // With an API key, the sign-in screen opens with offer extras and the
                    // walk-through finishes. Without one, the center list opens and this activity
                    // is not finished.
                    if (!AppConstants.apiKey.equals("")) {
                        walkThroughActivity = activity;
                        Intent signInExpressIntent = new Intent(activity, ArcSignIn.class);
                        signInExpressIntent.putExtra("isSignIn", false);
                        signInExpressIntent.putExtra("makeOfferCall", false);
                        signInExpressIntent.putExtra("applyOffer", true);
                        walkThroughActivity.startActivity(signInExpressIntent);
                        walkThroughActivity.finish();
                    } else {

                        activity.startActivity(new Intent(activity, FCListingActivity.class));
                    }
                } else {
                    // ExitDialogListener acts only on type 0, so this type-2 listener does nothing
                    // when pressed.
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        AppUtils.showConfirmDialog(activity, "Please connect to internet", "Internet Unavailable", "OK", "Cancel", new ExitDialogListener(activity, 2));
                    } else {

                        // With network but no info yet, progress is shown and waitingForInternet
                        // is set for the activity to act on.
                        AppUtils.showProgress(activity);
                        activity.waitingForInternet = true;
                    }
                }
                break;
            default:
                walkThroughActivity = activity;
                AppWalkThroughActivity.navigateNext(walkThroughActivity);
                break;
        }
    }
}
