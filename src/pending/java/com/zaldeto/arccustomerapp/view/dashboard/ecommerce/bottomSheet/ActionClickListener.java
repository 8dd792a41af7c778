// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessPromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FilterBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceListFragment;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // Case 17, the image of a FitnessPromoAdapter row (a transformation of the home tab); case 18, a
    // social link row of FitnessCenterAdapter; case 21, a filter row of FilterBottomSheet; case 22,
    // ArcWebViewActivity's back button; case 24, CustomScreenActivity's retry;
    // any action without a case (29) retries ServiceListFragment's list
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 17:
                int position17 = (int) v.getTag();
                FitnessPromoAdapter promoAdapter = (FitnessPromoAdapter) target;
                FCClientDO clientDO = (FCClientDO) promoAdapter.items.get(position17);
                Intent intent17 = new Intent(promoAdapter.context, ZoomImageActivity.class);
                intent17.putExtra("url", clientDO.getImage());
                promoAdapter.context.startActivity(intent17);
                break;

            case 18:
                int position18 = (int) v.getTag();
                FitnessCenterAdapter adapter18 = (FitnessCenterAdapter) target;
                Intent i18 = new Intent("android.intent.action.VIEW", Uri.parse(((FitnessCenterSocialLinkDO) adapter18.items.get(position18)).getLink()));
                adapter18.context.startActivity(i18);
                break;
            case 21:
                int position21 = (int) v.getTag();
                CommunityListAdapter adapter21 = (CommunityListAdapter) target;
                ((AppFilterDO) adapter21.items.get(position21)).setSelected(!((AppFilterDO) adapter21.items.get(position21)).isSelected());
                ((FilterBottomSheet) adapter21.sheet).recyclerView.getAdapter().notifyDataSetChanged();
                break;
            case 22:
                ArcWebViewActivity arcWebViewActivity = (ArcWebViewActivity) target;
                // With goToHome set, home starts with NEW_TASK and CLEAR_TASK, which empties the
                // task so home is the only screen left. The web view is finished either way.
                if (arcWebViewActivity.getIntent().getBooleanExtra("goToHome", false)) {
                    Intent i22 = new Intent(arcWebViewActivity, AppHomePageActitvity.class);
                    i22.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    arcWebViewActivity.startActivity(i22);
                }
                arcWebViewActivity.finish();
                break;
            case 24:
                CustomScreenActivity customScreenActivity = (CustomScreenActivity) target;
                // Asks again for the screen's feed (screenType), then shows progress; nothing in
                // this branch hides it.
                new ScreenTracker(customScreenActivity.getClass().getName()).loadSponsoredFeed(customScreenActivity.screenType);
                AppUtils.showProgress(customScreenActivity);
                break;

            default:
                ((ServiceListFragment) target).loadServices();
                break;
        }
    }
}
