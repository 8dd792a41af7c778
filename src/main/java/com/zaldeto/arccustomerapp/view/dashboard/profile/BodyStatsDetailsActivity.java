/*
 * Shows session counts for one body part or workout category: total, this week, this month, last
 * week and last month. Tapping a count opens a check-in list filtered to that period. onCreate
 * either binds a JSON snapshot passed in the intent, or sends a stats request whose result later
 * arrives as an EventBus BodyPartStatsDO event. EventBus registration runs from onStart to onStop,
 * so events posted while the screen is stopped do not reach these subscribers. A sponsored feed is
 * requested for "StatsPrimaryScreen" and shown in a horizontal carousel, which a handler-posted
 * task auto-scrolls while several items exist.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.recyclerview.widget.w;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.FeedClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.DispatchRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyStatsDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView navBarTitleView, thisWeekValue;
    public TextView thisMonthValue, lastWeekValue;
    public TextView lastMonthValue, total;
    public TextView navBarTitleText, moreDetailsBtn;
    /**
     * Title passed to the check-ins screen; once stats bind with a body part name, it is replaced
     * by that name in upper case.
     */
    public String displayName = "";
    public TextView thisWeekLabel, thisMonthLabel;
    public TextView lastWeekLabel, lastMonthLabel, totalLabel;
    public TextView bodyPartName;
    public ImageButton backBtn;
    /**
     * bodyPartId is forwarded when stats came from the "data" extra; categoryId and type are
     * forwarded when stats were fetched.
     */
    public String bodyPartId, categoryId;
    public String type;
    /**
     * Non-null only when parsed from the "data" extra, since onSuccessEvent does not assign it;
     * openCheckInsScreen uses this to pick which extras to send.
     */
    public BodyPartStatsDO bodyPartStats;
    public LinearLayout lastMonthLayout, lastWeekLayout, thisMonthLayout, thisWeekLayout, totalSessionLayout;
    /**
     * Created with the thread that constructs the activity, so posted auto-scroll tasks run on the
     * UI thread.
     */
    public final Handler handler = new Handler();
    public RelativeLayout mainContainer, sponsoredFeedLayout;
    public PageIndicatorView pageIndicator;
    public RecyclerView horizontalRecycler;
    /**
     * Adapter position whose item onPause looks up in the carousel; starts at the first item.
     */
    public int currentPosition = 0;


    /**
     * Created lazily for the first feed with more than one item and reused for later feeds;
     * onDestroy removes its pending posts.
     */
    public DispatchRunnable autoScrollTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots when the app-wide restriction is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_body_stats_details);
        // Any exception during setup is only logged, which can leave the screen partly wired.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
            navBarTitleView = findViewById(R.id.navBarTitle);
            totalLabel = findViewById(R.id.totalL);
            total = findViewById(R.id.total);
            moreDetailsBtn = findViewById(R.id.moreDetailsBtn);
            lastMonthLabel = findViewById(R.id.lastMonthL);
            lastMonthValue = findViewById(R.id.lastMonth);
            lastWeekLabel = findViewById(R.id.lastWeekL);
            lastWeekValue = findViewById(R.id.lastWeek);
            thisMonthLabel = findViewById(R.id.thisMonthL);
            thisMonthValue = findViewById(R.id.thisMonth);
            thisWeekLabel = findViewById(R.id.thisWeekL);
            thisWeekValue = findViewById(R.id.thisWeek);
            bodyPartName = findViewById(R.id.bodyPart);
            backBtn = findViewById(R.id.backBtn);
            navBarTitleText = findViewById(R.id.navBarTitle);
            /* Sponsored Feed */
            sponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            pageIndicator = findViewById(R.id.pageIndicator);
            horizontalRecycler = findViewById(R.id.horizontalRV);
            lastMonthLayout = findViewById(R.id.lastMonthLayout);
            lastWeekLayout = findViewById(R.id.lastWeekLayout);
            thisMonthLayout = findViewById(R.id.thisMonthLayout);
            thisWeekLayout = findViewById(R.id.thisWeekLayout);
            totalSessionLayout = findViewById(R.id.totalSessionLayout);
            navBarTitleText.setText("");
            // Every tappable label, value and row routes to onClick, which maps the view id to a
            // period parameter.
            backBtn.setOnClickListener(this);
            moreDetailsBtn.setOnClickListener(this);
            total.setOnClickListener(this);
            totalLabel.setOnClickListener(this);
            thisMonthValue.setOnClickListener(this);
            thisMonthLabel.setOnClickListener(this);
            thisWeekValue.setOnClickListener(this);
            thisWeekLabel.setOnClickListener(this);
            lastMonthValue.setOnClickListener(this);
            lastMonthLabel.setOnClickListener(this);
            lastWeekValue.setOnClickListener(this);
            lastWeekLabel.setOnClickListener(this);
            totalSessionLayout.setOnClickListener(this);
            thisWeekLayout.setOnClickListener(this);
            thisMonthLayout.setOnClickListener(this);
            lastWeekLayout.setOnClickListener(this);
            lastMonthLayout.setOnClickListener(this);
            // The type is needed below to derive a default title
            type = getIntent().getStringExtra("type");
            displayName = getIntent().getStringExtra("title");
            // Title fallback when none is passed: for example, type "MISSED_WORKOUTS" gives
            // "Missed Workouts", and any other non-null type gives "Total Check-Ins"; a null type
            // leaves displayName null.
            if (displayName == null) {
                if (null != type) {
                    switch (type) {
                        case "RECORDED_WORKOUTS":
                            displayName = "Recorded Workouts";
                            break;
                        case "MISSED_WORKOUTS":
                            displayName = "Missed Workouts";
                            break;
                        default:
                            displayName = "Total Check-Ins";
                            break;
                    }
                }
            }

            Gson gson = new Gson();

            String data = getIntent().getStringExtra("data");
            bodyPartId = getIntent().getStringExtra("bodyPartId");
            type = getIntent().getStringExtra("type");

            // Three entry modes. A "data" JSON is bound at once with no request, and its
            // bodyPartId replaces the extra. A non-null type is fetched with an empty category.
            // Otherwise type becomes "" and the category comes from "catId".
            if (data != null) {
                bodyPartStats = (BodyPartStatsDO) gson.fromJson(data, BodyPartStatsDO.class);
                bodyPartId = bodyPartStats.getBodyPartId();
                bindBodyPartStats(bodyPartStats);
            } else {
                if (type != null) {
                    categoryId = "";
                    fetchStats();
                } else {
                    type = "";
                    categoryId = getIntent().getStringExtra("catId");
                    fetchStats();
                }
            }

            applyStatsTextStyles();
            // The screen name here must match the check at the top of successResponse, or the
            // returned feed is ignored.
            new ScreenTracker(this.getClass().getName()).loadSponsoredFeed("StatsPrimaryScreen");

        } catch (Exception e) {
            b.r(e.getLocalizedMessage());
        }
    }

    /**
     * The request is asynchronous: the result comes back through ProfileCallback and is posted as
     * a BodyPartStatsDO or ErrorResponse event. The progress dialog shown here is dismissed by
     * onSuccessEvent, by onErrorEvent or by onDestroy.
     */
    public final void fetchStats() {
        BodyStatsRepository repository = new BodyStatsRepository(BodyStatsDetailsActivity.this);
        // The stored user id defaults to "0" when none is saved; the period argument is fixed to
        // "ALL" so every count arrives in one response.
        String userId = androidx.activity.b.n("USER_ID", "0");
        BodyStatsRepository.apiService.getWOStats(AppConstants.apiKey,
                "application/x-www-form-urlencoded", userId, "ALL", type, categoryId)
                .enqueue(new ProfileCallback(repository, 25));
        AppUtils.showProgressWithCancel(this, true);
    }

    /**
     * For example, tapping the this-week row on a fetched screen sends type, catId, StatsParam
     * "CurrentWeek" and displayName; on a screen built from "data", bodyPartId replaces type and
     * catId.
     */
    public final void openCheckInsScreen(String param) {
        Intent checkin = new Intent(this, TotalCheckInsActivity.class);
        if (bodyPartStats == null) {
            checkin.putExtra("type", type);
            checkin.putExtra("catId", categoryId);
        } else {
            checkin.putExtra("bodyPartId", bodyPartId);
        }
        checkin.putExtra("StatsParam", param);
        checkin.putExtra("displayName", displayName);
        startActivity(checkin);
    }

    public final void applyStatsTextStyles() {
        AppUtils.applyBoldFont(this, thisWeekValue, thisMonthValue, lastWeekValue, lastMonthValue, total, bodyPartName);
        AppUtils.applyRegularFont(this, thisWeekLabel, thisMonthLabel, lastWeekLabel, lastMonthLabel, totalLabel);
    }

    /**
     * Fills the five counters, then the heading; a failure in any setter is logged and leaves the
     * remaining views unchanged.
     */
    public final void bindBodyPartStats(BodyPartStatsDO bpsdo) {
        try {
            total.setText(Integer.toString(bpsdo.getCustomerSessions()));
            thisWeekValue.setText(Integer.toString(bpsdo.getCurrentWeekCustomerSessions()));
            thisMonthValue.setText(Integer.toString(bpsdo.getCurrentMonthCustomerSessions()));
            lastWeekValue.setText(Integer.toString(bpsdo.getLastWeekCustomerSessions()));
            lastMonthValue.setText(Integer.toString(bpsdo.getLasttMonthCustomerSessions()));
            if (bpsdo.getBodyPartName() != null) {
                bodyPartName.setText(bpsdo.getBodyPartName().toUpperCase());
                // Keeping displayName in step with the heading makes the check-ins screen show the
                // same upper-cased title.
                displayName = bpsdo.getBodyPartName().toUpperCase();
            } else {
                // With no body part name, the heading falls back to the intent title or the
                // type-derived default.
                bodyPartName.setText(displayName);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop must stay paired, or EventBus throws on a
        // second register or keeps delivering to a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onSuccessEvent(BodyPartStatsDO bpsdo) {
        AppUtils.dismissProgressDialog(this);
        bindBodyPartStats(bpsdo);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Only errors tagged with this class name are handled, so failures of other screens'
        // requests leave the dialog and layout alone.
        if (response.getClassName().equals(BodyStatsDetailsActivity.this.getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Failed to load data", 0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissed here too, in case the activity closes while a request is still pending.
        AppUtils.dismissProgressDialog(this);
        if (autoScrollTask != null)
            handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onClick(View v) {
        // The default label sits in the "All" group, so any id not listed opens the unfiltered
        // list. The back button case is last, so it needs no break.
        switch (v.getId()) {
            default:
            case R.id.moreDetailsBtn:
            case R.id.total:
            case R.id.totalL:
                openCheckInsScreen("All");
                break;
            case R.id.thisWeek:
            case R.id.thisWeekL:
            case R.id.thisWeekLayout:
                openCheckInsScreen("CurrentWeek");
                break;
            case R.id.thisMonth:
            case R.id.thisMonthL:
            case R.id.thisMonthLayout:
                openCheckInsScreen("CurrentMonth");
                break;
            case R.id.lastWeek:
            case R.id.lastWeekL:
            case R.id.lastWeekLayout:
                openCheckInsScreen("LastWeek");
                break;
            case R.id.lastMonth:
            case R.id.lastMonthL:
            case R.id.lastMonthLayout:
                openCheckInsScreen("LastMonth");
                break;
            case R.id.backBtn:
                finish();
        }
    }

    @Subscribe
    public void successResponse(SponsoredFeedDO sponsoredFeedDO) {
        try {
            // Feed events for other screens share the bus and are skipped.
            if (!sponsoredFeedDO.getScreenName().equals("StatsPrimaryScreen"))
                return;
            // An empty or missing feed hides the whole carousel section.
            if (sponsoredFeedDO.getSponsoredFeed() == null || sponsoredFeedDO.getSponsoredFeed().size() <= 0) {
                AppUtils.hideViews(sponsoredFeedLayout);
                return;
            }
            AppUtils.showViews(sponsoredFeedLayout);
            // Orientation 0 lays the carousel out horizontally.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
            horizontalRecycler.setLayoutManager(linearLayoutManager);
            HomeContentAdapter homeContentAdapter1 = new HomeContentAdapter(BodyStatsDetailsActivity.this, sponsoredFeedDO.getSponsoredFeed(), true, 0, new FeedClickListener(this, 7), 0);
            horizontalRecycler.setAdapter(homeContentAdapter1);
            // A single item gets no page indicator and no auto-scroll; two or more get the
            // indicator, a scroll listener and the timed task.
            if (sponsoredFeedDO.getSponsoredFeed().size() <= 1) {
                AppUtils.hideViews(pageIndicator);
            } else {
                AppUtils.showViews(pageIndicator);
                horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
                a1 snapHelper = new a1();
                snapHelper.a(horizontalRecycler);
                // The indicator count follows the adapter, so it matches the number of feed items
                // shown.
                pageIndicator.setCount(homeContentAdapter1.getItemCount());
                horizontalRecycler.addOnScrollListener(new w(this, 13));
                try {
                    /* Restart the auto-scroll timer */
                    if (autoScrollTask != null)
                        handler.removeCallbacks(autoScrollTask);
                    if (autoScrollTask == null)
                        autoScrollTask = new DispatchRunnable(this, 7);
                    // The first auto-scroll step runs 3000 ms after the feed arrives. Removing any
                    // earlier post first keeps at most one pending run when a feed arrives again.
                    handler.postDelayed(autoScrollTask, 3000);
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {

            // Looks up the carousel item at currentPosition and acts on the player of its
            // videoView before the activity leaves the foreground. A missing adapter, item view or
            // video view throws, and the exception is caught and logged.
            if (horizontalRecycler.getAdapter().getItemCount() > 0) {
                //get the currently visible view
                View view = horizontalRecycler.getLayoutManager().findViewByPosition(currentPosition);
                PlayerView playerView = view.findViewById(R.id.videoView);
                if (playerView.getPlayer() != null)
                    ((c2) playerView.getPlayer()).o(false);
            }

        } catch (Exception e) {
            b.r(e.getLocalizedMessage());
        }
    }
}
