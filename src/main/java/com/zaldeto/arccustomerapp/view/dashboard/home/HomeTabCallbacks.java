/*
 * Serves the home fragment as several callbacks at once: class booking and cancelling,
 * scroll-driven paging of the client list, a status result that deletes a batch, and tab switching
 * by name. Every callback works on fields of the held HomeFragment. The type code given at
 * construction is read only in onResult, where type 1 does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.j;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassActionCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

public final class HomeTabCallbacks implements ClassActionCallback, StatusCallback, j, ValueCallback {
    public final int type;
    public final HomeFragment homeFragment;

    public HomeTabCallbacks(HomeFragment homeFragment, int i) {
        this.type = i;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void bookClass(String str, String str2) {
        // A null or empty date falls back to today in yyyy-MM-dd form. The chosen date is stored
        // in the fragment's deviceId field, and the booking call reads it back from there.
        HomeFragment homeFragment = this.homeFragment;
        if (str2 != null && !str2.equalsIgnoreCase("")) {
            homeFragment.deviceId = str2;
        } else {
            homeFragment.deviceId = DashboardUtils.timestampText("yyyy-MM-dd");
        }
        homeFragment.bookClassSession(str, homeFragment.deviceId);
    }

    @Override
    public final void cancelClass(String str, String str2) {
        // Uses the same date fallback as bookClass, then passes str and the resolved date to
        // loadClasses.
        HomeFragment homeFragment = this.homeFragment;
        if (str2 != null && !str2.equalsIgnoreCase("")) {
            homeFragment.deviceId = str2;
        } else {
            homeFragment.deviceId = DashboardUtils.timestampText("yyyy-MM-dd");
        }
        homeFragment.loadClasses(str, homeFragment.deviceId);
    }

    @Override
    public final void j(NestedScrollView nestedScrollView, int i, int i2) {
        // Load the next page once the list has been scrolled to its bottom
        if (androidx.activity.b.g(nestedScrollView, -1) != null
                && i >= androidx.activity.b.f(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() && i > i2) {
            HomeFragment homeFragment = this.homeFragment;
            int childCount = homeFragment.feedLayoutManager.getChildCount();
            int itemCount = homeFragment.feedLayoutManager.getItemCount();
            int findFirstVisibleItemPosition = homeFragment.feedLayoutManager.findFirstVisibleItemPosition();
            // Asks for another page only while fewer than selectedIndex - 1 items are loaded, the
            // last loaded item is on screen and no page is loading (a new request would cancel
            // it). For example, 10 children from position 40 with 50 items gives 50 >= 50.
            if (itemCount < homeFragment.selectedIndex - 1 && childCount + findFirstVisibleItemPosition >= itemCount
                    && homeFragment.loadMoreLoader.getVisibility() != View.VISIBLE) {
                // The page number is advanced before the request, so page 2 becomes 3 and
                // loadGymClients receives 3 together with the current searchQuery.
                HomeFragment homeFragment2 = this.homeFragment;
                int i3 = homeFragment2.currentPage + 1;
                homeFragment2.currentPage = i3;
                homeFragment2.loadGymClients(i3, homeFragment2.searchQuery);
            }
        }
    }

    @Override
    public final void onResult(String id, String status) {
        // Type 1 ignores the result. Any other type shows a progress indicator and queues a
        // form-encoded customerDeleteBatch request for the given id.
        switch (this.type) {
            case 1:
                return;
            default: {
                HomeFragment context = this.homeFragment;
                AppUtils.showProgress(context.getContext());
                BodyStatsRepository repository = new BodyStatsRepository(context.getContext());
                String userId = androidx.activity.b.n("USER_ID", "0");
                String apiKey = AppConstants.apiKey;
                // enqueue sends the request asynchronously, so this returns at once. The response
                // goes to a ProfileCallback built with code 17 on a fresh BodyStatsRepository.
                BodyStatsRepository.apiService.customerDeleteBatch(apiKey,
                        "application/x-www-form-urlencoded", userId, id)
                        .enqueue(new ProfileCallback(repository, 17));
                return;
            }
        }
    }

    @Override
    public final void onEvent(int requestCode, String action, int isHomeScreen) {
    }

    @Override
    public final void onValue(String tabName, String titleText) {
        // Tab names match case-insensitively, so plans_tab selects the plans tab, and
        // HOW_IT_STARTS_TAB maps to selectHowItWorksTab. An unknown name does nothing and a null
        // name throws. The fragment's adapter must be an AppHomePageActitvity, or the cast throws
        // ClassCastException.
        if (tabName.equalsIgnoreCase("COMMUNITY_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectCommunityTab();
        } else if (tabName.equalsIgnoreCase("SERVICE_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectServicesTab();
        } else if (tabName.equalsIgnoreCase("PT_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectPersonalTrainingTab();
        } else if (tabName.equalsIgnoreCase("COACH_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectCoachTab();
        } else if (tabName.equalsIgnoreCase("SHOP_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectShopTab();
        } else if (tabName.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectMyAccountTab();
        } else if (tabName.equalsIgnoreCase("TESTIMONIALS_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectTestimonialsTab();
        } else if (tabName.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectHowItWorksTab();
        } else if (tabName.equalsIgnoreCase("PLANS_TAB")) {
            ((AppHomePageActitvity) this.homeFragment.adapter).selectPlansTab();
        }
    }
}
