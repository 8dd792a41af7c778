/*
 * Shows a month calendar of check-ins for one body part, type or category, with the chosen day's
 * log entries below it and a horizontal sponsored feed. onCreate reads from the intent which of
 * the three to load, sets the month range from today and sends the stats request.
 * resetToCurrentMonth recomputes startDate and endDate and can request again. Results arrive
 * through the @Subscribe handlers: onSuccessEvent marks logged days and fills dayLogs for the
 * selected day, and onErrorEvent reports a failure. successResponse builds the sponsored list and
 * schedules autoScrollTask on the shared handler, which onDestroy cancels.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.FeedClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TotalCheckInsActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    /**
     * Passed as the same label argument to all three stats requests in loadCheckIns.
     */
    public final String allLabel = "All";
    /**
     * Days whose log entry has a non-empty title; rebuilt on every stats response and handed to a
     * DayDecorator with flag 1.
     */
    public final ArrayList<com.prolificinteractive.materialcalendarview.b> titledDates = new ArrayList<>();
    /**
     * Days whose log entry has an empty title, decorated the same way but with flag 0.
     */
    public final ArrayList<com.prolificinteractive.materialcalendarview.b> untitledDates = new ArrayList<>();
    /**
     * Log entries of the selected day only; checkInAdapter is built over this list, and each
     * refill is followed by notifyDataSetChanged.
     */
    public final ArrayList<DetailedStatsDO.BodyPartSessionsLog> dayLogs = new ArrayList<>();
    /**
     * Created on the first sponsored feed with more than one item, reused after that, and removed
     * from handler in onDestroy.
     */
    public DispatchRunnable autoScrollTask;
    public ImageView infoImage;
    public ImageView dateImage;
    public RecyclerView checkInRecycler;
    public LinearLayout mainContainer;
    public MaterialCalendarView calendarView;
    public DetailedStatsAdapter checkInAdapter;
    /**
     * bodyPartId takes precedence in loadCheckIns, then a non-empty catId, and type is used when
     * neither applies.
     */
    public String bodyPartId;
    public String type;
    public String catId;
    /**
     * Holds the last stats response and stays null until the first success, which is what lets
     * onResume skip reloading on the first resume.
     */
    public DetailedStatsDO detailedStats;
    public TextView dateSelectedLabel;
    public RecyclerView sponsoredRecycler;
    public RelativeLayout sponsoredFeedLayout;
    public PageIndicatorView pageIndicator;
    /**
     * Overwritten from the intent in onCreate, where it defaults to true, and cleared by the first
     * success response handled while it is true.
     */
    public boolean goToLastRecordDate = false;
    public TextView footerLabel;
    public TextView headerLabel;
    public View headerView;
    public View footerView;
    public ImageButton backButton;
    public TextView titleLabel;
    public TextView sessionLogLabel;
    public TextView noDataLabel;
    public TextView navTitle;
    /**
     * The month whose range startDate and endDate cover; resetToCurrentMonth moves its day field
     * to the first and then the last day of that month.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * yyyy-MM-dd bounds of the shown month, sent with every stats request; empty until
     * resetToCurrentMonth runs.
     */
    public String startDate = "";
    public String endDate = "";
    public TextView navBarTitle;
    /**
     * Position of the sponsored item whose video view onPause looks up.
     */
    public int currentPosition = 0;
    /**
     * Created on the thread that constructs the activity, the main thread, so autoScrollTask runs
     * there.
     */
    public final Handler handler = new Handler();

    public TotalCheckInsActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restrictScreenshot is set, FLAG_SECURE keeps the window out of screenshots and
        // non-secure displays.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_total_check_ins);
        // Any failure during setup is only logged, so the screen can be left partly built instead
        // of crashing.
        try {
            sponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            pageIndicator = findViewById(R.id.pageIndicator);
            sponsoredRecycler = findViewById(R.id.horizontalRV);
            navTitle = findViewById(R.id.navTitleTxt);
            dateSelectedLabel = findViewById(R.id.dateSelectedTxt);
            navBarTitle = findViewById(R.id.navBarTitle);
            dateImage = findViewById(R.id.dateImg);
            ImageView titleImage = findViewById(R.id.titleImg);
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            infoImage = findViewById(R.id.infoImg);
            mainContainer = findViewById(R.id.mainContainer);
            calendarView = findViewById(R.id.calendarView);
            sessionLogLabel = findViewById(R.id.sessionLogLbl);
            checkInRecycler = findViewById(R.id.checkInRV);
            noDataLabel = findViewById(R.id.noDataLbl);
            type = getIntent().getStringExtra("type");
            // Defaults to true, so a caller that omits the extra lands on the date of the first
            // log entry once stats arrive.
            goToLastRecordDate = getIntent().getBooleanExtra("goToLastRecordDate", true);
            AppUtils.showViews(sessionLogLabel, dateSelectedLabel);
            AppUtils.hideViews(noDataLabel);
            AppUtils.applyBoldFont(this, sessionLogLabel, navTitle);
            AppUtils.applyRegularFont(this, noDataLabel);
            AppUtils.applyLightFont(this, dateSelectedLabel);
            checkInAdapter = new DetailedStatsAdapter(this, dayLogs, this);
            // One listener class serves all three buttons, told apart by the index 0, 1 or 2.
            backButton.setOnClickListener(new ViewClickListener(this, 0));
            infoImage.setOnClickListener(new ViewClickListener(this, 1));
            dateImage.setOnClickListener(new ViewClickListener(this, 2));
            /*initializing the calendar*/
            final Calendar calendar = Calendar.getInstance();
            calendarView.setSelected(true);
            calendarView.setOnDateChangedListener(new DateChangedListener(this));
            bodyPartId = getIntent().getStringExtra("bodyPartId");
            // catId is read only when no bodyPartId was given, which matches the precedence
            // loadCheckIns applies.
            if (bodyPartId == null) {
                type = getIntent().getStringExtra("type");
                catId = getIntent().getStringExtra("catId");
            }
            // Formatting today with yyyy-MM-dd and parsing it back leaves only the date, without a
            // time of day, in the calendar field.
            String formattedSelectedDate = AppUtils.formatDate("yyyy-MM-dd", new Date());
            Date selectedDate = AppUtils.parseDate(formattedSelectedDate, "yyyy-MM-dd");
            this.calendar.setTime(selectedDate);
            // Passes false because loadCheckIns is called just below, after the month listener is
            // set; passing true would send the request twice.
            resetToCurrentMonth(false);
            calendarView.setOnMonthChangedListener(new ActionDispatcher(this, 5));
            loadCheckIns();
            // This screen name must match the one successResponse checks, or the returned
            // sponsored feed is ignored.
            new ScreenTracker(this.getClass().getName()).loadSponsoredFeed("StatsSecondaryScreen");
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    public void resetToCurrentMonth(boolean shouldLoadCheckIn) {
        // Works on the shared field, so the range is taken from whatever month this.calendar holds
        // when called.
        Calendar calendar = this.calendar;
        try {

            // An empty label also makes onSuccessEvent hide the list and the no-data text until a
            // day is chosen again.
            dateSelectedLabel.setText("");
            dayLogs.clear();
            // drop the day decorators of the previous month
            ArrayList decorators = calendarView.x;
            decorators.clear();
            com.prolificinteractive.materialcalendarview.e calendarPagerAdapter = calendarView.f;
            calendarPagerAdapter.p = decorators;
            calendarPagerAdapter.d();
            // Moving to the first and then the last actual day gives a full-month range: for a
            // 30-day month, startDate is the 1st, endDate the 30th, and the calendar is left on
            // the 30th.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            Date minDate = calendar.getTime();
            startDate = AppUtils.formatDate("yyyy-MM-dd", minDate);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date maxDate = calendar.getTime();
            endDate = AppUtils.formatDate("yyyy-MM-dd", maxDate);
            // Reloads only when asked, so onCreate can set the range without sending a duplicate
            // request.
            if (shouldLoadCheckIn) loadCheckIns();
            com.facebook.imagepipeline.nativecode.b.f("Calendar Date2 " + startDate + "--" + endDate);
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    public void loadCheckIns() {

        BodyStatsRepository bodyStatsRepository = new BodyStatsRepository(this);
        // Exactly one request is sent. For example, bodyPartId null with catId "" calls
        // loadTypeStats, while a non-empty catId calls loadCategoryStats.
        if (bodyPartId != null) {
            bodyStatsRepository.loadBodyPartStats(bodyPartId, allLabel, startDate, endDate);
        } else if (catId == null || catId.isEmpty()) {
            bodyStatsRepository.loadTypeStats(type, allLabel, startDate, endDate);
        } else {
            bodyStatsRepository.loadCategoryStats(catId, allLabel, startDate, endDate);
        }
        // The dialog stays up until onSuccessEvent or a matching onErrorEvent dismisses it, or
        // onDestroy runs.
        AppUtils.showProgressWithCancel(this, Boolean.TRUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog left open by a pending request and removes autoScrollTask so it does not
        // run after the activity is gone.
        AppUtils.dismissProgressDialog(this);
        if (autoScrollTask != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a first success; on the first resume, onCreate has already sent the
        // request, so this avoids a duplicate.
        if (detailedStats != null) {
            loadCheckIns();
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Errors carry a class name, and only those naming this activity dismiss the progress
        // dialog and show the message.
        if (response.getClassName().equals(this.getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Failed to load data", 0);
        }
    }

    @Subscribe
    public void onSuccessEvent(DetailedStatsDO detailedStatsDO) {
        // There is no class-name check here, so any DetailedStatsDO delivered while this activity
        // is subscribed replaces detailedStats.
        detailedStats = detailedStatsDO;
        try {
            titledDates.clear();
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
            return;
        }
        // A failure in the marking loop, such as a null log date or title, is logged and ends the
        // method, which leaves list visibility unchanged and the progress dialog open.
        try {
            untitledDates.clear();
            if (detailedStats.getBodyPartSessionsLog().size() > 0) {
                for (int i = 0; i < detailedStats.getBodyPartSessionsLog().size(); i++) {
                    if (detailedStats.getBodyPartSessionsLog().get(i).getLogDate().trim() != null) {
                        Date date = AppUtils.parseDobDate(detailedStats.getBodyPartSessionsLog().get(i).getLogDate());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, so a March entry yields 2 and the day
                        // value is built with 3.
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        com.prolificinteractive.materialcalendarview.b date1 = new com.prolificinteractive.materialcalendarview.b(year, month, day);
                        // Each entry adds a new DayDecorator over the list as it stands, so five
                        // titled entries make five calls with titled decorators.
                        if (!detailedStats.getBodyPartSessionsLog().get(i).getTitle().equals("")) {
                            titledDates.add(date1);
                            calendarView.a(new DayDecorator(titledDates, this, 1));
                        } else {
                            untitledDates.add(date1);
                            calendarView.a(new DayDecorator(untitledDates, this, 0));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
            return;
        }
        try {
            // dayLogs still holds the previous selection here, so on a first load, while it is
            // empty, the no-data text shows until the jump below refills it.
            if (dayLogs.size() > 0) {
                AppUtils.hideViews(noDataLabel);
                AppUtils.showViews(sessionLogLabel, checkInRecycler);
                checkInAdapter.notifyDataSetChanged();
            } else {
                AppUtils.hideViews(checkInRecycler);
                AppUtils.showViews(sessionLogLabel, noDataLabel);
            }
            AppUtils.dismissProgressDialog(this);
            if (goToLastRecordDate) {
                // The jump uses the first entry of the log; an empty log skips it but still clears
                // the flag below.
                if (detailedStats.getBodyPartSessionsLog().size() > 0) {
                    String dateString = detailedStats.getBodyPartSessionsLog().get(0).getLogDate();
                    Date currentDate = AppUtils.parseDobDate(dateString);
                    // The yyyy-MM-dd form is used for matching entries, and the dd MMM yyyy form
                    // for the label.
                    String selectedDate = AppUtils.formatDate("yyyy-MM-dd", currentDate);
                    String formattedSelectedDate = AppUtils.formatDate("dd MMM yyyy", currentDate);
                    dateSelectedLabel.setText(formattedSelectedDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentDate);
                    dayLogs.clear();
                    if (detailedStats.getBodyPartSessionsLog().size() > 0) {
                        for (int i = 0; i < detailedStats.getBodyPartSessionsLog().size(); i++) {
                            if (detailedStats.getBodyPartSessionsLog().get(i).getLogDate().trim() != null) {
                                // Comparing formatted day strings instead of Date values ignores
                                // the time of day, so every entry on the same calendar day is
                                // collected.
                                String approverString = AppUtils.formatDate("yyyy-MM-dd", AppUtils.parseDobDate(detailedStats.getBodyPartSessionsLog().get(i).getLogDate()));
                                if (approverString.equals(selectedDate)) {
                                    dayLogs.add(detailedStats.getBodyPartSessionsLog().get(i));
                                }
                            }
                        }
                    }
                    checkInAdapter.notifyDataSetChanged();
                    if (dayLogs.size() > 0) {
                        AppUtils.hideViews(noDataLabel);
                        AppUtils.showViews(sessionLogLabel);
                        AppUtils.showViews(sessionLogLabel, checkInRecycler, dateSelectedLabel);
                        // The layout manager and adapter are attached only here, on a jump that
                        // finds entries; the earlier branch only notifies the adapter.
                        checkInRecycler.setLayoutManager(new LinearLayoutManager(this));
                        checkInRecycler.setAdapter(checkInAdapter);
                        checkInRecycler.setNestedScrollingEnabled(false);
                    } else {
                        AppUtils.hideViews(checkInRecycler);
                        AppUtils.showViews(sessionLogLabel, noDataLabel, dateSelectedLabel);
                    }
                    calendarView.setSelected(true);
                    // Selects the day jumped to and makes it the calendar's current date, with the
                    // same one-step MONTH shift as above.
                    calendarView.setSelectedDate(new com.prolificinteractive.materialcalendarview.b(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                    calendarView.setCurrentDate(new com.prolificinteractive.materialcalendarview.b(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                }
                // The flag is reset even when the log is empty, so later responses keep whatever
                // day the user picked.
                goToLastRecordDate = false;
            }
            // With no day chosen, both the list and the no-data text are hidden.
            if (dateSelectedLabel.getText().toString().equalsIgnoreCase("")) {
                AppUtils.hideViews(checkInRecycler, noDataLabel);
            }
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void successResponse(SponsoredFeedDO sponsoredFeedDO) {
        try {
            // Feeds for other screens are ignored, and a null or empty feed hides the whole
            // sponsored block.
            if (sponsoredFeedDO.getScreenName().equals("StatsSecondaryScreen")) {
                if (sponsoredFeedDO.getSponsoredFeed() != null && sponsoredFeedDO.getSponsoredFeed().size() > 0) {
                    AppUtils.showViews(sponsoredFeedLayout);
                    sponsoredRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    HomeContentAdapter adapter = new HomeContentAdapter(this, sponsoredFeedDO.getSponsoredFeed(), true, 0, new FeedClickListener(this, 5), 0);
                    sponsoredRecycler.setAdapter(adapter);
                    // The paging extras apply only with two or more items; a single item hides the
                    // indicator.
                    if (sponsoredFeedDO.getSponsoredFeed().size() > 1) {
                        AppUtils.showViews(pageIndicator);
                        sponsoredRecycler.setItemAnimator(new DefaultItemAnimator());
                        a1 mSnapHelper = new a1();
                        mSnapHelper.a(sponsoredRecycler);
                        pageIndicator.setCount(adapter.getItemCount());
                        sponsoredRecycler.addOnScrollListener(new androidx.recyclerview.widget.w(this, 10));
                        // Removing before reposting keeps repeated feed responses from queuing
                        // several copies of the same runnable, and the first run comes 3000 ms
                        // after each response.
                        if (autoScrollTask != null) {
                            handler.removeCallbacks(autoScrollTask);
                        }
                        if (autoScrollTask == null) {
                            autoScrollTask = new DispatchRunnable(this, 1);
                        }
                        handler.postDelayed(autoScrollTask, 3000);
                    } else AppUtils.hideViews(pageIndicator);
                } else AppUtils.hideViews(sponsoredFeedLayout);

            }
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.e.b().i(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.e.b().k(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // A missing piece throws and is only logged: no adapter because no sponsored feed
            // arrived, no laid-out view at currentPosition, or an item without videoView.
            if (sponsoredRecycler.getAdapter().getItemCount() > 0) {
                RecyclerView.LayoutManager layoutManager = sponsoredRecycler.getLayoutManager();
                View view = layoutManager.findViewByPosition(currentPosition);
                PlayerView playerView = view.findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    c2 player = (c2) playerView.getPlayer();
                    player.o(false);
                }
            }
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.r(ex.getLocalizedMessage());
        }
    }
}
