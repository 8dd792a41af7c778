/*
 * Shows the signed-in user's notifications as a list that loads one page at a time. onCreate
 * builds the views, shows a count taken from the "newCount" intent extra and requests page 1. A
 * scroll listener requests the next page when the list reaches its bottom. Replies arrive as
 * EventBus events: onSuccessEvent fills the shared notifications list behind the adapter, and
 * onError shows a snackbar. The activity is registered on the bus only between onStart and onStop,
 * so replies that are posted while it is stopped do not reach it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.NotificationListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;
import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationsActivity extends AppCompatActivity {

    /**
     * totalCount is the server's total, compared with notifications.size() to decide whether more
     * pages exist; page is the last page requested and tells onSuccessEvent whether to replace the
     * list or append to it.
     */
    public int totalCount, page = 1;
    public TextView subTitleText, emptyText, navBarTitle;
    public RecyclerView recyclerView;
    public SpinKitView loadMoreProgress;
    public NestedScrollView scrollView;
    public DashboardAdapter adapter;
    public RelativeLayout mainContainer;
    public ImageButton backButton;

    public LinearLayoutManager layoutManager;
    /**
     * The same list instance is handed to the adapter, so it is filled in place and the adapter is
     * notified rather than replaced.
     */
    public final ArrayList notifications = new ArrayList<>();

    public BodyStatsRepository viewModel;
    public int newCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppApplication.restrictScreenshot) {
            // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure
            // displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_notifications);

        subTitleText = findViewById(R.id.subTitleTxt);
        emptyText = findViewById(R.id.emptyText);
        navBarTitle = findViewById(R.id.navBarTitle);
        mainContainer = findViewById(R.id.mainContainer);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        ImageView titleImg = findViewById(R.id.titleImg);
        scrollView = findViewById(R.id.scrollView);
        loadMoreProgress = findViewById(R.id.loadMoreData);

        backButton.setOnClickListener(new NotificationsClickListener(this, 0));

        viewModel = new BodyStatsRepository(NotificationsActivity.this);
        AppUtils.showProgressWithCancel(NotificationsActivity.this, true);
        AppUtils.applyBoldFont(NotificationsActivity.this, navBarTitle);
        AppUtils.applyRegularFont(NotificationsActivity.this, emptyText, subTitleText);

        // With 1 the subtitle reads "1 new notification" and with 3 it reads "3 new
        // notifications"; with 0 or a missing extra it is hidden.
        newCount = getIntent().getIntExtra("newCount", 0);
        if (newCount > 0) {
            AppUtils.showViews(subTitleText);
            subTitleText.setText("" + newCount + " new notification" + (newCount > 1 ? "s" : ""));
        } else {
            AppUtils.hideViews(subTitleText);
        }
        loadNotifications(page);

        adapter = new DashboardAdapter(this, notifications, newCount);
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Load the next page when the list is scrolled to the bottom
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the scrolling content, so its measured height minus the
                // viewport height is the largest possible scrollY.
                if (v.getChildAt(v.getChildCount() - 1) != null) {

                    // For example, with content 3000 px tall in a 1000 px view, this holds once
                    // scrollY reaches 2000 while the user scrolls down.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                        // A visible loadMoreProgress means a later page is still in flight, so
                        // repeated scroll events do not request the same page twice.
                        if (totalCount > notifications.size() && loadMoreProgress.getVisibility() != View.VISIBLE) {
                            page++;
                            loadNotifications(page);
                        }
                    }
                }
            }
        });

    }

    @Subscribe
    public void onError(ErrorResponse response) {
        // Errors from all screens share the bus, so only those tagged with this activity's class
        // name are handled here.
        if (response.getClassName().equals(this.getClass().getName())) {
            AppUtils.dismissProgressDialog(NotificationsActivity.this);
            AppUtils.hideViews(loadMoreProgress);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new NotificationsClickListener(this, 1));
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final void loadNotifications(final int pageNumber) {
        // Page 1 uses the full progress dialog, and later pages use the inline spinner that also
        // serves as the scroll listener's in-flight flag.
        if (pageNumber == 1) {
            AppUtils.showProgress(NotificationsActivity.this);
        } else {
            AppUtils.showViews(loadMoreProgress);
        }
        // If no user ID is stored, "0" is sent.
        String userId = PrefsManager.getInstance().getString("USER_ID", "0");
        BodyStatsRepository.apiService.getNotifications(AppConstants.apiKey, "application/x-www-form-urlencoded",
                userId, pageNumber).enqueue(new ProfileCallback(viewModel, 0));
    }

    /**
     * Handles any NotificationListDO posted while the activity is registered, and relies on page
     * still matching the request that produced it.
     */
    @Subscribe
    public void onSuccessEvent(NotificationListDO responseDO) {
        AppUtils.dismissProgressDialog(NotificationsActivity.this);
        AppUtils.hideViews(loadMoreProgress);
        try {
            // An empty first page shows the empty message and returns before totalCount is read,
            // so totalCount stays 0 and scrolling loads nothing more.
            if (responseDO.getNotificationList().size() == 0 && page == 1) {
                AppUtils.hideViews(recyclerView);
                AppUtils.showViews(emptyText);
                emptyText.setText("No Notifications found");
                return;
            }
            AppUtils.hideViews(emptyText);
            AppUtils.showViews(recyclerView);
            // A total that is not numeric throws here, and the outer catch then skips the list
            // update.
            totalCount = Integer.parseInt(responseDO.getTotalCount());
            try {
                if (page == 1) {
                    notifications.clear();
                }
                notifications.addAll(responseDO.getNotificationList());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }
}
