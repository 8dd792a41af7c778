/*
 * Shows the member's community notifications as a paged list. onCreate wires the views, reads a
 * new-notification count from the launching intent and requests page 1. Scrolling to the bottom
 * requests further pages. Results come back through EventBus subscriber methods, so the activity
 * registers in onStart and unregisters in onStop. onSuccessEvent appends each page to the
 * notifications list that the adapter renders, and onErrorEvent offers a retry that runs
 * onRefresh. The page field, the size of that list and notificationCount, the server's total,
 * together decide whether another page is fetched.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityNotificationAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class CommunityNotificationActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public SwipeRefreshLayout refreshLayout;
    public TextView navBarTitle;
    public NestedScrollView scrollView;
    public SpinKitView loadMoreView;
    /**
     * Next 1-based page to request. The scroll listener raises it and onRefresh sets it back to 1.
     */
    public int page = 1;
    public ArrayList notifications;
    public CommunityNotificationAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Comes from the "newCount" extra, or 0 if absent. It drives the subtitle and is handed to the
     * adapter once at construction. onSuccessEvent sets the field to 0 when the list already held
     * items, but the adapter keeps its own copy.
     */
    public int newNotificationCount = 0;
    public TextView subTitleView;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Server total taken from the latest non-empty response. It stays 0 until one arrives, so
     * before then the scroll listener treats the list as complete and requests nothing.
     */
    public int notificationCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application-wide flag is on, FLAG_SECURE keeps this window's content out of
        // screenshots and non-secure displays.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_community_notification);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            refreshLayout = findViewById(R.id.refreshLayout);
            navBarTitle = findViewById(R.id.navBarTitle);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            recyclerView = findViewById(R.id.recyclerView);
            emptyView = findViewById(R.id.emptyText);
            loadMoreView = findViewById(R.id.loadMore);
            subTitleView = findViewById(R.id.subTitleTxt);
            LinearLayout navbar = findViewById(R.id.navBarLayout);
            backButton.setOnClickListener(this);
            refreshLayout.setOnRefreshListener(this);
            // Pull-to-refresh stays off until the first success or error handler enables it, so a
            // refresh cannot overlap the initial page-1 load.
            refreshLayout.setEnabled(false);
            newNotificationCount = getIntent().getIntExtra("newCount", 0);

            if (newNotificationCount > 0) {
                AppUtils.showViews(subTitleView);
                // A count of 3 reads "3 new notifications", while a count of 1 drops the plural s.
                subTitleView.setText("" + newNotificationCount + " new notification" + ((newNotificationCount > 1) ? "s" : ""));
            } else {
                AppUtils.hideViews(subTitleView);
            }

            AppUtils.applyBoldFont(this, navBarTitle);

            //          load notification
            loadNotifications(page);

            // The adapter renders this same list object, so later pages are appended to it and
            // announced with notifyDataSetChanged rather than replaced.
            notifications = new ArrayList<>();
            adapter = new CommunityNotificationAdapter(newNotificationCount, this, notifications);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // With nested scrolling off, the outer NestedScrollView does all scrolling, so paging
            // hangs off that view's listener and not the RecyclerView's.
            recyclerView.setNestedScrollingEnabled(false);
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (v.getChildAt(v.getChildCount() - 1) != null) {
                        // True only on a downward scroll whose offset has reached the last child's
                        // height minus the viewport height. For example, with content 2400 px tall
                        // in a 1600 px viewport, any downward scroll reaching 800 qualifies.
                        if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {

                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                            // While fewer items are held than the server total, page is raised on
                            // every qualifying scroll. The request itself only goes out when the
                            // last laid-out item is visible.
                            if (notifications.size() < notificationCount) {
                                page = page + 1;
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    loadNotifications(page);
                                }
                            } else {
                                // With everything loaded, each further downward scroll at the
                                // bottom repeats this end-of-list snackbar, but an empty list
                                // shows nothing.
                                if (notifications.size() > 0) {
                                    AppUtils.showSnackbar(mainContainer, "That’s all the notifications available at this time");
                                    AppUtils.hideViews(loadMoreView);
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            b.r(e.getLocalizedMessage());
        }

    }


    @Override
    public final void onRefresh() {
        // Empties the list and restarts from page 1, so the next success event builds a fresh
        // list. The adapter is only notified when that reply arrives.
        AppUtils.dismissProgressDialog(this);
        AppUtils.hideViews(loadMoreView);
        refreshLayout.setRefreshing(true);
        notifications.clear();
        page = 1;
        loadNotifications(page);
    }

    public final void loadNotifications(int page) {
        CommunityRepository repository = new CommunityRepository(this);
        // Page 1 uses the full progress dialog. Later pages show the inline spinner at the foot of
        // the list instead.
        if (page == 1) {
            AppUtils.hideViews(loadMoreView);
            AppUtils.showProgress(this);
        } else {
            AppUtils.showViews(loadMoreView);
            AppUtils.dismissProgressDialog(this);
        }

        String id = androidx.activity.b.n("USER_ID", "0");
        DashboardUtils.enqueueCall(repository, 14, CommunityRepository.api.communityNotification(AppConstants.apiKey, "application/x-www-form-urlencoded", id, page));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Because registration lasts only from onStart to onStop, results that arrive while the
        // screen is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Subscribe
    public void onSuccessEvent(CommunityNotificationDO notificationResponse) {
        try {
            AppUtils.dismissProgressDialog(this);
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
            AppUtils.dismissProgressDialog(this);
            AppUtils.hideViews(loadMoreView);
            // If rows were already on screen before this reply, the new-notification subtitle is
            // hidden and the count cleared.
            if (notifications.size() > 0) {
                AppUtils.hideViews(subTitleView);
                newNotificationCount = 0;
            }
            // An empty reply shows the empty message only on page 1. An empty later page leaves
            // the current rows untouched.
            if (notificationResponse.getNotificationList().size() == 0) {
                if (page == 1) {
                    AppUtils.hideViews(recyclerView);
                    AppUtils.showViews(emptyView);
                    emptyView.setText("No notification found.");
                }
            } else {
                AppUtils.hideViews(emptyView);
                AppUtils.showViews(recyclerView);
                // The total is refreshed from every non-empty page. A non-numeric value throws
                // into the catch, and this page's rows are not appended.
                notificationCount = Integer.parseInt(notificationResponse.getNotificationCount());
                // result unused; an unparsable unread count still aborts the update
                Integer.parseInt(notificationResponse.getUnreadNotificationCount());
                for (int i = 0; i < notificationResponse.getNotificationList().size(); i++) {
                    notifications.add(notificationResponse.getNotificationList().get(i));
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Error events reach every registered subscriber, so only those tagged with this
        // activity's class name are handled here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            refreshLayout.setEnabled(true);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> {
                onRefresh();
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
