package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureActionListener;

/**
 * The home tab's handlers that the build merged under this name; type picks the case.
 * Case 2: the batch cards: a confirmed leave (onResult with the batch id) goes to HomeTabCallbacks, which
 * asks the server to remove the member from the batch.
 * Case 3: the page's scrolling: at the bottom of the members sheet the next page of members loads.
 * Case 4: a sponsored banner: a tap opens what it links to; a live session's join goes to the join
 * dialog (LiveSessionCallback), its tab names to the dashboard's tabs.
 */
public final class HomeActionHandler implements ValueCallback, FeatureActionListener, androidx.core.widget.j, StatusCallback {
    public final HomeFragment fragment;
    public final int type;

    public HomeActionHandler(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onValue(String key, String value) {
        new LiveSessionCallback(fragment, type).onValue(key, value);
    }

    @Override
    public void getEventPosition(int position, View view) {
        if (type == 4 && fragment.homePage != null) {
            openBanner(fragment, fragment.homePage.getSponsoredFeed().get(position));
        }
    }

    /**
     * Opens what a banner links to, as the home tab's notifications do: its type names the screen,
     * its web address, id and user type go with it.
     */
    static void openBanner(HomeFragment fragment, BlogsDO blog) {
        WebLinkDO link = new WebLinkDO();
        link.setBlogId(blog.getBlogId());
        link.setWebURL(blog.getWebURL());
        link.setBlogBody(blog.getBlogBody());
        link.setBlogTitle(blog.getBlogTitle());
        link.setBlogSubTitle(blog.getBlogSubTitle());
        link.setAppendData(blog.getAppendData());
        link.setIsExternalLink(blog.getIsExternalLink());
        Intent intent = AppUtils.createNavigationIntent(fragment.getActivity(), blog.getType(), blog.getWebURL(), blog.getBlogId(), blog.getCustomerUserType(), link, "");
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onActionSelected(String courseId, String dateTo, String subject, String days, String usage,
                                 String jobStatus, String communityDiscussionFlag, String message, String what) {
        new LiveSessionCallback(fragment, type).onActionSelected(courseId, dateTo, subject, days, usage, jobStatus, communityDiscussionFlag, message, what);
    }

    @Override
    public void onFeatureClicked(Object item, FeatureActionListener.FeatureEvents event) {
    }

    @Override
    public void onResult(String id, String status) {
        new HomeTabCallbacks(fragment, type).onResult(id, status);
    }

    @Override
    public void onEvent(int code, String text, int progress) {
        new HomeTabCallbacks(fragment, type).onEvent(code, text, progress);
    }

    @Override
    public void j(NestedScrollView view, int scrollY, int oldScrollY) {
        if (type == 3 && view.getChildAt(0) != null
                && scrollY >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()
                && scrollY > oldScrollY && fragment.gymClients != null
                && fragment.gymClients.size() < fragment.selectedIndex
                && fragment.loadMoreLoader.getVisibility() != View.VISIBLE) {
            fragment.currentPage++;
            fragment.loadGymClients(fragment.currentPage, fragment.searchQuery);
        }
    }
}
