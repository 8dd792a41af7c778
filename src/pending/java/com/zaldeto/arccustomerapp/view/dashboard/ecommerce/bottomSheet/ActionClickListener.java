// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. Its cases are copied from that file.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.ColorVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.SizeVarient;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerCertDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCTimingsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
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

    // Cases 1 to 3, a product's variant sheet (close, a colour, a size); cases 10 and 16, a photo of the club's
    // gallery and a trainer's certificate (DashboardAdapter rows): the zoomed image; cases 12, 13 and 23, the back
    // buttons of the rules or notices, timings and zoomed image screens; case 17, the image of a FitnessPromoAdapter
    // row (a transformation of the home tab); case 18, a social link row of FitnessCenterAdapter; case 21, a filter
    // row of FilterBottomSheet; case 22, ArcWebViewActivity's back button; case 24, CustomScreenActivity's retry;
    // any action without a case (29) retries ServiceListFragment's list
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 10:
                int p = (int) v.getTag();
                DashboardAdapter dashboardAdapter = (DashboardAdapter) target;
                // An empty URL is skipped, so no zoom screen opens for it.
                if (!((String) dashboardAdapter.items.get(p)).equals("")) {
                    Intent intent2 = new Intent(dashboardAdapter.context, ZoomImageActivity.class);
                    intent2.putExtra("url", (String) dashboardAdapter.items.get(p));
                    dashboardAdapter.context.startActivity(intent2);
                }
                break;
            case 16:
                int p16 = (int) v.getTag();
                DashboardAdapter dashboardAdapter16 = (DashboardAdapter) target;
                if (!((TrainerCertDO) dashboardAdapter16.items.get(p16)).getImage().equals("")) {
                    Intent intent16 = new Intent(dashboardAdapter16.context, ZoomImageActivity.class);
                    intent16.putExtra("url", ((TrainerCertDO) dashboardAdapter16.items.get(p16)).getImage());
                    dashboardAdapter16.context.startActivity(intent16);
                }
                break;
            case 12:
                ((FCRulesNoticesActivity) target).finish();
                break;
            case 13:
                ((FCTimingsActivity) target).finish();
                break;
            case 23:
                ((ZoomImageActivity) target).finish();
                break;
            case 1:
                ((VariantBottomSheet) target).dismiss();
                break;
            case 2:
                // The tagged position indexes adapter.items, which must hold ColorVarient entries
                // for this code. The sheet's listener must be CommerceProductDetailsActivity.
                VariantAdapter adapter = (VariantAdapter) target;
                int position = (int) v.getTag();
                ColorVarient color = (ColorVarient) adapter.items.get(position);
                VariantBottomSheet sheet = adapter.sheet;
                String colorVarientId = color.getVarientId();
                CommerceProductDetailsActivity productActivity = (CommerceProductDetailsActivity) sheet.listener;
                // Progress is shown before the reload. The variant id is assigned before
                // fetchProductDetails so the reload uses the picked variant. Any exception is caught
                // and passed to b.f, so the sheet is still dismissed.
                AppUtils.showProgress(productActivity);
                try {
                    productActivity.productVariantId = colorVarientId;
                    productActivity.fetchProductDetails();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                sheet.dismiss();
                break;
            case 3:
                // Same flow as code 2, but items must hold SizeVarient entries.
                VariantAdapter adapter1 = (VariantAdapter) target;
                int position2 = (int) v.getTag();
                SizeVarient sizeVarient = (SizeVarient) adapter1.items.get(position2);
                VariantBottomSheet sheet2 = adapter1.sheet;
                String sizeVarientId = sizeVarient.getVarientId();
                CommerceProductDetailsActivity productActivity2 = (CommerceProductDetailsActivity) sheet2.listener;
                AppUtils.showProgress(productActivity2);
                try {
                    productActivity2.productVariantId = sizeVarientId;
                    productActivity2.fetchProductDetails();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                sheet2.dismiss();
                break;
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
