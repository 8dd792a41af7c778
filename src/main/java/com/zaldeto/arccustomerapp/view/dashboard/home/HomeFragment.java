package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zaldeto.arccustomerapp.libraries.other.TrafficMeter;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ApiCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;
import com.vinay.ticker.lib.TickerView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment extends Fragment
        implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnBatchSelectedListener,
        FitnessCenterListener,
        VideoCallSheetListener,
        ClassesBoListener, CourseBoListener {

    /**
     * Static, so every HomeFragment instance shares it. isScheduledToday matches entries against
     * upper-case English day names such as "MONDAY", so stored values must use exactly that form.
     */
    public static List scheduledDays;
    public static boolean canShowPlans;

    public View rootView;
    /**
     * ACTIVITY_RECOGNITION is a runtime permission, so declaring it in the manifest alone does not
     * grant it.
     */
    public final String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
    /**
     * The two request codes differ (470 and 469), so results for each request can be told apart.
     */
    public final int batchRequestCode = 470;
    public final int requestCodeActivity = 469;
    public final int initialPage = 84;
    public final int heightDp = 191;
    public int currentIndex = 0, currentPage, checkListPosition = 0, selectedIndex;
    public int selectedPaymentMethod = 1;
    public String searchQuery = "", membershipPlanId = "";
    public String courseId = "", dateTo = "", subject = "", classId = "", classTrainerId = "", courseValue = "", paymentType = "", currentDate = "", selectedCategoryId = "", entityType = "", courseFlag = "", itemId = "";
    public String navBarTitle = "", samsungFlag = "", selectedCategoryName = "";
    public boolean isListening = false;
    public boolean isRunning;
    public boolean isLoading = false, isLoaded = false;
    public boolean isShownHandshake = false, isShownHandshakePopUp = false;
    public boolean canUpdate = false;
    public final ArrayList fitnessActionList = new ArrayList<>();
    public ArrayList timingsDataList;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment. It
     * throws if that thread has none, so construct the fragment on the main thread.
     */
    public final Handler handler = new Handler();
    public final com.google.android.gms.fitness.c fitnessOptions;

    public TickerView notificationTicker;
    public PageIndicatorView pageIndicatorView;
    public HomeEventListener homeEventListener;
    public SwipeRefreshLayout refreshLayout;
    public CoordinatorLayout coordinatorLayout;
    public NestedScrollView nestedScrollView;
    public FrameLayout frameContainer;
    public TextInputLayout searchInputLayout;
    public EditText searchEditText;
    public SpinKitView spinKitView;
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayoutManager layoutManager;
    public ClientListAdapter clientListAdapter;
    public cc.cloudist.acplibrary.d progressDialog;
    public androidx.activity.j backPressCallback;
    public Intent redirectIntent;
    public PendingIntent pendingIntent;
    public HomePageDO homePageDO;
    public FCTrafficDO fcTrafficDO;
    public TrafficMeter trafficMeter;
    public ProgressBar goalProgressBar;
    public Button uploadButton, updateButton;
    public FloatingActionButton chatFab, brandFab;
    public RelativeLayout activityContainer, batchContainer, classesContainer, coursesContainer, challengeContainer, bodyStatsContainer, ecommerceContainer, liveTrainersListLayout, stepCountLayout, recipeLayout, paidCoursesLayout, planContainer, trafficBackground, categoryHeaderLayout, classesHeaderLayout, trafficMeterLayout, lastWorkoutDetailsLayout, communityLayout, permissionLayout;
    public ImageView notificationIcon, menuIcon, reportIcon, bookingImage, danceImage, campaignImage, liveTrainersToggleIcon, addStepsImage, profilePicImage, customCardImage, enquiryFormCancelImage, updateProfileImage, bottomSheetCancelImage, myActivityImage, myActivityLflImage, arrowForwardImage;
    public LinearLayout contentLayout, bottomLayout, infoLayout, renewInfoLayout, ecommerceLayout, healthMetricsLayout, planLayout, mainTopicLayout, acceptButton, rejectButton, buttonContactUsLayout, campaignPointsLayout, campaignRankLayout, trainerLayout, duplicateMobileLayout, orientationLayout, footerLayout, proTipLayout, lastWorkoutLayout;
    public TextView demoBookingText, demoBookingDateValue, freeTrialNotification, notificationCount, trainerChangeText, bookNowText, planExpiryText, maleCount, femaleCount, rankOrPoints, todayCalories, totalCalsBurned, referDescText, categoryName, categoryChangeText, yesterdayCalories, tomorrowCalories, centerName;
    public TextView stepCountText, stepCountLabel, dietPreferencesText, bmiLabelText, greetingText, timeStampText, currentDetails, bmiValue, stepCountValue, termsButton, totalCheckInDetails, joinBatchesLabel, seeMoreText, footerText;
    public TextView liveTrainerTitle, rewardPointsText, ecommerceBadgeText, thisWeekRankText, lastWeekRankValue, kgLossText, recipesSubtitle, categorySubtitle, bookingTitle, trainerChangeNote, inrText, demoSummaryText, profileCompleteText, checkInText, progressReportText, hydrationText, smsTitle, trafficDetails, liveTrainerMessageText, proTipSubText;
    public TextView demoDateValue, demoDateLabel, eventDescription, totalTimeText, caloriesValue, eventTime, totalCheckInText, eventTitle, benefitOne, benefitTwo, benefitThree, bmiButton, metabolismRate, summaryDurationText, activityText;
    public TextView liveTrainerLabel, transformationLabel, allTrainerLabel, thisWeekDaysLabel, permanentMembershipText, goalStatusText, goalStatusLabel;
    public TextView workshopSeeMoreButton, coursesSeeMoreButton, classesSeeMoreButton, recipesSeeMoreButton, paidCoursesSeeMoreButton, challengesSeeMoreButton, transformationSeeMoreButton;
    public CardView bookingCard, dietCard, campaignCard, ecommerceCard, customScreenCard, trainerCard, liveCoursesCard, totalTimeCard, checkinsCard, summaryCard, stepCard, hydrationCard, eventsCard, communityPostCard, appPromoCard, communityCard, caloriesBurnedCard, moreCaloriesBurnedCard, recipeListCard, assessmentCard;
    public RecyclerView workshopList, batchList, bookingRecyclerView, classesList, allTrainersList, liveTrainersList, coursesList, paidCoursesList, categoryRecycler, watchHistoryRecycler, homeRecyclerView, recipeRecyclerView, planListRecycler, challengeRecycler, fitnessActionsList, advertisementList, communityRecycler, communityPostRecycler, recyclerView, ftRankRecyclerView, transformationList, liveCoursesList, eventsList, attendanceList;

    /**
     * Every instance builds the same options with the same three data types.
     */
    public HomeFragment() {
        // Fitness data types read through the fitness options
        com.google.firebase.platforminfo.c optionsBuilder = new com.google.firebase.platforminfo.c();
        optionsBuilder.a(DataType.f_2);
        optionsBuilder.a(DataType.e);
        optionsBuilder.a(DataType.g2);
        // fitnessOptions is final, so it can only be assigned here, once all data types have been
        // added to the builder.
        fitnessOptions = new com.google.android.gms.fitness.c(optionsBuilder);
    }

    /**
     * Static and takes the fragment explicitly, so the caller must pass one whose context is still
     * available.
     */
    public static void sendServiceAlert(HomeFragment fragment, int count) {
        try {
            // The progress indicator appears before the request is queued.
            AppUtils.showProgress((fragment.getContext()));

            ScreenTracker screenTracker = new ScreenTracker(fragment.getContext());

            PrefsManager prefs = PrefsManager.getInstance();

            // When no user id is stored, "0" is sent instead, and the request still goes out.
            String value = prefs.getString("USER_ID", "0");

            final String finalUrl = AppConstants.API_URL;

            // enqueue only queues the call, so this method returns before any response. The result
            // reaches ApiCallback together with the tracker and the value 21.
            ScreenTracker.apiService.serviceAlert(finalUrl, "application/x-www-form-urlencoded", value, count)
                    .enqueue(new ApiCallback(screenTracker, 21));
        } catch (Exception e) {
            // Any exception while building the request is logged and swallowed, so the caller gets
            // no signal that nothing was sent.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    // Whether today's weekday is one of the scheduled days
    public static boolean isScheduledToday() {

        // Any exception is logged, and the method then falls through to return false.
        try {
            // Calendar.getInstance uses the device's default time zone, so "today" is the local
            // day, not the server's.
            Calendar calendar = Calendar.getInstance();

            String today;

            // DAY_OF_WEEK is a static constant read through the instance. It yields 1 to 7, with
            // Sunday as 1.
            int dayOfWeek = calendar.get(calendar.DAY_OF_WEEK);

            switch (dayOfWeek) {

                case Calendar.MONDAY:
                    today = "MONDAY";
                    break;
                case Calendar.TUESDAY:
                    today = "TUESDAY";
                    break;
                case Calendar.WEDNESDAY:
                    today = "WEDNESDAY";
                    break;
                case Calendar.THURSDAY:
                    today = "THURSDAY";
                    break;
                case Calendar.FRIDAY:
                    today = "FRIDAY";
                    break;
                case Calendar.SATURDAY:
                    today = "SATURDAY";
                    break;
                // Only Sunday reaches this branch, because the other six values of DAY_OF_WEEK
                // have their own cases.
                default:
                    today = "SUNDAY";
            }
            // A null or empty schedule gives false, so with no schedule, no day counts as
            // scheduled.
            if (scheduledDays != null && (scheduledDays.size() > 0)) {

                // contains relies on equals, so "monday" or "Monday" would not match.
                if (scheduledDays.contains(today))

                    return true;
                else
                    return false;
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.r(e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Every view field used here must already be bound. Any one still null throws on the first
     * call and leaves the later views without listeners.
     */
    public final void setClickListeners() {
        refreshLayout.setOnRefreshListener(this);
        activityContainer.setOnClickListener(this);
        notificationIcon.setOnClickListener(this);
        notificationCount.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        freeTrialNotification.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        bookingCard.setOnClickListener(this);
        bookingImage.setOnClickListener(this);
        dietCard.setOnClickListener(this);
        danceImage.setOnClickListener(this);
        campaignCard.setOnClickListener(this);
        campaignPointsLayout.setOnClickListener(this);
        campaignRankLayout.setOnClickListener(this);
        ecommerceCard.setOnClickListener(this);
        customScreenCard.setOnClickListener(this);
        renewInfoLayout.setOnClickListener(this);
        trainerChangeText.setOnClickListener(this);
        trainerCard.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        liveCoursesCard.setOnClickListener(this);
        lastWorkoutDetailsLayout.setOnClickListener(this);
        totalTimeCard.setOnClickListener(this);
        checkinsCard.setOnClickListener(this);
        totalCheckInDetails.setOnClickListener(this);
        summaryCard.setOnClickListener(this);
        stepCountLayout.setOnClickListener(this);
        stepCard.setOnClickListener(this);
        termsButton.setOnClickListener(this);
        hydrationCard.setOnClickListener(this);
        eventsCard.setOnClickListener(this);
        homeRecyclerView.setOnClickListener(this);
        communityPostCard.setOnClickListener(this);
        communityLayout.setOnClickListener(this);
        seeMoreText.setOnClickListener(this);
        bottomSheetCancelImage.setOnClickListener(this);
        reportIcon.setOnClickListener(this);
        transformationSeeMoreButton.setOnClickListener(this);
        myActivityImage.setOnClickListener(this);
        myActivityLflImage.setOnClickListener(this);
        joinBatchesLabel.setOnClickListener(this);
        appPromoCard.setOnClickListener(this);
        bookNowText.setOnClickListener(this);
        planLayout.setOnClickListener(this);
        categoryHeaderLayout.setOnClickListener(this);
        categoryChangeText.setOnClickListener(this);
        communityCard.setOnClickListener(this);
        chatFab.setOnClickListener(this);
        brandFab.setOnClickListener(this);
        footerText.setOnClickListener(this);
        footerLayout.setOnClickListener(this);
        arrowForwardImage.setOnClickListener(this);
        // The "see more" buttons and assessmentCard do not go through this fragment's onClick.
        // Each gets its own HomeClickListener with a distinct int from 0 to 6, so a new entry
        // needs an unused value.
        workshopSeeMoreButton.setOnClickListener(new HomeClickListener(this, 0));
        coursesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 1));
        classesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 2));
        recipesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 3));
        paidCoursesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 4));
        challengesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 5));
        assessmentCard.setOnClickListener(new HomeClickListener(this, 6));
    }
}
