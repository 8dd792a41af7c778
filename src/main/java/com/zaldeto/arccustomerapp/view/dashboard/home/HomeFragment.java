/*
 * Drives the home dashboard: onCreateView binds the layout's views, hides every section and asks
 * ScreenTracker for the home page, and homeDataReceived, an EventBus subscriber, stores the
 * HomePageDO in homePage and calls one setup or update method per section, each choosing
 * visibility and content from homePage, AppApplication flags and string resources inside its own
 * try block. Further requests started from here (live trainers, traffic, plans, batches, gym
 * clients, fitness-center info) answer through other EventBus subscribers or listener callbacks
 * that fill their own sections or open screens. Those subscribers only receive events between
 * onStart, which registers with EventBus, and onStop, which unregisters. onClick routes taps by
 * view id to activities, dialogs and repository calls, and onResume reloads the page and refreshes
 * the step views from the stored Google Fit flag.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.other.TrafficMeter;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.home.CategoryListDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.home.LogSetepDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardTaskListener;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CampaignDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CoinBalanceActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.LeaderboardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityBottomSheetCallback;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.community.FriendListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ConfirmActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessPromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.CommunityMembersAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeFeatureAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainersAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MemberListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TodayTaskAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.LogWeightReminderNotificationReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementNotifReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutReminderNotificationReceiver;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingBo;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ApiCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileApiCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileRepository;

import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;
import com.vinay.ticker.lib.TickerView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Home dashboard screen. One fragment serves as the click handler and as the listener for batch
 * selection, fitness-center, video-call sheet, class and course callbacks, so every one of those
 * results lands on the same view fields.
 *
 * Home dashboard fragment. It implements several listener interfaces so that repository,
 * bottom-sheet and list callbacks are delivered here, and it reads all its content from homePage.
 *
 * Home screen: each setup method fills or hides one section from homePage. Every method catches
 * its own exceptions, so a failure in one leaves that section's views as they were.
 *
 * Home dashboard screen. Each update method decides whether one card or list is shown, using
 * homePage and app-wide flags. Each one catches its own exceptions, so a failure stops only that
 * section, and any view changes made before the failure stay in place.
 *
 * Home screen fragment: it fills each section from HomePageDO and handles batch selection, class
 * attendance results and video call launch.
 *
 * The host activity must implement HomeEventListener2, which onAttach enforces; the other
 * interfaces let repositories and sheets call back into this fragment.
 */
public class HomeFragment extends Fragment
        implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnBatchSelectedListener,
        FitnessCenterListener,
        VideoCallSheetListener,
        ClassesBoListener, CourseBoListener {

    /**
     * Static, so every HomeFragment instance and the static isScheduledToday share one value.
     * bindHomeContent replaces it with the comma-split parts of getShowWeightLog():
     * "MONDAY,THURSDAY" gives two entries. isScheduledToday then looks for today's upper-case
     * weekday name among them.
     */
    public static List scheduledDays;

    /**
     * Requested in onResume with GOOGLE_FIT_PERMISSIONS. That happens only when the stored Google
     * Fit flag is on, the device runs API 29 or later and activity recognition is not yet granted.
     */
    public final String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
    public final int batchRequestCode = 470;
    public final int requestCodeActivity = 469;
    public final int initialPage = 84;
    public final int heightDp = 191;
    /**
     * currentIndex starts at 0. onPause uses it as the adapter position whose item holds the
     * banner video player. The class click handler in updateClassesSection uses it to pick an
     * entry from getClassIds(). selectedIndex receives the parsed total client count from each
     * GymClientListDO reply.
     */
    public int currentIndex = 0, selectedIndex;
    public int selectedPaymentMethod = 1;
    /**
     * searchQuery is cleared by the View more tap before client paging restarts. membershipPlanId
     * is forwarded to SubscriptionSummaryActivity when a subscription-added event arrives with no
     * class booking pending.
     */
    public String searchQuery = "", membershipPlanId = "";
    /**
     * courseId is passed to trackSession in startVideoCall, and dateTo becomes the video call's
     * room name. subscriptionAdded uses classId and classTrainerId to book a class. currentDate is
     * set in onCreateView as yyyy-MM-dd and sent with every home page request.
     */
    public String courseId = "", dateTo = "", classId = "", classTrainerId = "", courseValue = "", paymentType = "", currentDate = "", selectedCategoryId = "", entityType = "", courseFlag = "", itemId = "";
    /**
     * navBarTitle travels to SubscriptionSummaryActivity together with membershipPlanId when
     * subscriptionAdded opens the summary screen.
     */
    public String navBarTitle = "", samsungFlag = "", selectedCategoryName = "";
    public boolean isListening = false;
    public boolean isShownHandshake = false, isShownHandshakePopUp = false;
    public boolean canUpdate = false;
    public final ArrayList fitnessActionList = new ArrayList<>();
    public ArrayList timingsDataList;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs it. It
     * carries the sponsored-banner runnable. setupSponsoredFeed and onStop remove that runnable,
     * so repeated loads do not queue several copies and none runs after the screen stops.
     */
    public final Handler handler = new Handler();
    /**
     * Final, so it can only be assigned in the constructor. onResume and
     * onRequestPermissionsResult pass it, with the signed-in account, to the Google Fit check that
     * must succeed before subscribeToFitness is called.
     */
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
    public LinearLayoutManager layoutManager;
    public ClientListAdapter clientListAdapter;
    public androidx.activity.j backPressCallback;
    public androidx.activity.j autoScrollRunnable;
    public Intent redirectIntent;
    public PendingIntent pendingIntent;
    public HomePageDO homePageDO;
    public FCTrafficDO fcTrafficDO;
    public TrafficMeter trafficMeter;
    public ProgressBar goalProgressBar;
    public Button uploadButton, updateButton;
    public FloatingActionButton chatFab, brandFab;
    public RelativeLayout activityContainer, batchContainer, classesContainer, challengeContainer, bodyStatsContainer, ecommerceContainer, liveTrainersListLayout, stepCountLayout, recipeLayout, paidCoursesLayout, trafficBackground, categoryHeaderLayout, classesHeaderLayout, trafficMeterLayout, lastWorkoutDetailsLayout, communityLayout, permissionLayout;
    public ImageView notificationIcon, menuIcon, reportIcon, bookingImage, danceImage, campaignImage, liveTrainersToggleIcon, addStepsImage, profilePicImage, customCardImage, enquiryFormCancelImage, updateProfileImage, bottomSheetCancelImage, myActivityImage, myActivityLflImage, arrowForwardImage;
    public LinearLayout contentLayout, bottomLayout, infoLayout, renewInfoLayout, ecommerceLayout, healthMetricsLayout, planLayout, mainTopicLayout, acceptButton, rejectButton, buttonContactUsLayout, campaignPointsLayout, campaignRankLayout, trainerLayout, duplicateMobileLayout, orientationLayout, footerLayout, proTipLayout, lastWorkoutLayout;
    public TextView demoBookingText, demoBookingDateValue, freeTrialNotification, notificationCount, trainerChangeText, bookNowText, planExpiryText, maleCount, femaleCount, rankOrPoints, todayCalories, totalCalsBurned, referDescText, categoryName, categoryChangeText, yesterdayCalories, tomorrowCalories, centerName;
    public TextView stepCountText, stepCountLabel, dietPreferencesText, bmiLabelText, greetingText, timeStampText, currentDetails, bmiValue, stepCountValue, termsButton, totalCheckInDetails, joinBatchesLabel, seeMoreText, footerText;
    public TextView liveTrainerTitle, rewardPointsText, ecommerceBadgeText, thisWeekRankText, lastWeekRankValue, kgLossText, recipesSubtitle, categorySubtitle, bookingTitle, trainerChangeNote, inrText, demoSummaryText, profileCompleteText, checkInText, progressReportText, hydrationText, smsTitle, trafficDetails, liveTrainerMessageText, proTipSubText;
    public TextView demoDateValue, demoDateLabel, eventDescription, totalTimeText, caloriesValue, eventTime, totalCheckInText, eventTitle, benefitOne, benefitTwo, benefitThree, bmiButton, metabolismRate, summaryDurationText, activityText;
    public TextView liveTrainerLabel, transformationLabel, allTrainerLabel, thisWeekDaysLabel, permanentMembershipText, goalStatusText, goalStatusLabel;
    public TextView workshopSeeMoreButton, coursesSeeMoreButton, classesSeeMoreButton, recipesSeeMoreButton, paidCoursesSeeMoreButton, challengesSeeMoreButton, transformationSeeMoreButton;
    public CardView bookingCard, dietCard, campaignCard, ecommerceCard, customScreenCard, trainerCard, liveCoursesCard, totalTimeCard, checkinsCard, summaryCard, stepCard, hydrationCard, eventsCard, communityPostCard, appPromoCard, communityCard, caloriesBurnedCard, moreCaloriesBurnedCard, recipeListCard, assessmentCard;
    public RecyclerView workshopList, batchList, bookingRecyclerView, classesList, allTrainersList, liveTrainersList, coursesList, paidCoursesList, categoryRecycler, watchHistoryRecycler, homeRecyclerView, recipeRecyclerView, planListRecycler, challengeRecycler, fitnessActionsList, communityRecycler, communityPostRecycler, recyclerView, ftRankRecyclerView, transformationList, liveCoursesList, eventsList, attendanceList;

    public RecyclerView advertisementList;
    public TextView totalCheckInCountText;
    public ImageView transformationImage;
    public PageIndicatorView pageIndicator;
    public LinearLayout basicLayout;
    public TextView noWorkshopLabel;
    public RelativeLayout notificationLayout;
    public LinearLayout singleNotificationLayout;
    public TextView batchesLabel;
    public TextView notificationText;
    public TextView totalTimeLabel;
    public TextView noClassesText;
    public TextView importantNotificationText;
    public TextView checkinsSummaryText;
    public TextView noBatchLabel;
    public RelativeLayout coursesLayout;
    public LinearLayout trainerChangeLayout;
    public TextView totalCheckInLabel;
    public CardView bookAppointmentCard;
    public TextView label;
    public TextView trainerNameText;
    public ImageView stepCountIcon;
    public LinearLayout liveTrainerLayout;
    public TextView noCoursesText;
    public LinearLayout rewardPointsLayout;
    public CardView referenceCard;
    public TextView referenceTitleText;
    public LinearLayout stepHydrationLayout;
    public RelativeLayout videoCallLayout;
    public TextView stepText;
    public RecyclerView liveSessionList;
    public CardView profileMeterCard;
    public ImageView communityBackgroundImage;
    public TextView profileMeterTitle;
    public TextView profileMeterDescription;
    public CardView thisWeekCard;
    public LinearLayout trafficCard;
    public TextView noLiveCoursesLabel;
    public ProgressBar profileMeterBar;
    public TextView trafficCardHeader;
    public CardView serviceCard;
    public RecyclerView statsDaysList;
    public TextView recipesTitle;
    public ImageView serviceImage;
    public LinearLayout allTrainerLayout;
    public CardView danceCard;
    public TextView noTodayRecipeLabel;
    public CardView programCard;
    public TextView otherCount;
    public View rootView;
    public LinearLayout fitnessActionsLayout;
    public ImageView assessmentImage;
    public TextView campaignText;
    public LinearLayout dietActionsLayout;
    public FloatingActionButton callFab;
    public CardView campaignPointsRankCard;
    public TextView trafficTitle;
    public LinearLayout membershipTopLayout;
    public RecyclerView dietActionsList;
    public TextView trafficInfoText;
    public TextView membershipTopLabel;
    public TextView campaignPoints;
    public LinearLayout quickActionsLayout;
    public RecyclerView membershipTopList;
    public TextView campaignPointsLabel;
    public TextView quickActionsLabel;
    public LinearLayout bottomSheetLayout;
    public TextView logWeightButton;
    public RecyclerView featuresList;
    public NestedScrollView bottomScrollView;
    public TextView weightLossText;
    public TextView campaignRank;
    public RecyclerView secondaryBannerList;
    public TextView bottomSheetTitle;
    public TextView currentWeightText;
    public TextView campaignRankLabel;
    public LinearLayout membershipLayout;
    public TextView trainerNameDisplay;
    public TextView membershipLabel;
    public TextInputLayout searchClientInputLayout;
    public TextView trainerLabel;
    public ImageView ecommerceImage;
    public RecyclerView membershipList;
    public EditText searchField;
    public RecyclerView clientList;
    public LinearLayout weightLossInfoLayout;
    public ImageView customScreenImage;
    public TextView noClientLabel;
    /**
     * Built in initViews. The chat button shows it before the chat sign-in or document read
     * begins.
     */
    public cc.cloudist.acplibrary.d progressDialog;
    public CardView checkedInCard;
    public LinearLayout goldMemberLayout;
    public SpinKitView loadMoreLoader;
    public TextView checkInTime;
    public TextView goldMemberLabel;
    /**
     * Attached in initViews to bottomSheetLayout. The gym client reply expands it, and the sheet's
     * cancel icon collapses it.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public TextView checkInTimeLabel;
    public TextView viewMoreLabel;
    public TextView lastCheckInTimeLabel;
    public RecyclerView goldMemberList;
    public Button startWorkoutButton;
    public LinearLayout todayTaskLayout;
    public RelativeLayout headerContainer;
    public Button checkoutButton;
    public TextView todayTaskLabel;
    public TextView titleText;
    public CardView lastWorkoutDetailsCard;
    public RecyclerView todayTaskList;
    public ImageView gymLogoImage;
    public RelativeLayout upgradeMembershipLayout;
    public RelativeLayout notificationContainer;
    public TextView lastWorkoutLabel;
    public RelativeLayout transformationLayout;
    public ImageView notificationImage;
    public TextView lastWorkoutDate;
    public TextView transformationTitle;
    public RelativeLayout chatContainer;
    public TextView lastWorkout;
    public TextView chatCountText;
    public String extraText;

    public RecyclerView actionItemsList;

    /**
     * The host activity, stored by onAttach and cleared by onDetach. openNotification and the
     * community card tap cast it to AppHomePageActitvity to switch tabs, so a host of another
     * class makes those casts throw ClassCastException. It is null between onDetach and the next
     * onAttach.
     */
    public HomeEventListener2 adapter;

    public TextView checkinMessage;

    public TextView campaignButton;
    public CardView campaignContainer;
    public NestedScrollView scrollView;
    public RecyclerView bannerList;
    /**
     * The sponsored-banner auto-scroll Runnable. It is created on the first setupSponsoredFeed
     * call that has two or more banners and is reused afterwards. Because it is the same object
     * each time, the removeCallbacks calls in setupSponsoredFeed and onStop always target the
     * pending post.
     */
    public Runnable activityLauncher;
    public ArrayList clientList2;
    public LinearLayoutManager feedLayoutManager;
    public ClientListAdapter communityAdapter;
    public RelativeLayout bannerContainer;

    public CardView bmiCard;
    public CardView attendanceCard, lastWorkoutCard;
    public LinearLayout dailyCheckLayout;
    public TextView infoText;
    public TextView lastWorkoutDateText;
    public TextView lastWorkoutText;

    public RecyclerView dailyCheckRecycler;
    /**
     * Handed to TodayTaskAdapter together with the daily check list when updateDailyCheckSection
     * builds that list.
     */
    public int checkListPosition;

    /**
     * The screen width in pixels (onCreateView), which the section adapters get as their item width.
     */
    public int categoryIndex;

    public int initialIndex;
    /**
     * The latest HomePageDO delivered to homeDataReceived, and null until that first reply
     * arrives, which is why onResume checks it before reloading. The section methods read it
     * without null checks. Called before the first reply, they throw inside their own try and
     * leave their views as they were.
     */
    public HomePageDO homePage;

    public LinearLayout mealsContainer;

	//region members
	public String subject;
	public String videoQuality;
	public String jwtToken;
	public String jitsiApiKey;
	public String jitsiPaidFlag;
	public String jitsiDomain;

	public LinearLayout coursesContainer;
	// endregion

	public int primaryDimension;
	public int secondaryDimension;
	public int tertiaryDimension;
	public int currentPosition;

    public RelativeLayout stepsLayout;
    public RelativeLayout advertisementLayout, workshopLayout;
    public TextView noTransformationLabel;
    public CardView totalCheckInCard;
    public FrameLayout totalCheckInImageLayout;
    public ImageView userImage;
    public String deviceId;
    // The tapped class's booking message, which ClassDetailsActivity shows
    public static String classBookingMessage = "";
    /**
     * Bound to the traffic card. updateTrafficMeter shows it, and loadHomeData hides it when
     * traffic is disabled for this app.
     */
    public LinearLayout planContainer;
    public LinearLayout categorySection;
    public RecyclerView categoryRecycler2;
    public Button buttonOne;
    public RelativeLayout sliderLayout;
    public RelativeLayout bottomBannerContainer;
    public RecyclerView listEleven;
    public TextView valueSixteen;
    public RelativeLayout layoutSeventeen;
    public String categoryID;
    /**
     * When isRncApp is set, loadHomeData copies a non-empty chatTitle into it. It is then sent
     * with the membership category request.
     */
    public String textValueH;
    /**
     * Set when the call button is tapped before any fitness-center info has been fetched. The
     * FCInfoDO subscriber then opens the contact dialog. showFitnessCenterContact clears it, so a
     * later info event does not open the dialog again.
     */
    public boolean fitPermissionPending;

    /**
     * The last traffic reply, stored by trafficReceived. updateTrafficMeter draws from it. The
     * traffic card tap serialises it to JSON for FCTrafficActivity and does nothing while it is
     * still null.
     */
    public FCTrafficDO trafficData;
    public Intent intent;
    public EditText etSearchField;
    /**
     * While this is false, each bindHomeContent call may open the service-type choice dialog
     * again.
     */
    public boolean isRunning = false;
    public String categoryId;

    /**
     * One request code is shared by requestPermissions in onResume and the check in
     * onRequestPermissionsResult. Both must use this same value for the permission result to be
     * handled.
     */
    private static final int GOOGLE_FIT_PERMISSIONS = 190;
    /**
     * Preference key for the Google Fit opt-in. A granted permission stores true and a denial
     * stores false. onResume reads it through DashboardUtils to choose between subscribing and
     * showing "Enable" in the step views.
     */
    private static final String G_FIT_IS_ON = "G_FIT_IS_ON";

    public LinearLayout infoLayout2;
    public CardView cardOne;
    public LinearLayout extraContentLayout;
    public CardView cardFour;
    public CardView communityCard2;
    /**
     * Copied in onCreateView from the host's isSignUpFlow. bindHomeContent opens the
     * ONLINE/OFFLINE service dialog only while this is true.
     */
    public boolean fitPermissionGranted;
    public TextView buttonFooter;
    public LinearLayout dailyCheckLayout2;
    public CardView cardTen;
    /**
     * Chooses what subscriptionAdded does. True books the class held in classId with
     * classTrainerId; false opens the subscription summary. subscriptionAdded and onResume both
     * reset it to false.
     */
    public boolean isBookingSubscription = false;
    /**
     * Read from the "challengeId" fragment argument in onCreateView when it is present and
     * non-empty. fitnessLabel is filled the same way from "taskId".
     */
    public String challengeId = "";
    public String fitnessLabel = "";
    public String selectedItemId;

    public TextView referTitleText;
    public TextView valueFour;
    public TextView greetingText2;
    public RelativeLayout layoutTwelve;
    public String savedText;
    /**
     * Cleared and refilled on every bindHomeContent call, so repeated home loads do not stack
     * duplicate category entries in the horizontal category list.
     */
    public final ArrayList categoryList = new ArrayList();


    /**
     * Static; it is true from onStart and onResume until onPause or onStop. The subscription
     * category subscriber drops its reply while this is false, so a reply landing after the screen
     * is left does not rebuild the plan list.
     */
    public static boolean canShowPlans;
    public RecyclerView gridRecycler;
    public TextInputLayout inputLayout;
    public TextView labelEight;
    /**
     * The list behind communityAdapter. It is cleared and appended to in place, each change
     * followed by notifyDataSetChanged. Assigning a new list here would leave the adapter showing
     * the old one.
     */
    public ArrayList<GymClientListDO.AllClient> gymClients;
    /**
     * isLoading, isLoaded and isVisible are one-shot flags for onSuccessEvent(BaseResponseDO). The
     * first one found true, checked in that order, is reset and picks the screen to open. With
     * none set, that event reloads the home page with a progress dialog.
     */
    public boolean isLoading = false;
    public boolean isVisible = false;
    public boolean isLoaded = false;
    /**
     * The page of gym clients last requested. The View more tap resets it to 1. The client reply
     * shows "No members found." only when an empty page arrives while this is 1; an empty later
     * page just hides the load-more spinner.
     */
    public int currentPage;

    public HomeFragment() {
        // Fitness data types read through the fitness options
        com.google.firebase.platforminfo.c optionsBuilder = new com.google.firebase.platforminfo.c();
        optionsBuilder.a(DataType.f_2);
        optionsBuilder.a(DataType.e);
        optionsBuilder.a(DataType.g2);
        // The builder receives three DataType constants, and the options built from it are kept in
        // the final fitnessOptions field. The same f_2 type is the one subscribeToFitness passes
        // when it subscribes.
        fitnessOptions = new com.google.android.gms.fitness.c(optionsBuilder);
    }

    /**
     * Shows the progress dialog, then queues the serviceAlert request with the stored USER_ID
     * (default "0") and the given count. The reply goes to ApiCallback with code 21 on a
     * ScreenTracker built from the fragment's context. Any exception before the request is queued
     * lands in the catch, and nothing is sent.
     */
    public static void sendServiceAlert(HomeFragment fragment, int count) {
        try {
            AppUtils.showProgress((fragment.getContext()));

            ScreenTracker screenTracker = new ScreenTracker(fragment.getContext());

            PrefsManager prefs = PrefsManager.getInstance();

            String value = prefs.getString("USER_ID", "0");

            final String finalUrl = AppConstants.apiKey;

            ScreenTracker.homeApi.serviceAlert(finalUrl, "application/x-www-form-urlencoded", value, count)
                    .enqueue(new ApiCallback(screenTracker, 21));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    // Whether today's weekday is one of the scheduled days
    public static boolean isScheduledToday() {

        // Maps Calendar's DAY_OF_WEEK value to an upper-case English day name; SUNDAY, the only
        // value not listed, falls to default. The lookup in scheduledDays is an exact,
        // case-sensitive contains. Entries must therefore be upper-case names with no surrounding
        // spaces, because the split in bindHomeContent does not trim them.
        try {
            Calendar calendar = Calendar.getInstance();

            String today;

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
                default:
                    today = "SUNDAY";
            }
            // A null or empty schedule returns false, and so does any exception. Only a day that
            // appears in the list gives true.
            if (scheduledDays != null && (scheduledDays.size() > 0)) {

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
     * Called by onCreateView right after initViews, so every view used here must already be bound.
     * A null view throws, and the rest of onCreateView's try block, including loadHomePage, is
     * then skipped.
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
        programCard.setOnClickListener(this);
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
        // Each view registered with this fragment ends up in the onClick switch, which branches on
        // the view's id.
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
        // the check-in card's Check out and Start workout (onClick's checkoutBtn and startWorkoutBtn cases)
        checkoutButton.setOnClickListener(this);
        startWorkoutButton.setOnClickListener(this);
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
        trafficCard.setOnClickListener(this);
        // The see-more buttons and the assessment card get HomeClickListener instances with
        // indexes 0 to 6 instead of this fragment. A view holds one click listener, so taps on
        // these views go there and not to the matching cases in onClick.
        workshopSeeMoreButton.setOnClickListener(new HomeClickListener(this, 0));
        coursesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 1));
        classesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 2));
        recipesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 3));
        paidCoursesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 4));
        challengesSeeMoreButton.setOnClickListener(new HomeClickListener(this, 5));
        assessmentCard.setOnClickListener(new HomeClickListener(this, 6));
    }

    public final void initViews() {
        try {
            // The progress dialog is built before any view lookup. If a later lookup throws,
            // progressDialog is still set while the fields after the failing line stay null.
            cc.cloudist.acplibrary.c builder = new cc.cloudist.acplibrary.c(requireActivity());
            builder.b();
            builder.e();
            builder.d();
            builder.c();
            progressDialog = builder.a();
            // The views that the pieces of this class read under these names, bound here to the layout's views
            // for their roles (several of them to a view that initViews also binds under another name below).
            activityContainer = (RelativeLayout) rootView.findViewById(R.id.activityContainer);
            scrollView = (NestedScrollView) rootView.findViewById(R.id.scroller);
            greetingText2 = (TextView) rootView.findViewById(R.id.greetingTxt);
            menuIcon = (ImageView) rootView.findViewById(R.id.menuImg);
            reportIcon = (ImageView) rootView.findViewById(R.id.reportImg);
            notificationIcon = (ImageView) rootView.findViewById(R.id.notificationImg);
            checkinMessage = (TextView) rootView.findViewById(R.id.checkinMsgTxt);
            // notificationLayout is bound to the same id further down. updateViews shows and hides
            // the home notification strip through this name.
            ecommerceContainer = (RelativeLayout) rootView.findViewById(R.id.notificationLayout);
            // The same view as singleNotificationLayout. updateViews shows it for a single
            // notification, and updateInfoSection decides its visibility again afterwards because
            // it runs later in homeDataReceived.
            infoLayout = (LinearLayout) rootView.findViewById(R.id.singleNotifLayout);
            // The same TextView as notificationText. updateViews writes the single notification's
            // text and background into it.
            greetingText = (TextView) rootView.findViewById(R.id.txtNotification);
            // The same id as advertisementLayout. setupSponsoredFeed shows or hides the sponsored
            // banner block through this name.
            bannerContainer = (RelativeLayout) rootView.findViewById(R.id.advertisementLayout);
            // The same list as secondaryBannerList. setupSecondaryBanners attaches its adapter
            // here.
            bannerList = (RecyclerView) rootView.findViewById(R.id.secondaryBannerRV);
            // The same view as videoCallLayout. setupLiveSessions shows it only when live sessions
            // exist.
            stepsLayout = (RelativeLayout) rootView.findViewById(R.id.videoCallLayout);
            // The same list as liveSessionList. setupLiveSessions attaches the live session
            // adapter to it.
            categoryRecycler = (RecyclerView) rootView.findViewById(R.id.liveSessionRV);
            // The same card as checkedInCard. updateCheckInCard shows it while the user is checked
            // in, and onCheckout hides it.
            bmiCard = (CardView) rootView.findViewById(R.id.checkedInCard);
            // The same TextView as lastCheckInTimeLabel. updateCheckInCard writes the check-in
            // sentence here.
            checkInText = (TextView) rootView.findViewById(R.id.lastCheckInTimeLbl);
            // lastWorkoutCard, lastWorkoutDateText and lastWorkoutText share ids with the
            // lastWorkoutDetailsCard, lastWorkoutDate and lastWorkout fields below.
            // updateLastWorkoutCard uses these names.
            lastWorkoutCard = (CardView) rootView.findViewById(R.id.lastWODetailsCard);
            lastWorkoutDateText = (TextView) rootView.findViewById(R.id.lastWODate);
            lastWorkoutText = (TextView) rootView.findViewById(R.id.lastWO);
            // The same card as totalCheckInCard. showWorkoutStats shows it, and onClick opens
            // TotalCheckInsActivity for its id.
            summaryCard = (CardView) rootView.findViewById(R.id.lytTotalCheckIn);
            // The same TextView as totalCheckInCountText. showWorkoutStats writes the check-in
            // total here as well as into checkinsSummaryText.
            totalCheckInText = (TextView) rootView.findViewById(R.id.lblTotalCheckInCount);
            // The same view as stepHydrationLayout, the step and hydration row that showHydration
            // toggles.
            coursesContainer = (LinearLayout) rootView.findViewById(R.id.linearStepHydration);
            // The same layout as coursesLayout. updateCoursesSection shows or hides the free
            // course block through this name.
            bodyStatsContainer = (RelativeLayout) rootView.findViewById(R.id.coursesLayout);
            // The same view as dietActionsLayout. updateQuickActions shows the second quick action
            // row through this name.
            contentLayout = (LinearLayout) rootView.findViewById(R.id.linearDietActions);
            // The same view as quickActionsLayout. updateQuickActions shows the third quick action
            // row, the one holding featuresList, through this name.
            mealsContainer = (LinearLayout) rootView.findViewById(R.id.linearQuickActions);
            // dailyCheckLayout, dailyCheckLayout2 and todayTaskLayout are one view. onCreateView
            // moves it using the second name, and updateDailyCheckSection toggles it using the
            // first.
            dailyCheckLayout = (LinearLayout) rootView.findViewById(R.id.todayTaskLayout);
            dailyCheckLayout2 = (LinearLayout) rootView.findViewById(R.id.todayTaskLayout);
            dailyCheckRecycler = (RecyclerView) rootView.findViewById(R.id.todayTaskRV);
            // The same view as trafficCard. updateTrafficMeter shows it and loadHomeData can hide
            // it.
            planContainer = (LinearLayout) rootView.findViewById(R.id.fcTrafficCard);
            // The same view as membershipLayout. The membership, category and subscription
            // category replies all toggle it.
            categorySection = (LinearLayout) rootView.findViewById(R.id.linearMembership);
            // The same list as membershipList. Category, plan and subscription category adapters
            // replace one another on it, so the last reply to arrive decides what it shows.
            categoryRecycler2 = (RecyclerView) rootView.findViewById(R.id.membershipRV);
            // The plan grid block, shown instead of the membership list when only
            // showServiceImageOnTop is set.
            bottomLayout = (LinearLayout) rootView.findViewById(R.id.planGridLayout);
            gridRecycler = (RecyclerView) rootView.findViewById(R.id.planGridRV);
            // The same list as transformationList. updateTransformationVisibility fills it
            // vertically.
            listEleven = (RecyclerView) rootView.findViewById(R.id.transformationRV);
            // The same view as workshopLayout. setupWorkshops toggles it.
            layoutSeventeen = (RelativeLayout) rootView.findViewById(R.id.workshopLayout);
            // The same view as transformationLayout. updateTransformationVisibility toggles it,
            // and onCreateView can swap its position with the daily check layout.
            bottomBannerContainer = (RelativeLayout) rootView.findViewById(R.id.transformationLayout);
            // The same card as bookAppointmentCard. bindHomeContent shows it when appointments are
            // enabled.
            appPromoCard = (CardView) rootView.findViewById(R.id.lytBookAppointment);
            // The same card as referenceCard. bindHomeContent shows it when friend referral is
            // allowed.
            cardOne = (CardView) rootView.findViewById(R.id.refrenceCV);
            referTitleText = (TextView) rootView.findViewById(R.id.lblRefTitle);
            // The same view as weightLossInfoLayout. bindHomeContent shows it when any of the
            // weight or trainer texts ends up visible.
            footerLayout = (LinearLayout) rootView.findViewById(R.id.weightLossInfo);
            valueFour = (TextView) rootView.findViewById(R.id.weightLoss);
            // The same view as logWeightButton. It is shown only on days listed in scheduledDays.
            buttonFooter = (TextView) rootView.findViewById(R.id.logWeightBtn);
            // The same view as upgradeMembershipLayout. bindHomeContent shows it when the
            // subscribe banner is enabled and the user is not subscribed.
            layoutTwelve = (RelativeLayout) rootView.findViewById(R.id.upgradeMembrshipLay);
            // The same view as campaignText. setupCampaign puts the campaign's button text here.
            campaignButton = (TextView) rootView.findViewById(R.id.campaignTxt);
            campaignContainer = (CardView) rootView.findViewById(R.id.campaignContainerCV);
            // etSearchField, inputLayout and labelEight share ids with searchField,
            // searchClientInputLayout and noClientLabel below. The client list code uses both sets
            // of names.
            etSearchField = (EditText) rootView.findViewById(R.id.searchClientEt);
            inputLayout = (TextInputLayout) rootView.findViewById(R.id.inputSearchClientTil);
            labelEight = (TextView) rootView.findViewById(R.id.noClientLbl);
            uploadButton = (Button) rootView.findViewById(R.id.uploadBtn);
            updateButton = (Button) rootView.findViewById(R.id.updateBtn);
            brandFab = (FloatingActionButton) rootView.findViewById(R.id.brandFAB);
            communityLayout = (RelativeLayout) rootView.findViewById(R.id.communityLayout);
            bookingImage = (ImageView) rootView.findViewById(R.id.bookingImg);
            renewInfoLayout = (LinearLayout) rootView.findViewById(R.id.renewInfoLayout);
            planLayout = (LinearLayout) rootView.findViewById(R.id.planLayout);
            seeMoreText = (TextView) rootView.findViewById(R.id.seeMoreTxt);
            footerText = (TextView) rootView.findViewById(R.id.footerTxt);
            bookingCard = (CardView) rootView.findViewById(R.id.bookingCV);
            dietCard = (CardView) rootView.findViewById(R.id.dietCV);
            trainerCard = (CardView) rootView.findViewById(R.id.trainerCV);
            liveCoursesCard = (CardView) rootView.findViewById(R.id.liveCoursesCV);
            eventsCard = (CardView) rootView.findViewById(R.id.eventsCV);
            communityPostCard = (CardView) rootView.findViewById(R.id.communityPostCV);
            homeRecyclerView = (RecyclerView) rootView.findViewById(R.id.homeRV);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.autoScrollRV);
            // updateProfileMeterCard shows and hides this card for the profile completion meter.
            attendanceCard = (CardView) rootView.findViewById(R.id.attendanceCV);
            infoText = (TextView) rootView.findViewById(R.id.infoTxt);
            buttonOne = (Button) rootView.findViewById(R.id.buttonOne);
            valueSixteen = (TextView) rootView.findViewById(R.id.valueSixteen);
            infoLayout2 = (LinearLayout) rootView.findViewById(R.id.infoLayout2);
            extraContentLayout = (LinearLayout) rootView.findViewById(R.id.extraContentLayout);
            cardFour = (CardView) rootView.findViewById(R.id.cardFour);
            communityCard2 = (CardView) rootView.findViewById(R.id.communityCard2);
            cardTen = (CardView) rootView.findViewById(R.id.cardTen);
            coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.mainContainer);
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            NestedScrollView scroller = (NestedScrollView) rootView.findViewById(R.id.scroller);
            headerContainer = (RelativeLayout) rootView.findViewById(R.id.headerLayout);
            titleText = (TextView) rootView.findViewById(R.id.txtTitle);
            gymLogoImage = (ImageView) rootView.findViewById(R.id.gymLogoImg);
            notificationContainer = (RelativeLayout) rootView.findViewById(R.id.notificationRelative);
            notificationImage = (ImageView) rootView.findViewById(R.id.notificationImg);
            notificationCount = (TextView) rootView.findViewById(R.id.notificationCountTxt);
            userImage = (ImageView) rootView.findViewById(R.id.userImg);
            advertisementLayout = (RelativeLayout) rootView.findViewById(R.id.advertisementLayout);
            advertisementList = (RecyclerView) rootView.findViewById(R.id.advertisementRV);
            pageIndicator = (PageIndicatorView) rootView.findViewById(R.id.pageIndicator);
            freeTrialNotification = (TextView) rootView.findViewById(R.id.txtFreeTrialNotification);
            notificationLayout = (RelativeLayout) rootView.findViewById(R.id.notificationLayout);
            singleNotificationLayout = (LinearLayout) rootView.findViewById(R.id.singleNotifLayout);
            notificationText = (TextView) rootView.findViewById(R.id.txtNotification);
            importantNotificationText = (TextView) rootView.findViewById(R.id.txtImpNotification);
            notificationTicker = (TickerView) rootView.findViewById(R.id.tickerView);
            trainerChangeLayout = (LinearLayout) rootView.findViewById(R.id.linearTrainerChange);
            label = (TextView) rootView.findViewById(R.id.txtLabel);
            trainerNameText = (TextView) rootView.findViewById(R.id.txtTrainerName);
            trainerChangeText = (TextView) rootView.findViewById(R.id.txtTrainerChange);
            referenceCard = (CardView) rootView.findViewById(R.id.refrenceCV);
            referenceTitleText = (TextView) rootView.findViewById(R.id.lblRefTitle);
            referDescText = (TextView) rootView.findViewById(R.id.lblRefDesc);
            videoCallLayout = (RelativeLayout) rootView.findViewById(R.id.videoCallLayout);
            liveSessionList = (RecyclerView) rootView.findViewById(R.id.liveSessionRV);
            profileMeterCard = (CardView) rootView.findViewById(R.id.meterCV);
            profileMeterTitle = (TextView) rootView.findViewById(R.id.profileMeterTitle);
            profileMeterDescription = (TextView) rootView.findViewById(R.id.profileMeterDescription);
            profileMeterBar = (ProgressBar) rootView.findViewById(R.id.profileMeter);
            serviceCard = (CardView) rootView.findViewById(R.id.serviceCV);
            serviceImage = (ImageView) rootView.findViewById(R.id.serviceImg);
            danceCard = (CardView) rootView.findViewById(R.id.danceCV);
            danceImage = (ImageView) rootView.findViewById(R.id.danceImg);
            campaignCard = (CardView) rootView.findViewById(R.id.campaignCV);
            campaignImage = (ImageView) rootView.findViewById(R.id.campaignImg);
            campaignText = (TextView) rootView.findViewById(R.id.campaignTxt);
            campaignPointsRankCard = (CardView) rootView.findViewById(R.id.campaignPointsRankCV);
            campaignPointsLayout = (LinearLayout) rootView.findViewById(R.id.campaignPointsLayout);
            campaignPoints = (TextView) rootView.findViewById(R.id.campaignPointsTxt);
            campaignPointsLabel = (TextView) rootView.findViewById(R.id.campaignPointsLbl);
            campaignRankLayout = (LinearLayout) rootView.findViewById(R.id.campaignRankLayout);
            campaignRank = (TextView) rootView.findViewById(R.id.campaignRankTxt);
            campaignRankLabel = (TextView) rootView.findViewById(R.id.campaignRankLbl);
            ecommerceCard = (CardView) rootView.findViewById(R.id.ecommerceCV);
            ecommerceImage = (ImageView) rootView.findViewById(R.id.ecommerceImg);
            customScreenCard = (CardView) rootView.findViewById(R.id.customScreenCV);
            customScreenImage = (ImageView) rootView.findViewById(R.id.customScreenImg);
            checkedInCard = (CardView) rootView.findViewById(R.id.checkedInCard);
            checkInTime = (TextView) rootView.findViewById(R.id.checkInTime);
            checkInTimeLabel = (TextView) rootView.findViewById(R.id.checkInTimeL);
            lastCheckInTimeLabel = (TextView) rootView.findViewById(R.id.lastCheckInTimeLbl);
            startWorkoutButton = (Button) rootView.findViewById(R.id.startWorkoutBtn);
            checkoutButton = (Button) rootView.findViewById(R.id.checkoutBtn);
            lastWorkoutDetailsCard = (CardView) rootView.findViewById(R.id.lastWODetailsCard);
            lastWorkoutDetailsLayout = (RelativeLayout) rootView.findViewById(R.id.lastWODetailsRL);
            lastWorkoutLabel = (TextView) rootView.findViewById(R.id.lastWOL);
            lastWorkoutDate = (TextView) rootView.findViewById(R.id.lastWODate);
            lastWorkout = (TextView) rootView.findViewById(R.id.lastWO);
            totalCheckInCard = (CardView) rootView.findViewById(R.id.lytTotalCheckIn);
            totalCheckInImageLayout = (FrameLayout) rootView.findViewById(R.id.lytTotalCheckInImg);
            totalCheckInCountText = (TextView) rootView.findViewById(R.id.lblTotalCheckInCount);
            totalCheckInDetails = (TextView) rootView.findViewById(R.id.lytTotalCheckInDetails);
            basicLayout = (LinearLayout) rootView.findViewById(R.id.linearBasic);
            totalTimeCard = (CardView) rootView.findViewById(R.id.totalTimeCV);
            totalTimeText = (TextView) rootView.findViewById(R.id.totalTimeTxt);
            totalTimeLabel = (TextView) rootView.findViewById(R.id.totalTimeLbl);
            checkinsCard = (CardView) rootView.findViewById(R.id.totalCheckInCV);
            checkinsSummaryText = (TextView) rootView.findViewById(R.id.totalCheckInTxt);
            totalCheckInLabel = (TextView) rootView.findViewById(R.id.totalCheckInLbl);
            stepCountLayout = (RelativeLayout) rootView.findViewById(R.id.newStepCountView);
            stepCountIcon = (ImageView) rootView.findViewById(R.id.stepImg);
            stepCountText = (TextView) rootView.findViewById(R.id.stepCountTxt);
            stepCountLabel = (TextView) rootView.findViewById(R.id.stepCountLbl);
            stepHydrationLayout = (LinearLayout) rootView.findViewById(R.id.linearStepHydration);
            stepCard = (CardView) rootView.findViewById(R.id.stepCV);
            stepText = (TextView) rootView.findViewById(R.id.stepTxt);
            termsButton = (TextView) rootView.findViewById(R.id.btnTerms);
            hydrationCard = (CardView) rootView.findViewById(R.id.hydrationCV);
            hydrationText = (TextView) rootView.findViewById(R.id.hydrationTxt);
            thisWeekCard = (CardView) rootView.findViewById(R.id.thisWeekCV);
            thisWeekDaysLabel = (TextView) rootView.findViewById(R.id.thisWeekWODaysL);
            statsDaysList = (RecyclerView) rootView.findViewById(R.id.statsDaysRV);
            allTrainerLayout = (LinearLayout) rootView.findViewById(R.id.allTrainerLayout);
            allTrainerLabel = (TextView) rootView.findViewById(R.id.allTrainerLbl);
            allTrainersList = (RecyclerView) rootView.findViewById(R.id.allTrainersRV);
            programCard = (CardView) rootView.findViewById(R.id.programCV);
            quickActionsLayout = (LinearLayout) rootView.findViewById(R.id.linearQuickActions);
            quickActionsLabel = (TextView) rootView.findViewById(R.id.quickActionsLbl);
            featuresList = (RecyclerView) rootView.findViewById(R.id.featuresRV);
            fitnessActionsLayout = (LinearLayout) rootView.findViewById(R.id.linearFitnessActions);
            dietActionsLayout = (LinearLayout) rootView.findViewById(R.id.linearDietActions);
            fitnessActionsList = (RecyclerView) rootView.findViewById(R.id.fitnessActionsRV);
            dietActionsList = (RecyclerView) rootView.findViewById(R.id.dietActionsRV);
            secondaryBannerList = (RecyclerView) rootView.findViewById(R.id.secondaryBannerRV);
            membershipLayout = (LinearLayout) rootView.findViewById(R.id.linearMembership);
            membershipLabel = (TextView) rootView.findViewById(R.id.membershipLbl);
            membershipList = (RecyclerView) rootView.findViewById(R.id.membershipRV);
            goldMemberLayout = (LinearLayout) rootView.findViewById(R.id.linearGoldMember);
            goldMemberLabel = (TextView) rootView.findViewById(R.id.goldmemberLbl);
            viewMoreLabel = (TextView) rootView.findViewById(R.id.lblViewMore);
            goldMemberList = (RecyclerView) rootView.findViewById(R.id.goldMemberRV);
            todayTaskLayout = (LinearLayout) rootView.findViewById(R.id.todayTaskLayout);
            todayTaskLabel = (TextView) rootView.findViewById(R.id.lblTodayTask);
            todayTaskList = (RecyclerView) rootView.findViewById(R.id.todayTaskRV);
            upgradeMembershipLayout = (RelativeLayout) rootView.findViewById(R.id.upgradeMembrshipLay);
            transformationLayout = (RelativeLayout) rootView.findViewById(R.id.transformationLayout);
            transformationTitle = (TextView) rootView.findViewById(R.id.transformationTitle);
            transformationSeeMoreButton = (TextView) rootView.findViewById(R.id.transformationSMBtn);
            transformationList = (RecyclerView) rootView.findViewById(R.id.transformationRV);
            noTransformationLabel = (TextView) rootView.findViewById(R.id.lblNoTransformation);
            transformationImage = (ImageView) rootView.findViewById(R.id.transformationImg);
            myActivityImage = (ImageView) rootView.findViewById(R.id.myActivityImg);
            myActivityLflImage = (ImageView) rootView.findViewById(R.id.myActivityLflImg);
            batchContainer = (RelativeLayout) rootView.findViewById(R.id.batchInfoLayout);
            batchesLabel = (TextView) rootView.findViewById(R.id.batchesLbl);
            joinBatchesLabel = (TextView) rootView.findViewById(R.id.joinBatchesLbl);
            batchList = (RecyclerView) rootView.findViewById(R.id.rvBatch);
            noBatchLabel = (TextView) rootView.findViewById(R.id.lblNoBatch);
            bookAppointmentCard = (CardView) rootView.findViewById(R.id.lytBookAppointment);
            bookNowText = (TextView) rootView.findViewById(R.id.lytBookNow);
            liveTrainerLayout = (LinearLayout) rootView.findViewById(R.id.liveTrainerLayout);
            liveTrainerLabel = (TextView) rootView.findViewById(R.id.liveTrainerLbl);
            liveTrainersList = (RecyclerView) rootView.findViewById(R.id.liveTrainersRV);
            categoryHeaderLayout = (RelativeLayout) rootView.findViewById(R.id.changeCategoryLayout);
            categoryName = (TextView) rootView.findViewById(R.id.txtCatgoryName);
            categoryChangeText = (TextView) rootView.findViewById(R.id.txtCategoryChange);
            communityCard = (CardView) rootView.findViewById(R.id.communityCard);
            communityBackgroundImage = (ImageView) rootView.findViewById(R.id.communityBgImg);
            communityRecycler = (RecyclerView) rootView.findViewById(R.id.frndsRV);
            trafficCard = (LinearLayout) rootView.findViewById(R.id.fcTrafficCard);
            trafficCardHeader = (TextView) rootView.findViewById(R.id.trafficCardHeader);
            trafficBackground = (RelativeLayout) rootView.findViewById(R.id.fcTrafficLayout);
            trafficMeter = (TrafficMeter) rootView.findViewById(R.id.snake);
            ImageView maleImage = (ImageView) rootView.findViewById(R.id.maleImg);
            maleCount = (TextView) rootView.findViewById(R.id.maleCount);
            ImageView femaleImage = (ImageView) rootView.findViewById(R.id.femaleImg);
            femaleCount = (TextView) rootView.findViewById(R.id.femaleCount);
            ImageView otherImage = (ImageView) rootView.findViewById(R.id.otherImg);
            otherCount = (TextView) rootView.findViewById(R.id.otherCount);
            timeStampText = (TextView) rootView.findViewById(R.id.trafficTimeTxt);
            trafficDetails = (TextView) rootView.findViewById(R.id.trafficDetails);
            trafficTitle = (TextView) rootView.findViewById(R.id.txtTrafficTitle);
            trafficInfoText = (TextView) rootView.findViewById(R.id.txtTrafficInfo);
            bottomSheetLayout = (LinearLayout) rootView.findViewById(R.id.bottomSheetContainer);
            bottomScrollView = (NestedScrollView) rootView.findViewById(R.id.bottomScrolling);
            bottomSheetTitle = (TextView) rootView.findViewById(R.id.bottomSheetTitleTxt);
            bottomSheetCancelImage = (ImageView) rootView.findViewById(R.id.bottomSheetCancelImg);
            searchClientInputLayout = (TextInputLayout) rootView.findViewById(R.id.inputSearchClientTil);
            searchField = (EditText) rootView.findViewById(R.id.searchClientEt);
            clientList = (RecyclerView) rootView.findViewById(R.id.clientListsRV);
            noClientLabel = (TextView) rootView.findViewById(R.id.noClientLbl);
            loadMoreLoader = (SpinKitView) rootView.findViewById(R.id.loadMoreLoader);
            // BottomSheetBehavior.from throws IllegalArgumentException when the view's layout
            // params carry no BottomSheetBehavior. That would end initViews here and leave every
            // field below unbound.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            // Runs mid-binding because it needs searchField, clientList and scrollView, which are
            // bound above. It must stay after those lines.
            setupFeed();
            chatFab = (FloatingActionButton) rootView.findViewById(R.id.chatFAB);
            chatContainer = (RelativeLayout) rootView.findViewById(R.id.chatContainer);
            chatCountText = (TextView) rootView.findViewById(R.id.txtChatCount);
            actionItemsList = (RecyclerView) rootView.findViewById(R.id.actionItemsRV);
            workshopLayout = (RelativeLayout) rootView.findViewById(R.id.workshopLayout);
            workshopSeeMoreButton = (TextView) rootView.findViewById(R.id.workshopSMBtn);
            workshopList = (RecyclerView) rootView.findViewById(R.id.workshopRV);
            noWorkshopLabel = (TextView) rootView.findViewById(R.id.lblNoWorkshop);
            classesContainer = (RelativeLayout) rootView.findViewById(R.id.classesLayout);
            classesSeeMoreButton = (TextView) rootView.findViewById(R.id.classesSMBtn);
            classesList = (RecyclerView) rootView.findViewById(R.id.classesRV);
            noClassesText = (TextView) rootView.findViewById(R.id.lblNoTodayClasses);
            coursesLayout = (RelativeLayout) rootView.findViewById(R.id.coursesLayout);
            coursesSeeMoreButton = (TextView) rootView.findViewById(R.id.coursesSMBtn);
            coursesList = (RecyclerView) rootView.findViewById(R.id.coursesRV);
            noCoursesText = (TextView) rootView.findViewById(R.id.lblNoFreeCourses);
            paidCoursesLayout = (RelativeLayout) rootView.findViewById(R.id.pCoursesLayout);
            paidCoursesSeeMoreButton = (TextView) rootView.findViewById(R.id.pCoursesSMBtn);
            paidCoursesList = (RecyclerView) rootView.findViewById(R.id.pCoursesRV);
            noLiveCoursesLabel = (TextView) rootView.findViewById(R.id.lblNoLiveCourses);
            rewardPointsLayout = (LinearLayout) rootView.findViewById(R.id.rewardPtLayout);
            rewardPointsText = (TextView) rootView.findViewById(R.id.tvRewardPoints);
            challengeContainer = (RelativeLayout) rootView.findViewById(R.id.challengesLayout);
            challengesSeeMoreButton = (TextView) rootView.findViewById(R.id.challengesSMBtn);
            challengeRecycler = (RecyclerView) rootView.findViewById(R.id.challengesRV);
            recipeLayout = (RelativeLayout) rootView.findViewById(R.id.recipesLayout);
            recipesTitle = (TextView) rootView.findViewById(R.id.recipesTitle);
            recipesSeeMoreButton = (TextView) rootView.findViewById(R.id.recipesSMBtn);
            recipeRecyclerView = (RecyclerView) rootView.findViewById(R.id.recipesRV);
            noTodayRecipeLabel = (TextView) rootView.findViewById(R.id.lblNoTodayRecipe);
            assessmentCard = (CardView) rootView.findViewById(R.id.showAssessmentCV);
            assessmentImage = (ImageView) rootView.findViewById(R.id.showAssessmentImg);
            callFab = (FloatingActionButton) rootView.findViewById(R.id.callFAB);
            membershipTopLayout = (LinearLayout) rootView.findViewById(R.id.linearMembershipTop);
            membershipTopLabel = (TextView) rootView.findViewById(R.id.membershipTopLbl);
            membershipTopList = (RecyclerView) rootView.findViewById(R.id.membershipTopRV);
            logWeightButton = (TextView) rootView.findViewById(R.id.logWeightBtn);
            weightLossInfoLayout = (LinearLayout) rootView.findViewById(R.id.weightLossInfo);
            weightLossText = (TextView) rootView.findViewById(R.id.weightLoss);
            currentWeightText = (TextView) rootView.findViewById(R.id.currentWeight);
            trainerNameDisplay = (TextView) rootView.findViewById(R.id.trainerName);
            trainerLabel = (TextView) rootView.findViewById(R.id.lblTrainer);
            arrowForwardImage = (ImageView) rootView.findViewById(R.id.imgArrowForward);
            TextView textView = termsButton;
            // 8 is the underline paint flag
            textView.setPaintFlags(textView.getPaintFlags() | 8);
            // The traffic card texts get the bold and regular fonts once, here, rather than on
            // each traffic update.
            AppUtils.applyBoldFont(getActivity(), trafficCardHeader, trafficTitle);
            AppUtils.applyRegularFont(getActivity(), maleCount, femaleCount, otherCount, timeStampText, trafficDetails, trafficInfoText);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Decides the after-check-in message, the unread badge and the home notification strip from
     * homePage. A malformed colour code makes Color.parseColor throw IllegalArgumentException. The
     * outer catch takes it, and the steps after that point in this method do not run.
     */
    public final void updateViews() {
        try {
            AppUtils.showViews(activityContainer);
            // The free-trial notice is shown only when the running package name equals
            // AppApplication.packageName with "//TEMP" appended.
            if (getActivity().getPackageName().equals(AppApplication.packageName + "//TEMP")) {
                AppUtils.showViews(freeTrialNotification);
            } else {
                AppUtils.hideViews(freeTrialNotification);
            }

            // A null or empty message hides the view. Otherwise the text is drawn on the rounded
            // background tinted with getCheckinMsgColorCode(), or black when no code is sent.
            if (homePage.getAfterCheckinMsg() != null && !homePage.getAfterCheckinMsg().equalsIgnoreCase("")) {
                AppUtils.showViews(checkinMessage);
                checkinMessage.setText(homePage.getAfterCheckinMsg());
                checkinMessage.setBackgroundResource(R.drawable.rounded_corners);
                checkinMessage.setPadding(20, 20, 20, 20);
                // The cast assumes the rounded_corners drawable inflates to a GradientDrawable.
                // setColor on it retints this view's background.
                GradientDrawable bgShape4 = (GradientDrawable) checkinMessage.getBackground();


                if (homePage.getCheckinMsgColorCode() != null && !homePage.getCheckinMsgColorCode().equalsIgnoreCase("")) {

                    bgShape4.setColor(Color.parseColor(homePage.getCheckinMsgColorCode()));
                } else {

                    bgShape4.setColor(Color.parseColor("#000000"));
                }
            } else {
                AppUtils.hideViews(checkinMessage);
            }

            // Any count other than the string "0" shows the badge. The count is padded with one
            // space on each side, and the notification tap trims it before parsing.
            if (!homePage.getUnReadNotifications().equalsIgnoreCase("0")) {
                AppUtils.showViews(notificationCount);
                notificationCount.setText(" " + homePage.getUnReadNotifications() + " ");
            } else {
                AppUtils.hideViews(notificationCount);
            }

            // With home notifications off, both the strip and the ticker are hidden. With them on,
            // a null or empty list hides the strip, exactly one notification uses the static text,
            // and two or more use the ticker.
            if (AppApplication.showHomeNotification) {
                if (homePage.getNotifications() != null) {
                    if (homePage.getNotifications().size() > 0) {


                        AppUtils.showViews(ecommerceContainer);

                        if (homePage.getNotifications().size() > 1) {

                            AppUtils.showViews(notificationTicker);

                            AppUtils.hideViews(infoLayout);

                            // The ticker gets a new empty child list before one TextView per
                            // notification is added, so it starts each load from no items.
                            notificationTicker.setChildViews(new ArrayList<>());
                            notificationTicker.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
                            for (int p = 0; p < homePage.getNotifications().size(); p++) {
                                Notifications notification = homePage.getNotifications().get(p);
                                final TextView text = new TextView(getActivity());
                                text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                text.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));

                                // Each ticker item is 15sp white text limited to three lines and
                                // ellipsised at the end, so long notifications keep a fixed
                                // height.
                                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                text.setMaxLines(3);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                text.setGravity(Gravity.CENTER);
                                text.setBackgroundResource(R.drawable.rounded_corners);
                                text.setPadding(20, 20, 20, 20);
                                GradientDrawable bgShape5 = (GradientDrawable) text.getBackground();


                                // Each item is tinted from its own colour code, black by default.
                                // When the NOTIFICATION_PRIMARY_BG resource is "1", the app's
                                // notification colour replaces whichever colour was just set.
                                if (notification.getColorCode() != null && !notification.getColorCode().equalsIgnoreCase("")) {
                                    bgShape5.setColor(Color.parseColor(notification.getColorCode()));
                                } else {
                                    bgShape5.setColor(Color.parseColor("#000000"));
                                }
                                if (getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")) {
                                    bgShape5.setColor(getResources().getColor(R.color.notification_bg_color));
                                }
                                text.setText(notification.getText());
                                // The tag holds the loop index p, which the listener below reads
                                // back.
                                text.setTag(p);

                                // the tag holds the notification's position
                                text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openNotification((Integer) v.getTag());
                                    }
                                });

                                notificationTicker.a(text);

                                AppUtils.applySemiBoldFont(getActivity(), text);
                            }

                            notificationTicker.setDisplacement(70);
                            notificationTicker.b();

                        } else {
                            // With exactly one notification, the ticker is hidden and the static
                            // text shows item 0. The singleNotifLayout tap opens that same index
                            // through openNotification(0).
                            Notifications notification = homePage.getNotifications().get(0);

                            AppUtils.hideViews(notificationTicker);

                            AppUtils.showViews(infoLayout);


                            greetingText.setText(notification.getText());
                            AppUtils.applySemiBoldFont(getActivity(), greetingText);
                            greetingText.setBackgroundResource(R.drawable.rounded_corners);
                            greetingText.setPadding(20, 20, 20, 20);
                            GradientDrawable bgShape5 = (GradientDrawable) greetingText.getBackground();

                            if (notification.getColorCode() != null && !notification.getColorCode().equalsIgnoreCase("")) {
                                bgShape5.setColor(Color.parseColor(notification.getColorCode()));
                            } else {
                                bgShape5.setColor(Color.parseColor("#000000"));
                            }
                            if (getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")) {
                                bgShape5.setColor(getResources().getColor(R.color.notification_bg_color));
                            }
                        }

                        DashboardItemAdapter itemAdapter = new DashboardItemAdapter(getActivity(), homePage.getNotifications(), categoryIndex, new HomeEventListener(this, 0), true);
                    } else {
                        AppUtils.hideViews(ecommerceContainer);
                    }
                } else {
                    AppUtils.hideViews(ecommerceContainer);
                }

            } else {
                AppUtils.hideViews(ecommerceContainer,notificationTicker);
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    /**
     * Opens what a home notification points to, based on its link value. Tab names switch tabs in
     * the host activity; TRAINER_FREE_TRIAL calls claimTrainerOffer with the link ids; WEB fills a
     * WebLinkDO. For every non-empty link, AppUtils.createNavigationIntent is then consulted, and
     * its intent is started when it is non-null. A null or empty link does nothing, and an
     * out-of-range position throws into the catch.
     */
    public final void openNotification(int position) {
        try {
            Notifications notification = homePage.getNotifications().get(position);
            String event_type = notification.getLink();

            if (event_type != null && !event_type.equalsIgnoreCase("")) {
                WebLinkDO link = new WebLinkDO();
                // The tab cases cast the host to AppHomePageActitvity. A host of another type
                // throws ClassCastException into the catch, so the navigation intent step is
                // skipped as well.
                if (event_type.equalsIgnoreCase("COMMUNITY_TAB")) {
                    ((AppHomePageActitvity) adapter).selectCommunityTab();
                } else if (event_type.equalsIgnoreCase("SERVICE_TAB")) {
                    ((AppHomePageActitvity) adapter).selectServicesTab();
                } else if (event_type.equalsIgnoreCase("PT_TAB")) {
                    ((AppHomePageActitvity) adapter).selectPersonalTrainingTab();
                } else if (event_type.equalsIgnoreCase("COACH_TAB")) {
                    ((AppHomePageActitvity) adapter).selectCoachTab();
                } else if (event_type.equalsIgnoreCase("SHOP_TAB")) {
                    ((AppHomePageActitvity) adapter).selectShopTab();
                } else if (event_type.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                    ((AppHomePageActitvity) adapter).selectMyAccountTab();
                } else if (event_type.equalsIgnoreCase("TESTIMONIALS_TAB")) {
                    ((AppHomePageActitvity) adapter).selectTestimonialsTab();
                } else if (event_type.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
                    ((AppHomePageActitvity) adapter).selectHowItWorksTab();
                } else if (event_type.equalsIgnoreCase("PLANS_TAB")) {
                    ((AppHomePageActitvity) adapter).selectPlansTab();
                } else if (event_type.equalsIgnoreCase("TRAINER_FREE_TRIAL")) {
                    FitnessCenterRepository repository = new FitnessCenterRepository(getActivity());
                    AppUtils.showProgress(getActivity());
                    // Null link ids are sent as empty strings. The progress dialog opened just
                    // before is not dismissed in this method.
                    repository.claimTrainerOffer(notification.getLinkId() == null ? "" : notification.getLinkId(), notification.getLinkSubId() != null ? notification.getLinkSubId() : "");
                } else if (event_type.equalsIgnoreCase("WEB")) {
                    // For WEB links the sub id becomes the blog id and the link id the URL. The
                    // blog texts are emptied, AppendData is set to "1" and IsExternalLink to "0"
                    // before the link object is passed to createNavigationIntent.
                    link.setBlogId(notification.getLinkSubId());
                    link.setWebURL(notification.getLinkId());
                    link.setBlogBody("");
                    link.setBlogTitle("");
                    link.setBlogSubTitle("");
                    link.setAppendData("1");
                    link.setIsExternalLink("0");
                }

                Intent intent = AppUtils.createNavigationIntent(getActivity(), event_type, notification.getLinkId(), notification.getLinkSubId(), notification.getCustomerUserType(), link, "");

                if (intent != null) {
                    startActivity(intent);
                }
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    /**
     * Hides the action item row when isRncApp is set with chatTitle "10", a check many sections
     * below repeat as their first branch. It also hides the row when the SHOW_ACTION_ITEM_HOME
     * resource is not "1" or homePage has no action items. Otherwise a horizontal
     * DashboardItemAdapter fills the row and receives the screen width held in categoryIndex.
     */
    public final void setupActionItems() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(actionItemsList);
            } else {
                if (getContext().getResources().getString(R.string.SHOW_ACTION_ITEM_HOME).equalsIgnoreCase("1")) {
                    if (homePage.getActionItems() != null && homePage.getActionItems().size() > 0) {
                        AppUtils.showViews(actionItemsList);
                        DashboardItemAdapter itemAdapter = new DashboardItemAdapter(getActivity(), homePage.getActionItems(), categoryIndex, new HomeEventListener(this, 4), false);
                        actionItemsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                        actionItemsList.setHasFixedSize(true);
                        actionItemsList.setAdapter(itemAdapter);

                    } else {
                        AppUtils.hideViews(actionItemsList);
                    }
                } else {
                    AppUtils.hideViews(actionItemsList);
                }
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    // Schedules the monthly log-weight and body-measurement reminder alarms.
    public final void scheduleReminders() {
        try {
            List<PendingIntent> intentArray = new ArrayList<>();
            List<Integer> dates = new ArrayList<>();
            // Days of the month for the log-weight reminders. Each day gets its own alarm at 10:00
            // PM, with a request code equal to its list index, 0 to 3.
            dates.add(7);
            dates.add(14);
            dates.add(21);
            dates.add(27);

            AlarmManager[] alarmManager = new AlarmManager[dates.size()];
            Intent[] intent = new Intent[dates.size()];
            if (dates.size() > 0) {
                for (int i = 0; i < alarmManager.length; i++) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        // The reminder time is written to preferences and parsed back; the parsed
                        // value itself is not used. A ParseException skips only that day's alarm,
                        // and the loop goes on.
                        PrefsManager.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", "10:00 PM");
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                        sdf.parse(PrefsManager.getInstance().getString("LOG_WEIGHT_REMINDER_TIME", ""));

                        // Calendar.HOUR is the 12-hour field, so 10 combined with AM_PM set to PM
                        // gives 22:00 on the listed day of the current month.
                        calendar.set(Calendar.DATE, dates.get(i));
                        calendar.set(Calendar.HOUR, 10);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.AM_PM, Calendar.PM);

                        // A time already in the past moves 30 days ahead rather than one month. At
                        // 09:00 on the 10th, day 7 at 22:00 has passed and lands on the 6th or 7th
                        // of the next month, depending on whether this month has 31 or 30 days.
                        if (calendar.before(Calendar.getInstance())) {
                            calendar.add(Calendar.DAY_OF_MONTH, 30);
                        }

                        intent[i] = new Intent(getContext(), LogWeightReminderNotificationReceiver.class);
                        // The receiver class and request code i together identify each
                        // PendingIntent, so the two reminder groups can both use codes 0 to 3.
                        // With FLAG_UPDATE_CURRENT, scheduling again reuses the same
                        // PendingIntent, and AlarmManager replaces the earlier alarm instead of
                        // adding a second one.
                        pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent[i], PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        // The alarm repeats every 30 days. Inexact repeating lets the system shift
                        // the delivery time to batch it with other alarms.
                        alarmManager[i].setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 30, pendingIntent);

                        intentArray.add(pendingIntent);
                    } catch (ParseException exp) {
                        exp.printStackTrace();
                    }
                }

                // The flag and the stored count let cancelReminderAlarms rebuild the same request
                // codes, 0 to count−1, and cancel them. putInt takes the value before the key.
                PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);
                PrefsManager.getInstance().putInt(alarmManager.length, "NO_OF_LOG_WEIGHT_REMINDER");
            }

            intentArray.clear();
            dates.clear();
            // The body-measurement reminders fall on the day after each log-weight day, at 6:00
            // AM, and go to MeasurementNotifReceiver. They use the same request codes, 0 to 3,
            // which the different receiver keeps apart.
            dates.add(8);
            dates.add(15);
            dates.add(22);
            dates.add(28);


            alarmManager = new AlarmManager[dates.size()];
            intent = new Intent[dates.size()];
            if (dates.size() > 0) {
                for (int i = 0; i < alarmManager.length; i++) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        PrefsManager.getInstance().putString("BODY_MEASUREMENT_REMINDER_TIME", "06:00 AM");
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                        sdf.parse(PrefsManager.getInstance().getString("BODY_MEASUREMENT_REMINDER_TIME", ""));

                        calendar.set(Calendar.DATE, dates.get(i));
                        // As above, HOUR 6 with AM gives 06:00. A time already past on the listed
                        // day again moves 30 days ahead.
                        calendar.set(Calendar.HOUR, 6);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.AM_PM, Calendar.AM);

                        if (calendar.before(Calendar.getInstance())) {
                            calendar.add(Calendar.DAY_OF_MONTH, 30);
                        }

                        intent[i] = new Intent(getContext(), MeasurementNotifReceiver.class);
                        pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent[i], PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        alarmManager[i].setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 30, pendingIntent);

                        intentArray.add(pendingIntent);
                    } catch (ParseException exp) {
                        exp.printStackTrace();
                    }
                }

                PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);
                PrefsManager.getInstance().putInt(alarmManager.length, "NO_OF_BODY_MEASUREMENT_REMINDER");
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    /**
     * Hidden for the isRncApp case or when there are no trainers. Otherwise the trainers are drawn
     * in a horizontal LiveTrainerAdapter whose taps go through HomeTabCallbacks with index 1.
     */
    public final void setupTrainers() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(allTrainerLayout);
            } else {
                if (homePage.getAllTrainerDOS() != null && homePage.getAllTrainerDOS().size() > 0) {
                    AppUtils.showViews(allTrainerLayout);
                    allTrainersList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    allTrainersList.setAdapter(new LiveTrainerAdapter(getActivity(), homePage.getAllTrainerDOS(), "", new HomeTabCallbacks(this, 1), true));
                } else {
                    AppUtils.hideViews(allTrainerLayout);
                }
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }


    /**
     * getSponsoredFeed() is read without a null check, so a null list throws into the catch and
     * the banner block keeps its earlier visibility. With one banner there is no indicator or
     * auto-scroll. With two or more, the list gets snapping, a page indicator sized to the adapter
     * and a delayed advance.
     */
    public final void setupSponsoredFeed() {
        try {
            if (homePage.getSponsoredFeed().size() > 0) {
                AppUtils.showViews(bannerContainer);
                advertisementList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                HomeContentAdapter homeContentAdapter = new HomeContentAdapter(getActivity(), homePage.getSponsoredFeed(), true, 0, new HomeActionHandler(this, 4), 0);
                advertisementList.setAdapter(homeContentAdapter);
                if (homePage.getSponsoredFeed().size() > 1) {
                    AppUtils.showViews(pageIndicator);

                    advertisementList.setItemAnimator(new DefaultItemAnimator());
                    // The existing fling listener is cleared before a new a1 instance is given the
                    // list.
                    advertisementList.setOnFlingListener(null);
                    new a1().a(advertisementList);
                    pageIndicator.setCount(homeContentAdapter.getItemCount());
                    advertisementList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // When no item is fully visible the position is -1, which selects
                                // the last dot; a position past the end selects the first. With
                                // three banners, -1 highlights dot 2.
                                int visibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                                if (visibleItemPosition >= homePage.getSponsoredFeed().size()) {
                                    visibleItemPosition = 0;
                                } else if (visibleItemPosition < 0) {
                                    visibleItemPosition = homePage.getSponsoredFeed().size() - 1;
                                }

                                pageIndicator.setSelected(visibleItemPosition);
                            }
                        }
                    });
                    // Removing any pending post first keeps repeated home loads from queuing
                    // several advances at once.
                    if (activityLauncher != null)
                        handler.removeCallbacks(activityLauncher);
                    // Scrolls the sponsored banners on after a five second delay
                    if (activityLauncher == null)
                        activityLauncher = () -> {
                            // Advances by one and wraps to 0 after the last banner: with three
                            // banners, 0 goes to 1, 1 to 2 and 2 to 0. The runnable does not post
                            // itself again, so each setupSponsoredFeed call leads to one advance
                            // five seconds later.
                            int visibleItemPosition = ((LinearLayoutManager) advertisementList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                            if (visibleItemPosition >= homePage.getSponsoredFeed().size() - 1) {
                                visibleItemPosition = 0;
                            } else if (visibleItemPosition < homePage.getSponsoredFeed().size() - 1) {
                                visibleItemPosition++;
                            }
                            advertisementList.smoothScrollToPosition(visibleItemPosition);
                        };
                    handler.postDelayed(activityLauncher, 5000);
                } else {
                    AppUtils.hideViews(pageIndicator);
                }
            } else {
                AppUtils.hideViews(bannerContainer);
            }

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    /**
     * Branches are checked in order and the first match wins. The isRncApp case hides the batch
     * block and the join label. The alpha and gamma package names hide them only while
     * AppApplication.isExpired is false. The beta package, matched on the running package name,
     * shows both and lists batches. Otherwise showBatchInfo shows the block, with the join label
     * only when getCanJoinBatch() is "1".
     */
    public final void setupJoinSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(batchContainer, joinBatchesLabel);
            }
            else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientapp.alpha") && !AppApplication.isExpired) {
                AppUtils.hideViews(batchContainer, joinBatchesLabel);
            }
            else if (getContext().getPackageName().equalsIgnoreCase("com.example.clientapp.beta")) {
                AppUtils.showViews(batchContainer, joinBatchesLabel);
                setupBatches();
            }
            else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientapp.gamma") && !AppApplication.isExpired) {
                AppUtils.hideViews(batchContainer, joinBatchesLabel);
            }
            else if (AppApplication.showBatchInfo) {
                AppUtils.showViews(batchContainer);
                if (homePage.getCanJoinBatch() == null || !homePage.getCanJoinBatch().equalsIgnoreCase("1"))
                    AppUtils.hideViews(joinBatchesLabel);
                else
                    AppUtils.showViews(joinBatchesLabel);
                setupBatches();
            } else {
                AppUtils.hideViews(batchContainer);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Wires the gym client search and list once, from inside initViews. The text watcher and the
     * outer scroll listener are attached, and the adapter is built over a new empty gymClients
     * list. onSuccessEvent(GymClientListDO) later appends each page to that same list.
     */
    public final void setupFeed() {
        try {
            searchField.addTextChangedListener(new CommunityTextWatcher(this, 11));

            gymClients = new ArrayList<>();
            communityAdapter = new ClientListAdapter(getContext(), new HomeItemHandler(this, 3), "1", gymClients);

            clientList.setAdapter(communityAdapter);
            feedLayoutManager = new LinearLayoutManager(getContext());
            clientList.setLayoutManager(feedLayoutManager);
            clientList.setNestedScrollingEnabled(false);
            clientList.setHasFixedSize(true);
            scrollView.setOnScrollChangeListener(new HomeActionHandler(this, 3));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    /**
     * The card needs both isCommunityAllowed and a non-null community object. Its background image
     * and horizontal member list both come from getCommunity().
     */
    public final void setupCommunity() {
        try {
            if (AppApplication.isCommunityAllowed) {
                if (homePage.getCommunity() != null) {
                    AppUtils.showViews(communityCard);
                    AppUtils.loadImageDrawable(getActivity(), communityBackgroundImage, homePage.getCommunity().getBgImg());
                    communityRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    communityRecycler.setNestedScrollingEnabled(false);
                    communityRecycler.setAdapter(new CommunityMembersAdapter(getActivity(), homePage.getCommunity().getMembers()));
                } else {
                    AppUtils.hideViews(communityCard);
                }
            } else {

                AppUtils.hideViews(communityCard);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    /**
     * The same makeSecondaryBannersHorizontal flag goes to the adapter and decides the layout
     * manager's direction, so the two always agree. An empty or null list hides the banner list.
     */
    public final void setupSecondaryBanners() {
        try {
            if (homePage.getSecondaryBanners() != null && homePage.getSecondaryBanners().size() > 0) {
                AppUtils.showViews(bannerList);
                HomeContentAdapter homeContentAdapter = new HomeContentAdapter(getActivity(), homePage.getSecondaryBanners(), AppApplication.makeSecondaryBannersHorizontal, categoryIndex, new HomeEventHandler(this, 2), 0);
                if (AppApplication.makeSecondaryBannersHorizontal) {
                    bannerList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    bannerList.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
                bannerList.setHasFixedSize(true);
                bannerList.setNestedScrollingEnabled(false);
                bannerList.setAdapter(homeContentAdapter);
            } else {
                AppUtils.hideViews(bannerList);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Each step reads back the flag it has just written, so all four ifs run on every call. Traced
     * from a fresh install: LOG flag true, cancel finds count 0, schedule both groups (counts
     * become 4 and 4). Then MEAS flag true, cancel clears all eight alarms and both counts, and
     * both groups are scheduled again. The net result is eight alarms and both counts at 4.
     */
    public final void setupReminders() {
        try {
            PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);

            if (PrefsManager.getInstance().getBoolean("LOG_WEIGHT_REMINDER", false)) {
                cancelReminderAlarms();
                PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);
            }

            if (PrefsManager.getInstance().getBoolean("LOG_WEIGHT_REMINDER", false)) {
                scheduleReminders();
            }
            PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);

            if (PrefsManager.getInstance().getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
                cancelReminderAlarms();
                PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);
            }

            if (PrefsManager.getInstance().getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
                scheduleReminders();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Lists the batches the user has joined, from getBatchListInfo(), in a horizontal
     * DashboardAdapter with type 3. With none, it shows "You are yet to join a batch".
     * onBatchListLoaded later compares fetched batches against this same list to mark the booked
     * ones.
     */
    public final void setupBatches() {
        try {
            if (homePage.getBatchListInfo() != null && homePage.getBatchListInfo().size() > 0) {
                AppUtils.showViews(batchList);
                AppUtils.hideViews(noBatchLabel);
                DashboardAdapter dashboardAdapter = new DashboardAdapter(getContext(), homePage.getBatchListInfo(), new HomeActionHandler(this, 2), categoryIndex, 3);
                batchList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                batchList.setHasFixedSize(true);
                batchList.setNestedScrollingEnabled(false);
                batchList.setAdapter(dashboardAdapter);
            } else {
                AppUtils.hideViews(batchList);
                AppUtils.showViews(noBatchLabel);
                noBatchLabel.setText("You are yet to join a batch");
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }


    /**
     * Joins the chosen batch. The request carries the stored USER_ID (default "0") and batchId,
     * and its reply goes to ProfileApiCallback with code 16. The progress dialog shown here is not
     * dismissed in this method.
     */
    @Override
    public final void onBatchSelected(String batchId) {

        try {
            AppUtils.showProgress(getContext());
            ProfileRepository repository = new ProfileRepository(getContext());
            String userId = PrefsManager.getInstance().getString("USER_ID", "0");
            String accessToken = AppConstants.apiKey;
            ProfileRepository.apiService.customerJoinBatch(accessToken,
                    "application/x-www-form-urlencoded", userId, batchId)
                    .enqueue(new ProfileApiCallback(repository, 16));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Three outcomes. With no campaign, both views hide and AppConstants.campaignId is cleared.
     * With a campaign id, the container shows, the id is stored globally, and points ("0" when
     * blank) and rank ("--" when blank) are written. A campaign with an empty id hides both views
     * and stores "". Without an image or button text only campaignCard hides, and the container
     * still shows points and rank.
     */
    public final void setupCampaign() {

        try {
            // This branch leaves AppConstants.campaignId unchanged, so it keeps whatever
            // value an earlier call set.
            if ((AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10"))
                    || AppApplication.packageName.equalsIgnoreCase("com.example.clientapp.delta"))

            {
                AppUtils.hideViews(campaignCard, campaignContainer);
            } else {
                if (homePage.getCampaign() == null) {
                    AppUtils.hideViews(campaignCard, campaignContainer);
                    AppConstants.campaignId = "";
                } else if (homePage.getCampaign().getCampaignId() != null && !homePage.getCampaign().getCampaignId().equalsIgnoreCase("")) {
                    AppUtils.showViews(campaignContainer);
                    AppConstants.campaignId = (homePage.getCampaign().getCampaignId() != null && !homePage.getCampaign().getCampaignId().equalsIgnoreCase("")) ? homePage.getCampaign().getCampaignId() : "";

                    if ((homePage.getCampaign().getImage() != null && !homePage.getCampaign().getImage().equalsIgnoreCase("")) || (homePage.getCampaign().getButtonText() != null && !homePage.getCampaign().getButtonText().equalsIgnoreCase(""))) {
                        if (homePage.getCampaign().getButtonText() != null && !homePage.getCampaign().getButtonText().equalsIgnoreCase("")) {
                            AppUtils.showViews(campaignButton);
                            campaignButton.setText(homePage.getCampaign().getButtonText());
                        } else {
                            AppUtils.hideViews(campaignButton);
                        }
                        if (homePage.getCampaign().getImage() != null && !homePage.getCampaign().getImage().equalsIgnoreCase("")) {
                            AppUtils.showViews(campaignImage);
                            AppUtils.loadImageDrawable(getContext(), campaignImage, homePage.getCampaign().getImage());
                        } else {
                            AppUtils.hideViews(campaignImage);
                            // Without an image, the image view is hidden and given a white
                            // background.
                            campaignImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }
                    } else {
                        AppUtils.hideViews(campaignCard);
                    }
                    if (homePage.getCampaign().getCampaignPoint() != null && !homePage.getCampaign().getCampaignPoint().equalsIgnoreCase("")) {
                        campaignPoints.setText(homePage.getCampaign().getCampaignPoint());
                    } else {
                        campaignPoints.setText(("0"));
                    }
                    if (homePage.getCampaign().getCampaignRank() != null && !homePage.getCampaign().getCampaignRank().equalsIgnoreCase("")) {
                        campaignRank.setText(homePage.getCampaign().getCampaignRank());
                    } else {
                        campaignRank.setText(("--"));
                    }
                } else {
                    AppUtils.hideViews(campaignCard, campaignContainer);
                    AppConstants.campaignId = (homePage.getCampaign().getCampaignId() != null && !homePage.getCampaign().getCampaignId().equalsIgnoreCase("")) ? homePage.getCampaign().getCampaignId() : "";
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Hidden for the isRncApp case or when there are no challenges. Otherwise a horizontal
     * DashboardItemAdapter shows them with nested scrolling off and a fixed size.
     */
    public final void setupChallenges() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(challengeContainer);
            } else {
                if (homePage.getChallenges() != null && homePage.getChallenges().size() > 0) {
                    AppUtils.showViews(challengeContainer, challengeRecycler);
                    challengeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    challengeRecycler.setNestedScrollingEnabled(false);
                    challengeRecycler.setHasFixedSize(true);
                    challengeRecycler.setAdapter(new DashboardItemAdapter(categoryIndex, getActivity(), homePage.getChallenges(), true));
                } else {
                    AppUtils.hideViews(challengeContainer);
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    /**
     * The card shows only when getIsCheckedIn() trims to "1" and SHOW_CHECK_IN_CARD is not "0".
     * The check-in time comes from getCheckInTimeStamp() when present, formatted and parsed back,
     * or else from getCheckInTime() up to its first ".". Without a ".", indexOf returns -1 and
     * substring throws, and the card stays shown without its time text.
     */
    public final void updateCheckInCard() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(bmiCard);
            } else if (getContext().getResources().getString(R.string.SHOW_CHECK_IN_CARD).equalsIgnoreCase("0")) {
                AppUtils.hideViews(bmiCard);
            } else if (homePage.getIsCheckedIn().trim().equalsIgnoreCase("1")) {
                AppUtils.showViews(bmiCard);
                if (homePage.getCheckInTimeStamp() != null && !homePage.getCheckInTimeStamp().equalsIgnoreCase("")) {
                    AppApplication.lastSyncDate = AppUtils.parseDate(AppUtils.formatTime(homePage.getCheckInTimeStamp(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                } else {
                    AppApplication.lastSyncDate = AppUtils.parseDate(homePage.getCheckInTime().substring(0, homePage.getCheckInTime().indexOf(".")), "yyyy-MM-dd HH:mm:ss");
                }
                // lastSyncDate and checkInId are both set before scheduleTimeRefresh() is called.
                AppApplication.checkInId = homePage.getCheckedInId();
                scheduleTimeRefresh();
                // Set after the timer is scheduled. onCheckout clears it along with lastSyncDate.
                AppApplication.isDefaultFlag = true;

                // The sentence uses the timestamp formatted as hh:mm aa when one exists. Otherwise
                // it uses the preformatted check-in time sent with the page.
                if (homePage.getCheckInTimeStamp() != null && !homePage.getCheckInTimeStamp().equalsIgnoreCase("")) {
                    checkInText.setText("You checked in at " + AppUtils.formatTime(homePage.getCheckInTimeStamp(), "hh:mm aa"));
                } else {
                    checkInText.setText("You checked in at " + homePage.getCheckinTimeFormated());
                }
            } else {
                AppUtils.hideViews(bmiCard);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Shown only while checked in and when SHOW_LAST_WORKOUT is not "0". Blank body part and blank
     * session hide the card, and so does a blank date. Otherwise the date is shown with the body
     * part, or with the session when the body part is blank. getLastSessionDetailsObject() is read
     * without a null check, so a null object throws into the catch.
     */
    public final void updateLastWorkoutCard() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(lastWorkoutCard);
            } else if (getContext().getResources().getString(R.string.SHOW_LAST_WORKOUT).equalsIgnoreCase("0")) {
                AppUtils.hideViews(lastWorkoutCard);
            } else if (homePage.getIsCheckedIn().trim().equalsIgnoreCase("1")) {
                if ((homePage.getLastSessionDetailsObject().getBodypart() == null || homePage.getLastSessionDetailsObject().getBodypart().trim().equalsIgnoreCase(""))
                        && (homePage.getLastSessionDetailsObject().getSession() == null || homePage.getLastSessionDetailsObject().getSession().trim().equalsIgnoreCase(""))) {
                    AppUtils.hideViews(lastWorkoutCard);
                } else {
                    if (homePage.getLastSessionDetailsObject().getDate() != null && !homePage.getLastSessionDetailsObject().getDate().trim().equalsIgnoreCase("")) {
                        AppUtils.showViews(lastWorkoutCard);
                        lastWorkoutDateText.setText(homePage.getLastSessionDetailsObject().getDate());
                        if (homePage.getLastSessionDetailsObject().getBodypart() != null && !homePage.getLastSessionDetailsObject().getBodypart().trim().equalsIgnoreCase("")) {
                            lastWorkoutText.setText(homePage.getLastSessionDetailsObject().getBodypart());
                        } else if (homePage.getLastSessionDetailsObject().getSession() != null && !homePage.getLastSessionDetailsObject().getSession().trim().equalsIgnoreCase("")) {
                            lastWorkoutText.setText(homePage.getLastSessionDetailsObject().getSession());
                        }
                    } else {
                        AppUtils.hideViews(lastWorkoutCard);
                    }
                }
            } else {
                AppUtils.hideViews(lastWorkoutCard);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * && binds tighter than ||, so the section hides for the isRncApp case or for the base
     * package, whatever chatTitle holds. Otherwise showClasses decides. The block itself stays
     * visible with an empty list and shows noClassesText instead.
     */
    public final void updateClassesSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10") || AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                AppUtils.hideViews(classesContainer);
            } else if (AppApplication.showClasses) {
                AppUtils.showViews(classesContainer);
                if (homePage.getClasses() != null && homePage.getClasses().size() > 0) {
                    AppUtils.hideViews(noClassesText);
                    AppUtils.showViews(classesList);
                    classesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    // Today's date in yyyy-MM-dd is handed to both adapters along with the screen
                    // width.
                    String todayDate = AppUtils.formatDate("yyyy-MM-dd", new Date());

                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.benefitfitnessstudio") || AppApplication.packageName.equalsIgnoreCase("com.ydl.coreflexpilatesstudio")) {
                        // Only these two packages get ClassListAdapter, whose booking goes through
                        // the home tab's callbacks. All others get ClassesAdapter, which handles click only.
                        ClassListAdapter classListAdapter = new ClassListAdapter(getActivity(), homePage.getClasses(), new HomeTabCallbacks(this, 0), todayDate, categoryIndex);
                        classesList.setAdapter(classListAdapter);
                    } else {
                        ClassesAdapter classListAdapter = new ClassesAdapter(getActivity(), homePage.getClasses(), new CallBack() {
                            @Override
                            public void onClick(int position, List<ClassList> classList) {
                                Intent intent = new Intent(getContext(), ClassDetailsActivity.class);
                                // The tapped class's booking message and join URL are stored
                                // globally before ClassDetailsActivity starts.
                                // isVenturUserAuthorized is true only for a non-blank URL; a null
                                // or blank one stores false.
                                classBookingMessage = classList.get(position).getBookingMessage();
                                // categoryIndex holds the screen width (onCreateView), not an index
                                intent.putExtra(Keys.id.getVal(), classList.get(position).getClassIds().get(currentIndex).getId());
                                AppConstants.classSessionJoinUrl = classList.get(position).getVenturAuthorizedUrl();
                                if (classList.get(position).getVenturAuthorizedUrl() != null && !classList.get(position).getVenturAuthorizedUrl().trim().equals("")) {
                                    AppConstants.isVenturUserAuthorized = true;
                                } else {
                                    AppConstants.isVenturUserAuthorized = false;
                                }
                                startActivity(intent);
                            }
                        }, todayDate, categoryIndex);
                        classesList.setAdapter(classListAdapter);
                    }
                } else {
                    AppUtils.showViews(noClassesText);
                    AppUtils.hideViews(classesList);
                }
            } else {
                AppUtils.hideViews(classesContainer);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }


    /**
     * Hidden for the isRncApp case or the base package; otherwise allowCourses decides. Free
     * courses fill coursesList and paid ones paidCoursesList, each copied into a new list for a
     * CourseListAdapter with flag "0". For three listed package names, the paid block is hidden
     * afterwards while isExpired is false.
     */
    public final void updateCoursesSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10") || AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                AppUtils.hideViews(bodyStatsContainer);
            } else if (AppApplication.allowCourses) {
                AppUtils.showViews(bodyStatsContainer);
                if (homePage.getCourses() != null && homePage.getCourses().size() > 0) {
                    AppUtils.hideViews(noCoursesText);
                    AppUtils.showViews(coursesList, bodyStatsContainer);
                    coursesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    ArrayList courses = new ArrayList<>();
                    courses.addAll(homePage.getCourses());
                    CourseListAdapter courseAdapter = new CourseListAdapter(getActivity(), courses, categoryIndex, "0", 0);
                    coursesList.setAdapter(courseAdapter);
                } else {
                    AppUtils.hideViews(bodyStatsContainer, coursesList);
                    AppUtils.showViews(noCoursesText);
                }

                if (homePage.getPcourses() != null && homePage.getPcourses().size() > 0) {
                    AppUtils.showViews(paidCoursesLayout);
                    AppUtils.hideViews(noLiveCoursesLabel);
                    AppUtils.showViews(paidCoursesList);
                    paidCoursesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    ArrayList courses = new ArrayList<>();
                    courses.addAll(homePage.getPcourses());
                    CourseListAdapter courseAdapter = new CourseListAdapter(getActivity(), courses, categoryIndex, "0", 0);
                    paidCoursesList.setAdapter(courseAdapter);
                } else {
                    AppUtils.hideViews(paidCoursesList);
                    AppUtils.showViews(noLiveCoursesLabel);
                }

                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.rubiowellness") || AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness") || AppApplication.packageName.equalsIgnoreCase("com.ydl.fitv")) {
                    if (!AppApplication.isExpired) {
                        AppUtils.hideViews(paidCoursesLayout);
                    }
                }
            } else {
                AppUtils.hideViews(bodyStatsContainer, paidCoursesLayout);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

    /**
     * Shown only when multiGym and isUniversalApp are both true, or for one listed package.
     * infoLayout is the single-notification layout, and this call comes after updateViews in
     * homeDataReceived, so its choice is the one that stays.
     */
    public final void updateInfoSection() {
        try {
            if ((!AppApplication.multiGym || !AppApplication.isUniversalApp) && !AppApplication.packageName.equalsIgnoreCase("com.ydl.lyfwellness")) {
                AppUtils.hideViews(infoLayout);
            } else {
                AppUtils.showViews(infoLayout);
                infoText.setText(AppConstants.infoMessage);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Needs SHOW_PROFILE_METER "1" and a percent that is neither empty nor "101"; "101" hides the
     * card. A non-integer value such as "80.5" passes these checks, but parseInt then throws after
     * the title and description are set, so the bar keeps its old progress.
     */
    public final void updateProfileMeterCard() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(attendanceCard);
            } else if (getResources().getString(R.string.SHOW_PROFILE_METER).equalsIgnoreCase("1")) {
                if (homePage.getProfileMeterPercent() != null && !homePage.getProfileMeterPercent().equals("") && !homePage.getProfileMeterPercent().equals("101")) {
                    AppUtils.showViews(attendanceCard);
                    profileMeterTitle.setText("Your Profile is " + homePage.getProfileMeterPercent() + "% complete");
                    profileMeterDescription.setText(homePage.getProfileMeterMsg());
                    profileMeterBar.setProgress(Integer.parseInt(homePage.getProfileMeterPercent()));
                } else {
                    AppUtils.hideViews(attendanceCard);
                }
            } else {
                AppUtils.hideViews(attendanceCard);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.r(e.getLocalizedMessage());
        }
    }

    /**
     * Hidden for the isRncApp case, for one listed package while not expired, or when
     * showTrackActivity is off. With items, a vertical TodayTaskAdapter opens ExercisesActivity
     * with the tapped item as a Serializable extra. One more listed package hides the layout again
     * afterwards while not expired. The inner try keeps a failure here from reaching the outer
     * catch.
     */
    public final void updateDailyCheckSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(dailyCheckLayout);
            } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.g10") && !AppApplication.isExpired) {
                AppUtils.hideViews(dailyCheckLayout);
            } else if (AppApplication.showTrackActivity) {
                try {
                    if (homePage.getDailyCheckList() != null && homePage.getDailyCheckList().size() > 0) {

                        AppUtils.showViews(dailyCheckLayout);

                        dailyCheckRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        dailyCheckRecycler.setHasFixedSize(true);
                        dailyCheckRecycler.setNestedScrollingEnabled(false);

                        dailyCheckRecycler.setAdapter(new TodayTaskAdapter(getContext(), homePage.getDailyCheckList(), checkListPosition, new LiveSessionCallback() {
                            @Override
                            public void onClick(int position, List<HomePageDO.DailyCheckList> resultSet) {
                                Intent intent = new Intent(getContext(), ExercisesActivity.class);
                                intent.putExtra(AppConstants.ResultSet, (Serializable) resultSet.get(position));
                                startActivity(intent);
                            }

                            // The scheduled callback has an empty body, so scheduling from this
                            // list changes nothing on this screen.
                            @Override
                            public void onScheduled(int position, List<HomePageDO.DailyCheckList> resultSet) {

                            }
                        }));
                    } else {
                        AppUtils.hideViews(dailyCheckLayout);
                    }
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10") && !AppApplication.isExpired) {
                        AppUtils.hideViews(dailyCheckLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.hideViews(dailyCheckLayout);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }


    /**
     * The swipe spinner stands in for the progress dialog, so the reload passes false.
     * homeDataReceived stops the spinner when the page arrives.
     */
    @Override
    public final void onRefresh() {
        refreshLayout.setRefreshing(true);
        loadHomePage(false);
    }

    /**
     * Hidden for the isRncApp case or when getMemberList() is null or empty. Otherwise a
     * horizontal MemberListAdapter fills goldMemberList.
     */
    public final void updateMembersSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(goldMemberLayout);
            } else {

                if ((homePage.getMemberList() != null && homePage.getMemberList().size() > 0)) {
                    AppUtils.showViews(goldMemberLayout);
                    goldMemberList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    goldMemberList.setHasFixedSize(true);
                    goldMemberList.setAdapter(new MemberListAdapter(getActivity(), homePage.getMemberList()));
                } else {
                    AppUtils.hideViews(goldMemberLayout);
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * This FitnessCenterListener callback requests the fitness-center memberships when service
     * banners are enabled; the message argument is not read. The repository's callback is this
     * fragment, and the reply goes through FitnessCenterCallback with code 21.
     */
    @Override
    public final void onError2(String message) {
        try {
            if (AppApplication.showServiceBanners) {
                AppUtils.showProgress(getContext());
                FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(getContext());
                fitnessCenterRepository.callback = this;
                String auth = PrefsManager.getInstance().getString("USER_ID", "");
                String trainerId = AppApplication.otTrainerId;
                FitnessCenterRepository.api.getFCMemberShips(AppConstants.apiKey, "application/x-www-form-urlencoded", auth, "", trainerId).enqueue(new FitnessCenterCallback(fitnessCenterRepository, 21));
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /*
     * method to update quick action setting - show/hide visibility
     */
    public final void updateQuickActions() {
        // The three row lists live in AppConstants and are edited in place. Each removal therefore
        // lasts for the whole process and applies to every later call and fragment instance.
        // indexOf plus remove drops only the first copy of a label, and a missing label (-1) is
        // skipped.
        try {
            if (!AppApplication.showQuickAction) {
                AppUtils.hideViews(mealsContainer, fitnessActionsLayout, contentLayout);
            } else {

                if (!AppApplication.isWOPlanAllowed) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.isWeightTrainingAllowed) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.showExerciseVolumeGraph) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.isCardioAllowed) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                // Without a diet plan, both the diet plan and weekly diet analysis labels are
                // removed from all three rows.
                if (!AppApplication.isDietPlanAllowed) {
                    int indexToRemove = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove2 != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove2);
                    }
                    int indexToRemove3 = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (indexToRemove3 != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove3);
                    }
                    int indexToRemove4 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove4 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove4);
                    }
                    int indexToRemove5 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (indexToRemove5 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove5);
                    }
                }
                if (!AppApplication.canUploadVideo) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.easydietwithsnehafafat")  && !AppApplication.isExpired) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.allowRecipes) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.showWaterIntake) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.isAllowedEcommerce) {
                    int indexToRemove = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_ecommerce));
                    if (indexToRemove != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove);
                    }
                }
                if (!AppApplication.showSleepTracker) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                // Package-specific removals, applied only while isExpired is false, take items out
                // of particular rows only.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fatlosepoint")  && !AppApplication.isExpired) {
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_programs));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                    int indexToRemove3 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_herbalife_products));
                    if (indexToRemove3 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove3);
                    }

                }
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness")  && !AppApplication.isExpired) {
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_subscriptions));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.easydietwithsnehafafat")  && !AppApplication.isExpired) {
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.hideViews(fitnessActionsLayout);
                } else {
                    // Each row hides for the isRncApp case or when its list has become empty after
                    // the removals above.
                    if (AppConstants.firstRowQuickActions.size() > 0) {
                        AppUtils.showViews(fitnessActionsLayout);
                        fitnessActionsList.setNestedScrollingEnabled(false);
                        boolean isHorizontal = true;
                        // When the SHOW_VERTICAL_ACTIONS resource is "1", the row becomes a grid
                        // whose span count is parsed from the qaRowCount string. A non-numeric
                        // value throws into the outer catch, and the remaining rows are left
                        // unset. Otherwise the row is a horizontal list, and isHorizontal tells
                        // HomeFeatureAdapter which layout it has.
                        if (getActivity()
                            .getResources()
                            .getString(R.string.SHOW_VERTICAL_ACTIONS)
                            .equalsIgnoreCase("1")) {
                            int spanCount = Integer.parseInt(getContext().getResources().getString(R.string.qaRowCount));
                            isHorizontal = false;
                            fitnessActionsList.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                        } else {
                            isHorizontal = true;
                            fitnessActionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        }
                        // getNotifIndicators() goes to each row's adapter together with the row's
                        // labels.
                        fitnessActionsList.setAdapter(new HomeFeatureAdapter(getActivity(), AppConstants.firstRowQuickActions, homePage.getNotifIndicators(), isHorizontal));
                    } else {
                        AppUtils.hideViews(fitnessActionsLayout);
                    }
                }

                if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.hideViews(contentLayout);
                } else {
                    if (AppConstants.secondRowQuickActions.size() > 0) {
                        AppUtils.showViews(contentLayout);
                        dietActionsList.setNestedScrollingEnabled(false);
                        boolean isHorizontal = true;
                        if (getActivity().getResources().getString(R.string.SHOW_VERTICAL_ACTIONS).equalsIgnoreCase("1")) {
                            int spanCount = Integer.parseInt(getContext().getResources().getString(R.string.qaRowCount));
                            isHorizontal = false;
                            dietActionsList.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                        } else {
                            isHorizontal = true;
                            dietActionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        }
                        dietActionsList.setAdapter(new HomeFeatureAdapter(getActivity(), AppConstants.secondRowQuickActions, homePage.getNotifIndicators(), isHorizontal));
                    } else {
                        AppUtils.hideViews(contentLayout);
                    }
                }
                if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.hideViews(mealsContainer);
                } else {
                    if (AppConstants.thirdRowQuickActions.size() > 0) {
                        AppUtils.showViews(mealsContainer);
                        featuresList.setNestedScrollingEnabled(false);
                        boolean isHorizontal = true;
                        if (getActivity().getResources().getString(R.string.SHOW_VERTICAL_ACTIONS).equalsIgnoreCase("1")) {
                            int spanCount = Integer.parseInt(getContext().getResources().getString(R.string.qaRowCount));
                            isHorizontal = false;
                            featuresList.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                        } else {
                            isHorizontal = true;
                            featuresList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        }
                        featuresList.setAdapter(new HomeFeatureAdapter(getActivity(), AppConstants.thirdRowQuickActions, homePage.getNotifIndicators(), isHorizontal));
                    } else {
                        AppUtils.hideViews(mealsContainer);
                    }
                }
                // For four listed package names, all three rows end up hidden while not expired,
                // whatever the steps above decided.
                if ((AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10") || AppApplication.packageName.equalsIgnoreCase("com.ydl.fimscliniq") || AppApplication.packageName.equalsIgnoreCase("com.ydl.maatarininutritionpoint")|| AppApplication.packageName.equalsIgnoreCase("com.ydl.g10") ) && !AppApplication.isExpired) {
                    AppUtils.hideViews(fitnessActionsLayout, contentLayout, mealsContainer);
                }
            }
        } catch (
            Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

	@Subscribe
	public void homeDataReceived(HomePageDO homePageData) {

		// The progress dialog, the refresh spinner and swiping are all reset before the try, so
		// they recover even if a section below throws. onCreateView keeps swiping disabled until
		// this first reply arrives.
		AppUtils.dismissProgressDialog(getActivity());

		if (refreshLayout.isRefreshing()) {
			refreshLayout.setRefreshing(false);
		}

		//re-enabling the SwipeRefreshLayout
		refreshLayout.setEnabled(true);
		try {

			// Stored before any section method runs, because each of them reads this field rather
			// than a parameter.
			homePage = homePageData;
			if (homePage.getCustomerProfileId() != null && !homePage.getCustomerProfileId().equalsIgnoreCase("")) {
				// A non-empty customer profile id is saved to preferences as PROFILE_ID; an empty
				// one keeps the previous value.
				PrefsManager.getInstance().putString("PROFILE_ID", homePage.getCustomerProfileId());
			}
			// A child form flagged "0" opens AddChildFormActivity and skips every section update,
			// leaving all sections as they were.
			if (homePage.getIsChildFormFilled() != null && homePage.getIsChildFormFilled().equalsIgnoreCase("0")) {
				AppUtils.showInfoToast(getContext(), "Please add your child information");
				Intent Intent4 = new Intent(getContext(), AddChildFormActivity.class);
				startActivity(Intent4);
				AppApplication.childFormFilled = false;

			} else {
				AppApplication.childFormFilled = true;

				// Reminder alarms are set up only for one listed package, and only on API 26 or
				// later.
				if (AppApplication.packageName.equalsIgnoreCase("com.ydl.healthwalafitness") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					setupReminders();
				}

				homeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
				setupLiveSessions();
				AppUtils.showViews(coordinatorLayout);
				bindHomeContent();

				setupActionItems();

				setupSponsoredFeed();


				// updateViews runs before updateInfoSection because both change the
				// single-notification layout, and the later call wins.
				updateViews();

				updateInfoSection();

				updateClassesSection();

				updateProfileMeterCard();
				setupCampaign();

				// updateCheckInCard sets the global lastSyncDate and schedules the check-in timer
				// before updateLastWorkoutCard reads the same check-in flag.
				updateCheckInCard();
				updateLastWorkoutCard();
				showWorkoutStats();

				showStepCount();
				showHydration();


				setupWorkshops();

				// loadHomeData only starts further requests. Their replies fill the live trainer,
				// traffic and plan sections later through the other subscribers and callbacks.
				loadHomeData();

				updateCoursesSection();

				setupChallenges();
				//recipe on home screen
				showRecipes();

				setupTrainers();

				updateQuickActions();

				setupSecondaryBanners();

				updateMembersSection();

				updateDailyCheckSection();

				updateTransformationVisibility();

				setupJoinSection();

				setupCommunity();
			}

		} catch (Exception e) {

			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	//endregion

	@Override
	public final void onBatchListLoaded(BatchListDO response) {
		// Builds the batch-selection sheet's list from the batch reply. Each batch is marked
		// booked "1" when its id equals any joined batch in homePage. With joined [A, B] and
		// fetched B, A writes "0" and B writes "1" and breaks. With no joined batches the inner
		// loop never runs, and batchBooked keeps whatever the reply set.
		AppUtils.dismissProgressDialog(getContext());
		try {
			PrefsManager.getInstance();

			String gender = PrefsManager.getString("USER_GENDER", "");
			if (gender.equalsIgnoreCase("male")) {
			} else if (gender.equalsIgnoreCase("female")) {
			}
			if (response.getBatchList() != null && response.getBatchList().size() > 0) {
				ArrayList<BatchList> batchList = new ArrayList<BatchList>();
				for (int i = 0; i < response.getBatchList().size(); i++) {
					if (response.getBatchList().get(i).getBatchId() != null && !response.getBatchList().get(i).getBatchId().equalsIgnoreCase("")) {
						for (int j = 0; homePage.getBatchListInfo() != null && j < homePage.getBatchListInfo().size(); j++) {
							if (homePage.getBatchListInfo().get(j).getBatchId() != null && !homePage.getBatchListInfo().get(j).getBatchId().equalsIgnoreCase("")) {
								if (homePage.getBatchListInfo().get(j).getBatchId().equalsIgnoreCase(response.getBatchList().get(i).getBatchId())) {
									response.getBatchList().get(i).setBatchBooked("1");
									break;
								} else {
									response.getBatchList().get(i).setBatchBooked("0");
								}
							} else {
								response.getBatchList().get(i).setBatchBooked("0");
							}
						}
					} else {
						response.getBatchList().get(i).setBatchBooked("0");
					}

					// Batches missing capacity or enrolled count are left out of the sheet. The
					// rest are marked full "1" when enrolled reaches capacity (20 of 20) and "0"
					// below it (19 of 20). Every gender type is kept.
					if (response.getBatchList().get(i).getCapacity() != null && !response.getBatchList().get(i).getCapacity().equalsIgnoreCase("") && response.getBatchList().get(i).getTotalEnrolled() != null && !response.getBatchList().get(i).getTotalEnrolled().equalsIgnoreCase("")) {
						// parseInt throws on a non-numeric count, and a null gender type throws
						// too. Either lands in the catch with no sheet and no alert.
						int enrolled = Integer.parseInt(response.getBatchList().get(i).getTotalEnrolled());

						int capacity = Integer.parseInt(response.getBatchList().get(i).getCapacity());
						if (enrolled < capacity) {
							response.getBatchList().get(i).setBatchFull("0");
							if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("men")) {
								batchList.add(response.getBatchList().get(i));
							} else if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("women")) {
								batchList.add(response.getBatchList().get(i));
							} else {
								batchList.add(response.getBatchList().get(i));
							}
						} else {
							response.getBatchList().get(i).setBatchFull("1");
							if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("men")) {
								batchList.add(response.getBatchList().get(i));
							} else if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("women")) {
								batchList.add(response.getBatchList().get(i));
							} else {
								batchList.add(response.getBatchList().get(i));
							}
						}
					}
				}
				if (batchList.size() > 0) {
					// The sheet is shown on the child fragment manager with an empty tag. With no
					// usable batch, the "No batches found" alert is shown instead.
					SlotSelectSheet bs = SlotSelectSheet.newInstance(batchList, true, "");
					bs.show(getChildFragmentManager(), "");
				} else {
					AppUtils.showAlert(getContext(), "No batches found", "Alert");
				}
			} else {
				AppUtils.showAlert(getContext(), "No batches found", "Alert");
			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	@Override
	public final void onClassAttended() {
		// Both class callbacks close the progress dialog, show their toast and reload the page
		// with a dialog, so the classes section reflects the change.
		AppUtils.dismissProgressDialog(getActivity());

		try {
			AppUtils.showInfoToast(getActivity(), getResources().getString(R.string.class_attendance_successful));
			loadHomePage(true);
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	@Override
	public final void onClassCancelled(BaseResponseDO response) {
		AppUtils.dismissProgressDialog(getActivity());
		try {
			AppUtils.showInfoToast(getActivity(), getResources().getString(R.string.class_attendance_cancel));
			loadHomePage(true);
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	/**
	 * Hidden for the isRncApp case, for one listed package while not expired, when
	 * SHOW_RECIPE_ON_HOME is "0", or unless allowRecipes is on and HIDE_HOME_RECIPE_BLOCK is "0".
	 * A visible block with no recipes shows noTodayRecipeLabel in place of the list.
	 */
	public final void showRecipes() {

		try {
			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
				AppUtils.hideViews(recipeLayout);
			} else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.icurediet") && !AppApplication.isExpired) {
				AppUtils.hideViews(recipeLayout);
			} else {

				if (getContext().getResources().getString(R.string.SHOW_RECIPE_ON_HOME).equalsIgnoreCase("0")) {
					AppUtils.hideViews(recipeLayout);
				} else {

					if (AppApplication.allowRecipes && getResources().getString(R.string.HIDE_HOME_RECIPE_BLOCK).equalsIgnoreCase("0")) {
						AppUtils.showViews(recipeLayout);

						if (homePage.getRecipes() != null && homePage.getRecipes().size() > 0) {

							AppUtils.hideViews(noTodayRecipeLabel);
							AppUtils.showViews(recipeRecyclerView);


							recipeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
							ArrayList dashboardItems = new ArrayList<>();
							dashboardItems.addAll(homePage.getRecipes());

							DashboardItemAdapter dashboardItemAdapter = new DashboardItemAdapter(getActivity(), dashboardItems, new LiveSessionCallback(this, 1), categoryIndex, true);
							recipeRecyclerView.setAdapter(dashboardItemAdapter);


						} else {

							AppUtils.hideViews(recipeRecyclerView);
							AppUtils.showViews(noTodayRecipeLabel);
						}


					} else {
						AppUtils.hideViews(recipeLayout);
					}
				}


			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	/**
	 * coursesContainer is the step and hydration row. It hides for the isRncApp case or
	 * SHOW_STEP_COUNT_HYDRATION "0". A blank intake shows "0 L".
	 */
	public final void showHydration() {


		try {

			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
				AppUtils.hideViews(coursesContainer);
			} else if (getContext().getResources().getString(R.string.SHOW_STEP_COUNT_HYDRATION).equalsIgnoreCase("0")) {
				AppUtils.hideViews(coursesContainer);
			} else {
				AppUtils.showViews(coursesContainer);

				if (homePage.getWaterConsumedToday() != null && !homePage.getWaterConsumedToday().equalsIgnoreCase("")) {
					hydrationText.setText(homePage.getWaterConsumedToday());
				} else {
					hydrationText.setText("0 L");
				}

			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	/**
	 * Only visibility and the icon tint are set here. The step numbers are written by onResume and
	 * onRequestPermissionsResult.
	 */
	public final void showStepCount() {

		try {
			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
				AppUtils.hideViews(stepCountLayout);
			} else if (getContext().getResources().getString(R.string.SHOW_STEP_COUNT).equalsIgnoreCase("0")) {
				AppUtils.hideViews(stepCountLayout);
			} else {
				AppUtils.showViews(stepCountLayout);

				if (getContext().getResources().getString(R.string.STEP_COUNT_IMG_PRIMARY_BG).equalsIgnoreCase("1")) {
					stepCountIcon.setColorFilter(getContext().getResources().getColor(R.color.step_count_img));
				}
			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	/**
	 * Three cases. The isRncApp case and two listed packages hide every stats view. The base
	 * package shows only the summary card. Otherwise, unless hideHomeStats is set or both
	 * resources are "0", the time and check-in cards follow their own flags. Each counter shows
	 * "0" when blank, and the last branch hides the summary card and basic layout.
	 */
	public final void showWorkoutStats() {

		try {
			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")
					|| AppApplication.packageName.equalsIgnoreCase("com.ydl.zone360")
					|| AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp")) {
				AppUtils.hideViews(summaryCard, basicLayout, totalTimeCard, checkinsCard);
			} else if (getContext().getPackageName().equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
				AppUtils.hideViews(basicLayout, totalTimeCard, checkinsCard);
				AppUtils.showViews(summaryCard);

				if (homePage.getTotalWorkoutTime() != null && !homePage.getTotalWorkoutTime().equalsIgnoreCase("")) {
					totalTimeText.setText(homePage.getTotalWorkoutTime());
				} else {
					totalTimeText.setText("0");
				}
				if (homePage.getTotalCheckins() != null && !homePage.getTotalCheckins().equalsIgnoreCase("")) {
					totalCheckInText.setText(homePage.getTotalCheckins());
					checkinsSummaryText.setText(homePage.getTotalCheckins());
				} else {
					totalCheckInText.setText("0");
					checkinsSummaryText.setText("0");
				}
			} else if (!AppApplication.hideHomeStats && (!getContext().getResources().getString(R.string.SHOW_TOTAL_HOURS).equalsIgnoreCase("0")
					|| !getContext().getResources().getString(R.string.SHOW_TOTAL_CHECK_IN).equalsIgnoreCase("0"))) {

				if (getContext().getResources().getString(R.string.SHOW_TOTAL_HOURS).equalsIgnoreCase("1")) {
					AppUtils.showViews(totalTimeCard);
					if (homePage.getTotalWorkoutTime() != null && !homePage.getTotalWorkoutTime().equalsIgnoreCase("")) {
						totalTimeText.setText(homePage.getTotalWorkoutTime());
					} else {
						totalTimeText.setText("0");
					}
				} else {
					AppUtils.hideViews(totalTimeCard);
				}

				if (getContext().getResources().getString(R.string.SHOW_TOTAL_CHECK_IN).equalsIgnoreCase("1")) {
					AppUtils.showViews(checkinsCard);
					if (homePage.getTotalCheckins() != null && !homePage.getTotalCheckins().equalsIgnoreCase("")) {
						totalCheckInText.setText(homePage.getTotalCheckins());
						checkinsSummaryText.setText(homePage.getTotalCheckins());
					} else {
						totalCheckInText.setText("0");
						checkinsSummaryText.setText("0");
					}
				} else {
					AppUtils.hideViews(checkinsCard);
				}

				AppUtils.hideViews(basicLayout);

				// the summary card is shown in both cases; only the check-in texts depend on the flag
				if (getContext().getResources().getString(R.string.SHOW_TOTAL_CHECK_IN).equalsIgnoreCase("1")) {
					AppUtils.showViews(summaryCard);
					if (homePage.getTotalCheckins() != null && !homePage.getTotalCheckins().equalsIgnoreCase("")) {
						checkinsSummaryText.setText(homePage.getTotalCheckins());
						totalCheckInText.setText(homePage.getTotalCheckins());
					} else {
						checkinsSummaryText.setText("0");
						totalCheckInText.setText("0");
					}
				} else {
					AppUtils.showViews(summaryCard);
				}
			} else {
				AppUtils.hideViews(summaryCard, basicLayout);
			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	/**
	 * The argument is the video quality; null or empty falls back to "480". The room name,
	 * subject, token and jitsi* extras come from the fields as they are when this runs. A session
	 * start is recorded under courseId before the call screen opens.
	 */
	@Override
	public final void startVideoCall(String statusResponseBO) {

		try {
			if (statusResponseBO != null && !statusResponseBO.equalsIgnoreCase("")) {
				videoQuality = statusResponseBO;
			} else {
				videoQuality = "480";
			}

			String startTime = AppUtils.getCurrentTimeMillisString();
			new ScreenTracker(getClass().getName()).trackSession(courseId, startTime);

			Intent launchIntent = new Intent(getActivity(), VideoCallActivity.class);
			launchIntent.putExtra("roomName", dateTo);
			launchIntent.putExtra("subject", subject);
			launchIntent.putExtra("videoQuality", videoQuality);
			launchIntent.putExtra("jwtToken", jwtToken);
			launchIntent.putExtra("apiKeyJitsi", jitsiApiKey);
			launchIntent.putExtra("isPaidJitsi", jitsiPaidFlag);
			launchIntent.putExtra("jitsiDomain", jitsiDomain);
			startActivity(launchIntent);

		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

    /**
     * Hidden for the isRncApp case; one listed package shows only the report icon. Otherwise the
     * block needs getShowBtnTransformation() "1" and IS_YOGA "0", and fills a vertical
     * FitnessPromoAdapter when transformations exist, showing valueSixteen when they do not. The
     * My Activities icon is decided separately after that.
     */
    public final void updateTransformationVisibility() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(reportIcon, myActivityImage, bottomBannerContainer);
            } else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientone")) {
                AppUtils.showViews(reportIcon);
                AppUtils.hideViews(bottomBannerContainer);
            } else if (homePage.getShowBtnTransformation() != null && homePage.getShowBtnTransformation().equalsIgnoreCase("1") && getActivity().getResources().getString(R.string.IS_YOGA).equals("0")) {
                // A blank image, or the bare static-folder placeholder URL, counts as no image,
                // and the bundled icon is used.
                if (homePage.getTransformationsImage() == null || homePage.getTransformationsImage().trim().equalsIgnoreCase("") ||
                        homePage.getTransformationsImage().trim().equalsIgnoreCase("https://www.appmaker.example/static/")) {
                    reportIcon.setImageResource(R.drawable.new_transformation_full_screen_icon);
                } else {
                    AppUtils.loadImageDrawable(getContext(), reportIcon, homePage.getTransformationsImage());
                }
                AppUtils.hideViews(reportIcon);
                if (homePage.getTransformation() != null && homePage.getTransformation().size() > 0) {
                    listEleven.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    listEleven.setNestedScrollingEnabled(false);
                    listEleven.setAdapter(new FitnessPromoAdapter(getActivity(), homePage.getTransformation()));
                    AppUtils.hideViews(valueSixteen);
                    AppUtils.showViews(bottomBannerContainer, listEleven);
                } else {
                    AppUtils.hideViews(bottomBannerContainer, listEleven);
                    AppUtils.showViews(valueSixteen);
                }
            } else {
                AppUtils.hideViews(bottomBannerContainer, reportIcon);
            }
            // With showMyActivities on, one listed package uses the alternate icon and all others
            // the standard one. One more package always shows the standard icon, whatever the
            // flag.
            if (AppApplication.showMyActivities) {
                if (AppApplication.packageName.equalsIgnoreCase("com.example.clienttwo")) {
                    AppUtils.showViews(myActivityLflImage);
                } else {
                    AppUtils.showViews(myActivityImage);
                }
            } else {
                AppUtils.hideViews(myActivityImage);
            }
            if (AppApplication.packageName.equals("com.example.mainapp")) {
                AppUtils.showViews(myActivityImage);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * With live sessions, stepsLayout (the video call layout) shows a horizontal
     * HomeContentAdapter in liveSessionRV. SHOW_RECYCLERVIEW_SCROLLBAR "1" keeps the scrollbar
     * from fading.
     */
    public final void setupLiveSessions() {
        try {
            if (homePage.getLiveSessions() != null && homePage.getLiveSessions().size() > 0) {
                AppUtils.showViews(stepsLayout);
                categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                categoryRecycler.setAdapter(new HomeContentAdapter(getActivity(), homePage.getLiveSessions(), categoryIndex, new HomeClickDispatcher(this, 0)));
                if (getActivity().getResources().getString(R.string.SHOW_RECYCLERVIEW_SCROLLBAR).equalsIgnoreCase("1")) {
                    categoryRecycler.setScrollbarFadingEnabled(false);
                    categoryRecycler.setScrollBarFadeDuration(0);
                }
            } else {
                AppUtils.hideViews(stepsLayout);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Hidden for the isRncApp case, one listed package, showWorkshop off, or an empty workshop
     * list. Otherwise workshops are copied into a new list for a CourseListAdapter with flag "1",
     * where free courses use "0".
     */
    public final void setupWorkshops() {
        try {
            if ((AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) || AppApplication.packageName.equalsIgnoreCase("com.example.mainapp")) {
                AppUtils.hideViews(layoutSeventeen);
            }else if (AppApplication.showWorkshop) {
                AppUtils.showViews(layoutSeventeen);
                if (homePage.getWorkshop() != null && homePage.getWorkshop().size() > 0) {
                    AppUtils.hideViews(noWorkshopLabel);
                    AppUtils.showViews(workshopList);
                    workshopList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    ArrayList workshops = new ArrayList<>();
                    workshops.addAll(homePage.getWorkshop());
                    CourseListAdapter courseAdapter = new CourseListAdapter(getActivity(), workshops, categoryIndex, "1", 0);
                    workshopList.setAdapter(courseAdapter);
                } else {
                    AppUtils.hideViews(layoutSeventeen);
                }
            } else {
                AppUtils.hideViews(layoutSeventeen);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Plans fill categoryRecycler2, horizontal when SHOW_PLAN_ON_HORIZONTAL is "1" and vertical
     * otherwise. A BatchSlotAdapter routes picks through HomeSelectionDispatcher with index 4. An
     * empty or null plan list hides the section.
     */
    @Override
    public final void onMembershipsLoaded(MembershipListDO mldo) {
        AppUtils.dismissProgressDialog(getContext());
        try {
            if (mldo.getMembershipPlans() != null && mldo.getMembershipPlans().size() > 0) {
                AppUtils.showViews(categorySection);
                boolean isHorizontal = false;
                if (getActivity().getResources().getString(R.string.SHOW_PLAN_ON_HORIZONTAL).equalsIgnoreCase("1")) {
                    isHorizontal = true;
                    categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                } else {
                    categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
                }
                BatchSlotAdapter planAdapter = new BatchSlotAdapter(getContext(), mldo.getMembershipPlans(), new HomeSelectionDispatcher(this, 4),  isHorizontal,categoryIndex);
                categoryRecycler2.setHasFixedSize(true);
                categoryRecycler2.setNestedScrollingEnabled(false);
                categoryRecycler2.setAdapter(planAdapter);
            } else {
                AppUtils.hideViews(categorySection);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Starts the follow-up requests. Live trainers and traffic are requested unless the app is an
     * online training or bleed-fit app. Traffic needs allowTraffic, and one listed package is
     * excluded while not expired. The membership categories are requested when service banners or
     * service images are on; otherwise both plan views hide.
     */
    public final void loadHomeData() {
        if (!AppApplication.isOnlineTrainingApp && !AppApplication.isBleedFitApp) {
            ScreenTracker homeData = new ScreenTracker(getActivity());
            ScreenTracker.homeApi.getLiveTrainers(AppConstants.apiKey, "application/x-www-form-urlencoded",
                    androidx.activity.b.n("USER_ID", "0")).enqueue(new ApiCallback(homeData, 0));
            try {
                // Traffic goes through FitnessCenterRepository tagged with this class name, and
                // its reply goes to FCListCallback with code 10.
                if (AppApplication.allowTraffic && (!AppApplication.packageName.equalsIgnoreCase("com.example.clientthree") || AppApplication.isExpired)) {
                    FitnessCenterRepository trafficData = new FitnessCenterRepository(getActivity(), getClass().getName());
                    String userId = PrefsManager.getInstance().getString("USER_ID", "0");
                    FitnessCenterRepository.apiService.getTraffic(AppConstants.apiKey,
                            "application/x-www-form-urlencoded", userId)
                            .enqueue(new FCListCallback(trafficData, 10));
                } else {
                    AppUtils.hideViews(planContainer);
                }
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        }

        if (AppApplication.isRncApp) {
            String temp = AppApplication.chatTitle;
            if (temp != null && !temp.equalsIgnoreCase("")) {
                textValueH = AppApplication.chatTitle;
            }
        }

        if (AppApplication.showServiceBanners || AppApplication.showServiceImageOnTop) {
            AppUtils.showProgress(getContext());
            // Setting callback to this fragment makes the repository's FitnessCenterListener
            // replies reach the methods here.
            FitnessCenterRepository fsr = new FitnessCenterRepository(getContext());
            fsr.callback = HomeFragment.this;
            fsr.getFCMembershipCategories(AppApplication.otTrainerId, textValueH);
        } else {
            AppUtils.hideViews(categorySection, bottomLayout);
        }
    }

    // Shows the fitness center's phone number in a pick list dialog
    public final void showFitnessCenterContact() {
        // Clears the pending flag first, so a later FCInfoDO event does not reopen this dialog.
        // The list holds one number, the cached fitness center's mobile. The pick is handled by
        // ConfirmActionCallback, which gets the call button id and the same array.
        fitPermissionPending = false;
        ArrayList<String> contactNos = new ArrayList<>();
        contactNos.add(AppApplication.fitnessCenterInfo.getFitnessCenterMobile());
        androidx.appcompat.app.n builder = new androidx.appcompat.app.n(getActivity());
        builder.setTitle("Contact No");
        String[] contacts = contactNos.toArray(new String[contactNos.size()]);
        builder.a(contacts, new ConfirmActionCallback(this, R.id.callFAB, contacts, 1));
        builder.c();
    }

    /**
     * Any host that is not a HomeEventListener2 gets a RuntimeException at attach time, before any
     * view is created.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeEventListener2) {
            adapter = (HomeEventListener2) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Clears the check-in state: isDefaultFlag false, lastSyncDate null. It stores the recorded
     * session and check-in id globally, hides the check-in card and buttonOne, and opens
     * CheckoutActivity. The progress dialog is closed first, so it does not stay up behind the new
     * screen.
     */
    @Subscribe
    public void onCheckout(final CheckoutDO argObject) {
        AppUtils.dismissProgressDialog(getActivity());
        try {

            AppApplication.isDefaultFlag = false;
            AppApplication.lastSyncDate = null;
            AppApplication.restrictScreenshot = true;
            String membertype = AppApplication.packageName;


            AppApplication.selectedItemId = argObject.getSessionRecorded();
            AppApplication.checkInId = argObject.getCheckInId();
            AppUtils.hideViews(bmiCard, buttonOne);

            Intent i = new Intent(getActivity(), CheckoutActivity.class);
            // The check-in id is passed in the checkInID extra as well as in AppApplication.checkInId.
            i.putExtra("checkInID", argObject.getCheckInId());
            getActivity().startActivity(i);
            // checkInId is cleared as soon as the launch has been requested.
            AppApplication.checkInId = "";
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

    /**
     * Routes taps by view id; only views registered with this fragment reach it. Cases without
     * their own try have no guard, so an exception there is not caught in this method.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.startWorkoutBtn:
                // Online training apps go to WorkoutDaysActivity and all others to
                // MyActivitiesActivity. The intent is kept in the intent field.
                if (AppApplication.isOnlineTrainingApp) {
                    intent = new Intent(getActivity(), WorkoutDaysActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyActivitiesActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.lastWODetailsCard:
            case R.id.lastWODetailsRL:
                // Opens the check-in history filtered to recorded workouts with an empty title.
                // The total cases below open the same screen for TOTAL_CHECKINS, starting at the
                // last record date.
                intent = new Intent(getActivity(), TotalCheckInsActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("type", "RECORDED_WORKOUTS");
                intent.putExtra("displayName", "recorded workouts");
                startActivity(intent);
                break;
            case R.id.callFAB:
                // With fitness-center info cached, the number dialog opens at once. Otherwise the
                // info is fetched and fitPermissionPending is set, so the FCInfoDO subscriber
                // opens the dialog when the info arrives.
                if (AppApplication.fitnessCenterInfo != null)
                    showFitnessCenterContact();
                else {
                    AppUtils.showProgress(getActivity());
                    new FitnessCenterRepository(getActivity());
                    FitnessCenterRepository.fetchFitnessCenterInfo();
                    fitPermissionPending = true;
                }


                break;

            case R.id.lytTotalCheckIn:
            case R.id.lytTotalCheckInDetails:
            case R.id.totalTimeCV:
            case R.id.totalCheckInCV:
                intent = new Intent(getActivity(), TotalCheckInsActivity.class);
                intent.putExtra("type", "TOTAL_CHECKINS");
                intent.putExtra("goToLastRecordDate", true);
                startActivity(intent);
                break;
            case R.id.lblViewMore:
                // Restarts client paging from page 1 with no search text. The list is cleared here
                // and again in loadGymClients.
                gymClients.clear();
                communityAdapter.notifyDataSetChanged();
                searchQuery = "";
                currentPage = 1;
                loadGymClients(1, "");
                etSearchField.setText("");
                break;


            case R.id.chatFAB: {

                // With chat allowed and the chat feature on, the progress dialog shows before
                // Firebase work starts. When the current Firebase user's email equals the address
                // built from the USER_ID preference, the existing session is used and the document
                // is read at once; break then leaves the switch.
                if (AppApplication.canChat) {
                    if (AppApplication.isFlutterChatFeature) {
                        progressDialog.show();
                        FirebaseAuth mAuth = FirebaseAuth.getInstance();
                        com.google.firebase.auth.p fcUser = mAuth.f;

                        // Reuse the existing session when it already belongs to this customer
                        if (fcUser != null) {
                            String currentEmail = ((com.google.firebase.auth.internal.c) fcUser).b.e;
                            Objects.requireNonNull(currentEmail);
                            if (currentEmail.equalsIgnoreCase("CUSTOMER"
                                    + PrefsManager.getInstance().getString("USER_ID", "") + ".USER@CHAT.EXAMPLE")) {
                                fetchUserDocument();
                                break;
                            }
                        }
                        String email =
                                "CUSTOMER" + PrefsManager.getInstance().getString("USER_ID", "") + ".USER@CHAT.EXAMPLE";
                        String password = "CHAT_PASSWORD";

                        com.google.android.exoplayer2.source.rtsp.o.k(email);

                        com.google.android.exoplayer2.source.rtsp.o.k(password);


                        // Otherwise the built address and fixed password go to mAuth.f, and
                        // ChatSignInCompleteListener handles the completion on this activity.
                        mAuth.f(email, password, mAuth.j, null, false)
                                .addOnCompleteListener(
                                        requireActivity(),
                                        new ChatSignInCompleteListener(this, mAuth, 0)
                                );
                    } else {


                        AppUtils.showErrorToast(requireActivity(), "CHAT FEATURE WILL BE AVAILABLE IN FUTURE UPDATE");
                    }
                } else {
                    // Without chat, the chat button opens the URL from the home_float_btn resource
                    // in any app that handles ACTION_VIEW.
                    String url = getActivity().getResources().getString(R.string.home_float_btn_whatsapp_no_intent_url);
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));


                }
                break;
            }


            case R.id.btnTerms: {
                Intent intent = new Intent(getActivity(), ArcWebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title", "Terms and Privacy Policy");
                startActivity(intent);
                break;
            }
            case R.id.notificationCountTxt:
            case R.id.notificationImg:
            case R.id.notificationRelative:
                String name = getActivity().getApplicationContext().getPackageName();
                String name_Yoursite = AppApplication.packageName;
                // For the TEMP package a confirm dialog comes first, handled by
                // HomeDialogClickListener with index 0. Otherwise NotificationsActivity opens.
                if (name.equals("com.example.mainapp//TEMP")) {
                    AppUtils.showConfirmDialog(getActivity(),
                            "If you go to notifications listing screen, scrolling notifications on homescreen will get cleared. Are you sure?", "Alert!!!", "Ok", "Cancel",
                            new HomeDialogClickListener(this, 0));
                } else {
                    intent = new Intent(getActivity(), NotificationsActivity.class);

                    try {
                        // The newCount extra is sent only while the badge is visible; " 5 " trims
                        // and parses to 5. A parse failure is caught, and the screen still opens
                        // without the extra.
                        if (notificationCount.getVisibility() == View.VISIBLE)
                            intent.putExtra("newCount", Integer.parseInt(notificationCount.getText().toString().trim()));
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }

                    startActivity(intent);
                }
                break;

            case R.id.checkoutBtn:
                // Checkout waits for confirmation. The yes answer goes to HomeDialogClickListener
                // with index 1.
                AppUtils.showConfirmDialogCancelable(getActivity(), "Are you sure want to check out?", "Checkout", "Yes", "No",
                        new HomeDialogClickListener(this, 1), true, false);
                break;

            case R.id.lytBookAppointment:
            case R.id.lytBookNow:
                intent = new Intent(getActivity(), AppointmentsActivity.class);
                startActivity(intent);
                break;

            case R.id.showAssessmentCV:
                intent = new Intent(getActivity(), ExercisesActivity.class);
                intent.putExtra("title", "assessment");
                intent.putExtra("screenType", "assessment");
                // The assessment screen gets homePage's assessment body part ids. It opens with
                // personalization off and the silent-call flag on.
                intent.putExtra("ids", homePage.getAssessmentBodyPartId());
                intent.putExtra("isPersonalized", false);
                intent.putExtra("makeSilentCall", true);
                getActivity().startActivity(intent);
                break;
            case R.id.coursesSMBtn:
            case R.id.pCoursesSMBtn:
                intent = new Intent(getActivity(), CourseListActivity.class);
                intent.putExtra("isWorkshop", "0");
                // The category id sent is chatTitle when non-empty, else an empty string. The
                // service card cases below build it the same way.
                if (AppApplication.chatTitle != null && !AppApplication.chatTitle.equalsIgnoreCase("")) {
                    intent.putExtra("categoryId", AppApplication.chatTitle);
                } else {
                    intent.putExtra("categoryId", "");
                }
                getActivity().startActivity(intent);
                break;
            case R.id.workshopSMBtn:
                intent = new Intent(getActivity(), CourseListActivity.class);
                intent.putExtra("isWorkshop", "1");
                getActivity().startActivity(intent);
                break;
            case R.id.classesSMBtn:

                intent = new Intent(getActivity(), ClassesListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.recipesSMBtn:
                intent = new Intent(getActivity(), MyRecipesActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.logWeightBtn:
                intent = new Intent(getActivity(), WeightListsActivity.class);
                intent.putExtra("screenType", "weight");
                startActivity(intent);
                break;
            case R.id.imgArrowForward:
            case R.id.weightLossInfo:
                // With showTrainerNameInHomePage on, the weight row opens the trainer's profile
                // for homePage's trainer id. Otherwise it opens the weight list.
                if (AppApplication.showTrainerNameInHomePage) {
                    intent = new Intent(getActivity(), TrainerProfileActivity.class);
                    intent.putExtra("TrainerId", homePage.getTrainerId());
                } else {
                    intent = new Intent(getActivity(), WeightListsActivity.class);
                    intent.putExtra("screenType", "weight");
                }
                startActivity(intent);

                break;
            case R.id.transformationSMBtn:
            case R.id.transformationImg:
                if ((AppApplication.packageName.equalsIgnoreCase("com.example.appfour"))) {
                    intent = new Intent(getActivity(), DietPlanActivity.class);
                    intent.putExtra("screen", "home");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), ClientTestimonials.class);
                    startActivity(intent);
                }

                break;
            case R.id.campaignPointsLayout:
                intent = new Intent(getContext(), CoinBalanceActivity.class);
                // The campaign taps read homePage.getCampaign() without a null check. Null ids and
                // names are sent as empty strings.
                intent.putExtra("campaignId", homePage.getCampaign().getCampaignId() == null ? "" : homePage.getCampaign().getCampaignId());
                intent.putExtra("campaignName", homePage.getCampaign().getCampaignName() != null ? homePage.getCampaign().getCampaignName() : "");
                startActivity(intent);
                break;
            case R.id.campaignCV:
                startActivity(new Intent(getContext(), CampaignDetailsActivity.class).putExtra("campaignId", homePage.getCampaign().getCampaignId()));
                break;
            case R.id.campaignRankLayout:
                intent = new Intent(getContext(), LeaderboardActivity.class);
                intent.putExtra("campaignId", homePage.getCampaign().getCampaignId() == null ? "" : homePage.getCampaign().getCampaignId());
                intent.putExtra("campaignName", homePage.getCampaign().getCampaignName() != null ? homePage.getCampaign().getCampaignName() : "");
                intent.putExtra("screenType", "leaderboard");
                startActivity(intent);
                break;
            case R.id.challengesSMBtn:
                startActivity(new Intent(getActivity(), ChallengeListActivity.class));
                break;
            case R.id.customScreenCV:
                startActivity(new Intent(getActivity(), CustomScreenActivity.class));
                break;
            case R.id.programCV:
                startActivity(new Intent(getActivity(), VfnProgramActivity.class));
                break;
            case R.id.stepCV:
            case R.id.newStepCountView:
                startActivity(new Intent(getActivity(), StepCountActivity.class));
                break;
            case R.id.ecommerceCV:
                startActivity(new Intent(getActivity(), CommerceProductListActivity.class));
                break;

            case R.id.hydrationCV:
                startActivity(new Intent(getActivity(), WaterIntakeActivity.class));
                break;
            case R.id.bottomSheetCancelImg:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.changeCategoryLayout:
            case R.id.txtCategoryChange:
                try {
                    // A full-screen, non-cancelable service picker whose two images go to
                    // NavigationClickListener with indexes 1 and 2.
                    Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.select_service_dialog);
                    ImageView imgContractIn = dialog.findViewById(R.id.firstImg);
                    ImageView imgHotSeatCamp = dialog.findViewById(R.id.secondImg);
                    imgContractIn.setOnClickListener(new NavigationClickListener(this, 1));
                    imgHotSeatCamp.setOnClickListener(new NavigationClickListener(this, 2));
                    dialog.show();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }

                break;
            case R.id.statsDaysRV:
            case R.id.thisWeekCV:
                intent = new Intent(getActivity(), ProfileStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.danceImg:
            case R.id.danceCV:
                intent = new Intent(getActivity(), ExercisesActivity.class);
                // Opens the exercise screen in body-part flow with a fixed ids value, the "dance"
                // title and an empty category id.
                intent.putExtra("ids", "259");
                intent.putExtra("title", "dance");
                intent.putExtra("categoryId", "");
                intent.putExtra("bodyPartWiseFlow", true);
                startActivity(intent);
                break;

            case R.id.myActivityImg:
            case R.id.myActivityLflImg:
                if (getContext().getPackageName().equalsIgnoreCase("com.example.appone")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.appthree")) {
                    break;
                }
                intent = new Intent(getActivity(), MyActivitiesActivity.class);
                startActivity(intent);
                break;
            case R.id.txtFreeTrialNotification:
                // The free-trial notice claims the trainer offer with empty ids, after showing the
                // progress dialog.
                FitnessCenterRepository repo = new FitnessCenterRepository(getActivity());

                AppUtils.showProgress(getActivity());
                repo.claimTrainerOffer("", "");
                break;
            case R.id.linearTrainerChange:
            case R.id.txtTrainerChange:
                intent = new Intent(getActivity(), FCListingActivity.class);
                intent.putExtra("goToHome", true);
                startActivity(intent);
                break;


            case R.id.serviceCV:
            case R.id.serviceImg:
                intent = new Intent(getActivity(), CourseListActivity.class);
                if (AppApplication.chatTitle != null && !AppApplication.chatTitle.equalsIgnoreCase("")) {
                    intent.putExtra("categoryId", AppApplication.chatTitle);
                } else {
                    intent.putExtra("categoryId", "");
                }
                startActivity(intent);
                break;
            case R.id.singleNotifLayout:
                openNotification(0);
                break;
            case R.id.refrenceCV:
                // Shares getReferMsg() as plain text through the system chooser.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, homePage.getReferMsg());
                startActivity(Intent.createChooser(intent, "Select App"));
                break;
            case R.id.communityCard:
                // toUpperCase makes the "FIND_FRIENDS" match case-insensitive. Any other link
                // switches the host to its community tab.
                if (homePage.getCommunity().getLink().toUpperCase().equals("FIND_FRIENDS")) {
                    startActivity(new Intent(getActivity(), FriendListActivity.class));
                } else {
                    ((AppHomePageActitvity) adapter).selectCommunityTab();
                }
                break;
            case R.id.userImg: {
                // The local and the intent field hold the same Intent, so both names below change
                // one object.
                Intent intent = this.intent = new Intent(getContext(), CommunityProfileActivity.class);
                intent.putExtra("profileUserId", PrefsManager.getInstance().getString("USER_ID", ""));
                this.intent.putExtra("profileUserType", "Customer");
                startActivity(this.intent);
                break;
            }
            case R.id.joinBatchesLbl:
                try {
                    AppUtils.showProgress(getContext());
                    // The repository's callback is this fragment, so the batch list reply returns
                    // through its FitnessCenterListener methods. The empty string goes to
                    // getBatchList.
                    FitnessCenterRepository repository = new FitnessCenterRepository(getContext());
                    repository.callback = this;
                    repository.getBatchList("");
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;

            case R.id.upgradeMembrshipLay:
                // Only bleed-fit apps react, opening FCMembershipsActivity from sign-up with the
                // trainer id and an empty category id.
                if (AppApplication.isBleedFitApp) {
                    intent = new Intent(getActivity(), FCMembershipsActivity.class);
                    intent.putExtra("trainerId", AppApplication.otTrainerId);
                    intent.putExtra("categoryId", "");
                    intent.putExtra("isFromSignUp", true);
                    startActivity(intent);
                }
                break;
            case R.id.fcTrafficCard:
                if (trafficData != null) {
                    // The traffic data is passed as a JSON string extra, which FCTrafficActivity
                    // receives under "data".
                    Gson gson = new Gson();
                    Intent intent = new Intent(getActivity(), FCTrafficActivity.class);
                    intent.putExtra("data", gson.toJson(trafficData));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated outside the try, so rootView is set even if a step below fails. The
        // method then returns a partly set-up view.
        rootView = inflater.inflate(R.layout.new_home_fragment, container, false);

        try {

            initViews();
            setClickListeners();
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            categoryIndex = metrics.widthPixels;

            // Every section starts hidden, the coordinator layout included. homeDataReceived and
            // the other replies reveal only the sections that have data and are enabled.
            AppUtils.hideViews(coordinatorLayout, headerContainer, activityContainer, bannerContainer, ecommerceContainer, infoLayout2, stepsLayout, bmiCard, cardTen, planContainer, basicLayout, stepCountLayout, eventsCard, allTrainerLayout,
                    mealsContainer, dailyCheckLayout2, reportIcon, myActivityImage, classesContainer, bodyStatsContainer, actionItemsList, recipeLayout, paidCoursesLayout,
                    batchContainer, liveTrainerLayout, communityCard, goldMemberLayout, categorySection, campaignCard, campaignContainer, attendanceCard, bookingCard, cardFour, categoryHeaderLayout, assessmentCard, summaryCard, appPromoCard, bottomBannerContainer,
                    layoutSeventeen, extraContentLayout, bannerList, cardOne, fitnessActionsLayout, bottomLayout, communityCard2, ecommerceCard, challengeContainer, customScreenCard, footerLayout, buttonFooter, coursesContainer);


            // With the borderless banner resource set to "1", the sponsored banner block and the
            // secondary banner list lose their padding.
            if (getResources().getString(R.string.SHOW_ECOMMERCE_BOARDERLESS_BANNER).equalsIgnoreCase("1")) {
                bannerContainer.setPadding(0, 0, 0, 0);
                bannerList.setPadding(0, 0, 0, 0);
            }

            // Swap the positions of the daily check section and the bottom banner
            if (AppApplication.showTransformationBeforeTrackActivity) {
                View dailyCheckLayout = dailyCheckLayout2;
                RelativeLayout bottomBannerContainer = this.bottomBannerContainer;
                ViewGroup parent = (ViewGroup) dailyCheckLayout.getParent();
                if (parent != null) {
                    int index1 = parent.indexOfChild(dailyCheckLayout);
                    int index2 = parent.indexOfChild(bottomBannerContainer);
                    parent.removeView(dailyCheckLayout);
                    parent.addView(dailyCheckLayout, index2);
                    parent.removeView(bottomBannerContainer);
                    parent.addView(bottomBannerContainer, index1);
                }
            }


            // Swiping stays disabled until the first home page arrives. homeDataReceived and
            // onError turn it back on.
            refreshLayout.setEnabled(false);
            currentDate = AppUtils.formatDate("yyyy-MM-dd", new Date());
            // getArguments() is read without a null check. A fragment created without arguments
            // throws here, skipping loadHomePage and the chat button setup below.
            if (getArguments().getString("challengeId") != null && !getArguments().getString("challengeId").equalsIgnoreCase("")) {
                challengeId = getArguments().getString("challengeId");
            }


            if (getArguments().getString("taskId") != null && !getArguments().getString("taskId").equalsIgnoreCase("")) {
                fitnessLabel = getArguments().getString("taskId");
            }
            // Casts the host to AppHomePageActitvity, so any other host type throws here as well.
            fitPermissionGranted = ((AppHomePageActitvity) getActivity()).isSignUpFlow;
            loadHomePage(true);


            String appPackageName = AppApplication.packageName;
            // The chat button shows when chat is allowed. Otherwise it shows only with a non-empty
            // whatsAppUrl, restyled green with the alternate icon.
            if (AppApplication.canChat) {
                AppUtils.showViews(chatContainer);
            } else {
                if (!AppApplication.whatsAppUrl.equalsIgnoreCase("")) {
                    AppUtils.showViews(chatContainer);
                    chatFab.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.green));
                    chatFab.setImageResource(R.drawable.whatsapp_icon);
                } else {
                    AppUtils.hideViews(chatContainer);
                }
            }

            if (AppApplication.packageName.equals("com.example.clientone")) {
                AppUtils.showViews(brandFab);
            }

        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

        return rootView;
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the host reference after detach keeps callbacks from reaching a stale activity;
        // a tab switch attempted now throws into the relevant catch.
        adapter = null;
    }

    @Subscribe
    public void onError(ErrorResponse errorresponse) {
        // Handles only errors tagged with this class's name, the name loadHomePage and
        // startVideoCall pass to ScreenTracker. It re-enables swiping and closes the dialog, but
        // does not stop a running refresh spinner.
        if (errorresponse.getClassName().equals(this.getClass().getName())) {
            com.facebook.imagepipeline.nativecode.b.f("error in home");
            refreshLayout.setEnabled(true);
            AppUtils.dismissProgressDialog(getActivity());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared first, so a subscription category reply arriving while paused is ignored.
        canShowPlans = false;
        try {
            // Reaches the PlayerView with id videoView in the banner item at currentIndex, and
            // calls o(false) on its player when there is one. A missing item view or player view
            // throws into the catch.
            if (advertisementList.getAdapter().getItemCount() > 0) {
                View view = advertisementList.getLayoutManager().findViewByPosition(currentIndex);
                PlayerView exoPlayerView = (PlayerView) view.findViewById(R.id.videoView);
                if (exoPlayerView.getPlayer() != null) {
                    ((c2) exoPlayerView.getPlayer()).o(false);
                }
            }
        } catch (Exception exception) {
            com.facebook.imagepipeline.nativecode.b.r(exception.getLocalizedMessage());
        }


    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, changes nothing. A grant
        // stores the Google Fit flag, checks the account against fitnessOptions, and either zeroes
        // the step views and subscribes or shows "Enable" and refreshes the daily check section. A
        // denial stores false and shows a toast.
        if (requestCode == GOOGLE_FIT_PERMISSIONS) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    PrefsManager.getInstance().putBoolean(G_FIT_IS_ON, true);

                    GoogleSignInAccount account = kotlin.coroutines.intrinsics.d.R(getActivity());
                    if (kotlin.coroutines.intrinsics.d.c0(account, fitnessOptions)) {


                        stepCountText.setText("0");

                        if (homePage != null) {
                            // The step text shows "0/target" when homePage has a non-zero target,
                            // for example "0/8000". It shows plain "0" when the target is blank,
                            // "0", or homePage has not arrived.
                            if (homePage.getStepsTarget() != null && !homePage.getStepsTarget().equalsIgnoreCase("") && !homePage.getStepsTarget().equalsIgnoreCase("0")) {
                                stepText.setText("0" + "/" + homePage.getStepsTarget());
                            } else {
                                stepText.setText("0");
                            }
                        } else {
                            stepText.setText("0");
                        }

                        if (kotlin.coroutines.intrinsics.d.c0(kotlin.coroutines.intrinsics.d.R(getActivity()), fitnessOptions)) {
                            subscribeToFitness();
                        }
                    } else {
                        stepCountText.setText("Enable");
                        stepText.setText("Enable");
                        try {
                            updateDailyCheckSection();
                        } catch (Exception e) {
                            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                        }
                    }
                } else {
                    PrefsManager.getInstance().putBoolean(G_FIT_IS_ON, false);
                    Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reset on every resume, so a subscription event arriving after returning to this screen
        // opens the summary instead of booking a class.
        canShowPlans = true;
        isBookingSubscription = false;
        // Reloads only after the first page has arrived. The first load comes from onCreateView
        // with a progress dialog, and later resumes refresh without one.
        if (homePage != null)
            loadHomePage(false);


        // The profile picture loads only when the stored URL is neither blank nor the bare
        // static-folder placeholder. Otherwise the bundled drawable is shown.
        if (!PrefsManager.getInstance().getString("USER_DP_URL", "").trim()
                .equalsIgnoreCase("") && !PrefsManager.getInstance().getString("USER_DP_URL", "").trim()
                .equalsIgnoreCase("https://www.app-host.example/static/")) {
            AppUtils.loadImageWithSpinner(getContext(), gymLogoImage, PrefsManager.getInstance()
                    .getString("USER_DP_URL", ""));
        } else {

            AppUtils.loadImageResWithProgress(getContext(), gymLogoImage, 2131231502);
        }

        if (getContext().getPackageName().equalsIgnoreCase("com.example.clienttwo")) {
            stepCountText.setTextColor(Color.parseColor("#000000"));
        }

        // The same step logic as onRequestPermissionsResult runs here. On API 29 and later, a
        // missing activity-recognition permission triggers a request first, and the answer arrives
        // there. With the flag off, the step views show "Enable".
        if (DashboardUtils.getPreferenceBoolean(G_FIT_IS_ON, false)) {
            if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, GOOGLE_FIT_PERMISSIONS);
            } else {
                GoogleSignInAccount account = kotlin.coroutines.intrinsics.d.R(getActivity());
                if (kotlin.coroutines.intrinsics.d.c0(account, fitnessOptions)) {

                    stepCountText.setText("0");

                    if (homePage != null) {
                        if (homePage.getStepsTarget() != null && !homePage.getStepsTarget().equalsIgnoreCase("") && !homePage.getStepsTarget().equalsIgnoreCase("0")) {
                            stepText.setText("0" + "/" + homePage.getStepsTarget());
                        } else {
                            stepText.setText("0");
                        }
                    } else {
                        stepText.setText("0");
                    }

                    if (kotlin.coroutines.intrinsics.d.c0(kotlin.coroutines.intrinsics.d.R(getActivity()), fitnessOptions)) {
                        subscribeToFitness();
                    }
                } else {
                    stepCountText.setText("Enable");
                    stepText.setText("Enable");
                    try {
                        updateDailyCheckSection();
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
            }
        } else {
            stepCountText.setText("Enable");
            stepText.setText("Enable");
            try {
                updateDailyCheckSection();
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        }


    }

    @Override
    public final void onStart() {
        super.onStart();
        canShowPlans = true;
        // Registering here and unregistering in onStop keep EventBus registration balanced.
        // Subscribers receive events only while the fragment is started, and EventBus throws if
        // the same object registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        canShowPlans = false;
        EventBus.getDefault().unregister(this);
        if (activityLauncher != null) {
            // Drops a pending banner advance, so it cannot run against a stopped screen.
            handler.removeCallbacks(activityLauncher);
        }
    }

    @Subscribe
    public void onSuccessEvent(LogSetepDO stepsTracked) {
        // A step-log reply only closes the progress dialog; no view changes.
        AppUtils.dismissProgressDialog(getContext());
    }

    @Subscribe
    public void onTrainersRecieved(final List<LiveTrainerDO> trainers) {
        try {
            // EventBus matches on the erased List type, so any posted List reaches this method.
            // Reading item 0 into a LiveTrainerDO throws ClassCastException for another element
            // type before any view changes, and the catch ends the call.
            if (AppApplication.isOnlineTrainingApp || getContext().getResources().getString(R.string.SHOW_LIVE_TRAINERS).equalsIgnoreCase("0")) {
                AppUtils.hideViews(liveTrainerLayout);
            } else {
                if (trainers.size() > 0) {
                    LiveTrainerDO firstTrainer = trainers.get(0);
                    AppUtils.showViews(liveTrainerLayout);
                    liveTrainersList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    liveTrainersList.setAdapter(new LiveTrainersAdapter(getActivity(), trainers, "", new HomeEventListener(this, 3), false));
                } else {
                    AppUtils.hideViews(liveTrainerLayout);
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

    public final void bookClassSession(String classId, String trainerId) {
        try {
            // The listener is set before the request, so ClassesBoListener callbacks such as
            // onClassAttended reach this fragment. The current time in milliseconds is sent as the
            // booking start.
            AppUtils.showProgress(getActivity());
            ClassBookingBo classBookingBo = new ClassBookingBo(this.getActivity());
            classBookingBo.listener = this;
            String startTime = AppUtils.getCurrentTimeMillisString();
            classBookingBo.bookClass(classId, trainerId, startTime);

        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void subscriptionAdded(AddSubscriptionDO addSubscription) {
        try {
            AppUtils.dismissProgressDialog(this.getContext());
            // When a class booking is pending, the new subscription goes on to book classId with
            // classTrainerId. Otherwise the summary opens with the plan id, title, new
            // subscription id and trainer id. The flag is reset either way.
            if (isBookingSubscription) {
                bookClassSession(classId, classTrainerId);
            } else {
                Intent intent = new Intent(this.getContext(), SubscriptionSummaryActivity.class);
                intent.putExtra("membershipPlanId", this.membershipPlanId);
                intent.putExtra("navBarTitle", this.navBarTitle);
                intent.putExtra("subscriptionId", addSubscription.getSubscriptionId());
                intent.putExtra("trainerId", AppApplication.otTrainerId);
                this.startActivity(intent);
            }
            isBookingSubscription = false;
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    public final void bindHomeContent() {
        try {
            AppUtils.showViews(headerContainer);
            // isOnlineSubscribed is true only for the exact string "1"; null gives false.
            AppApplication.isOnlineSubscribed = homePage.getIsOnlineSubscribed() != null && homePage.getIsOnlineSubscribed().equals("1");
            // A blank first name greets with "Welcome". One listed package shows the bare name,
            // and all others prefix it with "Hi ".
            if (PrefsManager.getInstance().getString("USER_F_NAME", "").trim().equalsIgnoreCase("")) {
                greetingText2.setText("Welcome");
            } else {
                if (getActivity().getPackageName().equalsIgnoreCase("com.example.appone")) {
                    greetingText2.setText(PrefsManager.getInstance().getString("USER_F_NAME", "").trim());
                } else {
                    greetingText2.setText("Hi " + PrefsManager.getInstance().getString("USER_F_NAME", "").trim());
                }
            }
            if (AppApplication.isCategoryApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(assessmentCard);
            } else {
                if (AppApplication.showAssessment) {
                    AppUtils.showViews(assessmentCard);
                    // A blank image or the bare static-folder placeholder URL uses the placeholder
                    // drawable. The ecommerce and custom screen images below follow the same rule
                    // but hide their card instead.
                    if (homePage.getAssessmentImage() == null ||
                            homePage.getAssessmentImage().equalsIgnoreCase("") ||
                            homePage.getAssessmentImage().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                        assessmentImage.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUtils.loadImageDefault(getActivity(), assessmentImage, homePage.getAssessmentImage());
                    }
                } else {
                    AppUtils.hideViews(assessmentCard);
                }
            }
            if (AppApplication.isCategoryApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.showViews(bookingCard, cardFour);
            } else {
                AppUtils.hideViews(bookingCard, cardFour);
            }
            // Category apps show a fixed set of id and name pairs chosen by chatTitle: three
            // entries for "10", four otherwise. The list always has entries here, so the section
            // is shown with a horizontal MixedListAdapter.
            if (AppApplication.isCategoryApp) {
                categoryList.clear();
                if (AppApplication.chatTitle != null && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.showViews(categoryHeaderLayout);
                    categoryName.setText("Selected category is Dance");
                    categoryList.add(new CategoryListDO("122", "Dance Regular"));
                    categoryList.add(new CategoryListDO("123", "Dance Personal Training"));
                    categoryList.add(new CategoryListDO("125", "Dance Workshops"));
                } else {
                    AppUtils.showViews(categoryHeaderLayout);
                    categoryName.setText("Selected category is Fitness");
                    categoryList.add(new CategoryListDO("120", "Fitness Regular"));
                    categoryList.add(new CategoryListDO("121", "Fitness Transformation"));
                    categoryList.add(new CategoryListDO("124", "Fitness Program Personal Training"));
                    categoryList.add(new CategoryListDO("125", "Fitness Workshops"));
                }
                if (categoryList.size() > 0) {
                    AppUtils.showViews(categorySection);
                    MixedListAdapter serviceCategoryListAdapter = new MixedListAdapter(getContext(), categoryList, categoryIndex, 0);
                    categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    categoryRecycler2.setHasFixedSize(true);
                    categoryRecycler2.setNestedScrollingEnabled(false);
                    categoryRecycler2.setAdapter(serviceCategoryListAdapter);
                } else {
                    AppUtils.hideViews(categorySection);
                }
            } else {
                AppUtils.hideViews(categoryHeaderLayout);
            }

            if (AppApplication.canReferFriend) {
                AppUtils.showViews(cardOne);
                // The referral card shows whenever canReferFriend is on. Its title and description
                // are replaced only when a refer message exists, and each only when non-empty.
                if (homePage.getReferMsg() != null && !homePage.getReferMsg().equalsIgnoreCase("")) {
                    if (homePage.getReferTitle() != null && !homePage.getReferTitle().equalsIgnoreCase(""))
                        referTitleText.setText(homePage.getReferTitle());
                    if (homePage.getReferDesc() != null && !homePage.getReferDesc().equalsIgnoreCase(""))
                        referDescText.setText(homePage.getReferDesc());
                }
            } else {
                AppUtils.hideViews(cardOne);
            }
            if (AppApplication.isAllowedEcommerce) {
                if (homePage.getEcommerceImg() == null ||
                        homePage.getEcommerceImg().equalsIgnoreCase("") ||
                        homePage.getEcommerceImg().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                    AppUtils.hideViews(ecommerceCard);
                } else {
                    AppUtils.showViews(ecommerceCard);
                    AppUtils.loadImageDefault(getContext(), ecommerceImage, homePage.getEcommerceImg());
                }
            } else {
                AppUtils.hideViews(ecommerceCard);
            }
            if (homePage.getCustomScreenImg() == null ||
                    homePage.getCustomScreenImg().equalsIgnoreCase("") ||
                    homePage.getCustomScreenImg().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                AppUtils.hideViews(customScreenCard);
            } else {
                AppUtils.showViews(customScreenCard);
                AppUtils.loadImageDefault(getContext(), customScreenImage, homePage.getCustomScreenImg());
            }
            if (AppApplication.showSubscribeBanner && !AppApplication.isSubscribed) {
                AppUtils.showViews(layoutTwelve);
            } else {
                AppUtils.hideViews(layoutTwelve);
            }
            if (getContext().getResources().getString(R.string.SHOW_GYM_LOGO_HOME_SCREEN).equalsIgnoreCase("1")) {
                AppUtils.hideViews(greetingText2);
                AppUtils.showViews(gymLogoImage);
                gymLogoImage.setImageResource(R.drawable.gym_about_us_logo);
            } else {
                AppUtils.hideViews(gymLogoImage);
                AppUtils.showViews(greetingText2);
            }
            // One group of apps asks ONLINE or OFFLINE only when fitPermissionGranted is set; one
            // listed package asks products or services. Each answer goes to its own
            // HomeDialogClickListener index, 2 or 3.
            if (!isRunning) {
                if (AppApplication.askServiceMode || AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")) {
                    if (fitPermissionGranted) {
                        AppUtils.showConfirmDialogCancelable(getContext(), "What kind of service are you are looking for?", "", "ONLINE", "OFFLINE", new HomeDialogClickListener(this, 2), true, false);
                    }
                }else if(AppApplication.packageName.equalsIgnoreCase("com.example.appthree")){
                    AppUtils.showConfirmDialogCancelable(getContext(), "What kind of service are you are looking for?", "", "Fitness Products", "Fitness Services", new HomeDialogClickListener(this, 3), true, false);
                }
            }
            if (AppApplication.showAppointment && !AppApplication.packageName.equalsIgnoreCase("com.example.baseapp")) {
                AppUtils.showViews(appPromoCard);
            } else {
                AppUtils.hideViews(appPromoCard);
            }
            if (getContext().getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("1")) {
                if (getContext().getResources().getString(R.string.IS_HERBALIFE).equalsIgnoreCase("0")) {
                    AppUtils.showViews(communityCard2);
                } else {
                    AppUtils.hideViews(communityCard2);
                }
            } else {
                AppUtils.hideViews(communityCard2);
            }
            if (homePage.getShowWeightLog() != null && !homePage.getShowWeightLog().equalsIgnoreCase("")) {
                try {
                    // The weight-log days are split on commas into the static scheduledDays. The
                    // log weight button then shows only when today is one of them. With no
                    // schedule sent, the button keeps its earlier state.
                    scheduledDays = Arrays.asList(homePage.getShowWeightLog().split("\\,"));
                    if (isScheduledToday()) {
                        AppUtils.showViews(buttonFooter);
                    } else {
                        AppUtils.hideViews(buttonFooter);
                    }
                } catch (Exception exception) {
                    b.f(exception.getLocalizedMessage());
                }
            }

            if (homePage.getTrainerRewardPoints() == null || homePage.getTrainerRewardPoints().equalsIgnoreCase("")) {
                AppUtils.hideViews(rewardPointsLayout);
            } else {
                AppUtils.showViews(rewardPointsLayout);
                rewardPointsText.setText(homePage.getTrainerRewardPoints());
            }
            if (AppApplication.showTrainerNameInHomePage) {
                if (homePage.getWeightDeviation() == null || homePage.getWeightDeviation().equalsIgnoreCase("")) {
                    AppUtils.hideViews(valueFour);
                } else {
                    AppUtils.showViews(valueFour);
                    valueFour.setText("Weight loss : " + homePage.getWeightDeviation() + " Kg");
                }
                // The last weight date is converted from yyyy-MM-dd to dd/MM/yyyy. A
                // ParseException leaves date null, format(null) then throws into the outer catch,
                // and the rest of this method is skipped.
                if (homePage.getCurrentWeightDate() == null || homePage.getCurrentWeightDate().equalsIgnoreCase("") || homePage.getCurrentWeightInKG() == null || homePage.getCurrentWeightInKG().equalsIgnoreCase("")) {
                    AppUtils.hideViews(currentWeightText);
                } else {
                    AppUtils.showViews(currentWeightText);
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = null;
                    try {
                        date = inputFormat.parse(homePage.getCurrentWeightDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String strDate = outputFormat.format(date);
                    currentWeightText.setText("Last updated weight : ( " + strDate + " ) " + homePage.getCurrentWeightInKG() + " Kg");
                }
                if (homePage.getTrainerName() == null || homePage.getTrainerName().equalsIgnoreCase("")) {
                    AppUtils.hideViews(trainerNameDisplay, trainerLabel);
                } else {
                    AppUtils.showViews(trainerNameDisplay, trainerLabel);
                    trainerNameDisplay.setText(homePage.getTrainerName());
                }
                // The footer shows when at least one of weight loss, last weight or trainer name
                // is visible. One listed package hides the trainer texts afterwards.
                if (valueFour.getVisibility() == View.VISIBLE || currentWeightText.getVisibility() == View.VISIBLE || trainerNameDisplay.getVisibility() == View.VISIBLE) {
                    AppUtils.showViews(footerLayout);
                } else {
                    AppUtils.hideViews(footerLayout);
                }
            }
            if (AppApplication.packageName.equalsIgnoreCase("com.example.appfour")) {
                AppUtils.hideViews(trainerLabel, trainerNameDisplay);
            }
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    public final void subscribeToFitness() {
        FragmentActivity activity = getActivity();
        // Uses the Google Fit account the callers have just checked against fitnessOptions. The
        // completion goes to DashboardTaskListener with index 2.
        GoogleSignInAccount fitSignInAccount = kotlin.coroutines.intrinsics.d.R(getActivity());
        com.google.android.gms.common.api.i fitnessApi = com.google.android.gms.fitness.b.a;
        com.google.android.exoplayer2.source.rtsp.o.o(fitSignInAccount);
        com.google.android.gms.common.api.l recordingClient = new com.google.android.gms.fitness.e(activity,
                new com.google.android.gms.fitness.f(activity, fitSignInAccount));
        DataType dataType = DataType.f_2;

        com.android.installreferrer.api.a.g(com.google.android.gms.fitness.e.a.subscribe(recordingClient.asGoogleApiClient(), dataType),
                new com.bumptech.glide.load.resource.bitmap.g0(27))
                .addOnCompleteListener(new DashboardTaskListener(this, 2));
    }

    public final void cancelReminderAlarms() {
        try {
            // Rebuilds the PendingIntents exactly as scheduleReminders made them: same receiver,
            // request codes 0 to count−1, same flags. AlarmManager can then match and cancel them;
            // a stored count of 4 cancels codes 0 to 3. Each group's flag and count are then
            // reset.
            if (PrefsManager.getInstance().getInt("NO_OF_LOG_WEIGHT_REMINDER") > 0) {
                int reminderCount = PrefsManager.getInstance().getInt("NO_OF_LOG_WEIGHT_REMINDER");
                AlarmManager[] alarmManager = new AlarmManager[reminderCount];
                for (int i = 0; i < reminderCount; i++) {
                    alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                    Intent intent = new Intent(getContext(), LogWeightReminderNotificationReceiver.class);
                    pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager[i].cancel(pendingIntent);
                }
                PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", false);
                PrefsManager.getInstance().putInt(0, "NO_OF_LOG_WEIGHT_REMINDER");
            }
            if (PrefsManager.getInstance().getInt("NO_OF_BODY_MEASUREMENT_REMINDER") > 0) {
                int reminderCount = PrefsManager.getInstance().getInt("NO_OF_BODY_MEASUREMENT_REMINDER");
                AlarmManager[] alarmManager = new AlarmManager[reminderCount];
                for (int i = 0; i < reminderCount; i++) {
                    alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                    Intent intent = new Intent(getContext(), MeasurementNotifReceiver.class);
                    pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager[i].cancel(pendingIntent);
                }
                PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", false);
                PrefsManager.getInstance().putInt(0, "NO_OF_BODY_MEASUREMENT_REMINDER");
            }
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * Receives traffic data posted on the event bus and refreshes the traffic meter.
     */
    @Subscribe
    public void trafficReceived(FCTrafficDO trafficDO) {
        try {
            trafficData = trafficDO;
            updateTrafficMeter();
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    public final void scheduleTimeRefresh() {
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat currenTimeZone = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // lastSyncDate must be set before this runs. A null value makes format throw into the
            // catch, and no refresh is posted.
            String currentDate = currenTimeZone.format(calendar.getTime());
            String lastSyncTime =
                    currenTimeZone.format(AppApplication.lastSyncDate);

            // A refresh is posted after 1000 ms only while checkInTime is visible. The current and
            // last-sync times go to it already formatted as yyyy-MM-dd HH:mm:ss.
            if (checkInTime.getVisibility() == View.VISIBLE) new Handler().postDelayed(
                    new androidx.appcompat.view.menu.h(this, currenTimeZone, currentDate, lastSyncTime, 4),
                    1000);
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }
    }

    public final void loadClasses(String bookingId, String classId) {
        try {
            AppUtils.showProgress(getActivity());
            // The listener is set before the call, so the class list reply reaches this fragment's
            // ClassesBoListener methods. The current time in milliseconds is sent as well.
            ClassBookingBo booking = new ClassBookingBo(getActivity());
            booking.listener = this;
            booking.loadClassList(bookingId, classId, AppUtils.getCurrentTimeMillisString());
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }

    }

    // Reads the signed-in user's Firestore document once
    public final void fetchUserDocument() {
        com.google.firebase.firestore.a collection = FirebaseFirestore.b().a();
        String uid = FirebaseAuth.getInstance().c();
        // requireNonNull throws NullPointerException when no Firebase user is signed in. The chat
        // button calls this only after confirming a matching signed-in user, or after its sign-in
        // completes.
        Objects.requireNonNull(uid);
        com.google.firebase.firestore.e document = collection.a(uid);
        TaskCompletionSource source = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        androidx.lifecycle.o listenOptions = new androidx.lifecycle.o(1);
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;
        androidx.arch.core.executor.a executor = com.google.firebase.firestore.util.l.a;
        com.google.firebase.firestore.c resultListener = new com.google.firebase.firestore.c(source, registrationSource);
        com.google.firebase.firestore.d snapshotListener = new com.google.firebase.firestore.d(document, resultListener);
        com.google.firebase.firestore.core.d asyncListener = new com.google.firebase.firestore.core.d(executor, snapshotListener);
        com.google.firebase.firestore.core.x query = com.google.firebase.firestore.core.x.a(document.a.a);
        com.giphy.sdk.ui.databinding.d client = document.b.i;
        synchronized (((com.google.firebase.firestore.util.f) client.d).a) {}
        com.google.firebase.firestore.core.y queryListener = new com.google.firebase.firestore.core.y(query, listenOptions, asyncListener);
        ((com.google.firebase.firestore.util.f) client.d).b(new com.google.firebase.firestore.core.p(client, queryListener, 0));
        registrationSource.setResult(new com.google.firebase.firestore.core.u(document.b.i, queryListener, asyncListener));
        // The result of the one-time read goes to HomeTaskCompleteListener with index 1.
        source.getTask().addOnCompleteListener(new HomeTaskCompleteListener(this, 1));
    }

    public final void updateTrafficMeter() {
        // Has no try of its own; trafficReceived's catch receives anything thrown here. The male
        // and female counts are set as sent, and a blank other count shows "0".
        AppUtils.showViews(planContainer);
        maleCount.setText(trafficData.getTotalMaleCheckins());
        femaleCount.setText(trafficData.getTotalFemaleCheckins());
        if (trafficData.getTotalOtherCheckins() != null && !trafficData.getTotalOtherCheckins()
                .equalsIgnoreCase("")) otherCount.setText(trafficData.getTotalOtherCheckins());
        else otherCount.setText("0");

        // The footer reads "*N people are working out now", where N is getTotalCheckins() as sent.
        trafficDetails.setText("*" + trafficData.getTotalCheckins() + " people are working out now");
        if (trafficData.getTimeStamp() != null && !trafficData.getTimeStamp().equalsIgnoreCase(""))
            timeStampText.setText(AppUtils.formatTime(trafficData.getTimeStamp(), "hh:mm aa"));
        else timeStampText.setText(trafficData.getTimeNow());
        // The meter colour comes from the percent string. Above 66 is high, above 33 up to 66
        // medium, and the rest low: "50" and "66" give medium, "66.5" high. A null or non-numeric
        // percent throws before the colours change.
        Float percent = Float.parseFloat(trafficData.getGymMeterPercent());
        if (percent > 66) {
            trafficBackground.setBackground(getActivity().getResources().getDrawable(R.drawable.high_traffic_bg));
            trafficMeter.setStrokeColor(getActivity().getResources().getColor(R.color.graphHighColor));
        } else if (percent > 33 && percent <= 66) {
            trafficBackground.setBackground(getActivity().getResources().getDrawable(R.drawable.medium_traffic_bg));
            trafficMeter.setStrokeColor(getActivity().getResources().getColor(R.color.graphmedColor));
        } else {
            trafficBackground.setBackground(getActivity().getResources().getDrawable(R.drawable.low_traffic_bg));
            trafficMeter.setStrokeColor(getActivity().getResources().getColor(R.color.graphLowColor));
        }

        List<Integer> timelineData = trafficData.getListGymMeter();

        // Each timeline value must lie between the meter's minValue and maxValue. One value
        // outside that range throws IllegalArgumentException and stops the loop, leaving the
        // values already added in place.
        for (int data : timelineData) {
            float value = (float) data; // Ensure value is handled as float

            // Check if value is within valid range
            if (value < trafficMeter.minValue || value > trafficMeter.maxValue) {
                throw new IllegalArgumentException("The value is out of min or max limits.");
            }

            // Save previous data for easing
            trafficMeter.previousData = new ArrayList<>(trafficMeter.dataQueue);

            // When the queue already holds maxDataCount values, the oldest is dropped first, so
            // the meter shows only the most recent values. The previous and current snapshots give
            // each animation its start and end.
            if (trafficMeter.dataQueue.size() == trafficMeter.maxDataCount) {
                // Remove oldest item
                trafficMeter.dataQueue.poll();
            }

            // Add new data
            trafficMeter.dataQueue.add(value);

            // Save current data for easing
            trafficMeter.currentData = new ArrayList<>(trafficMeter.dataQueue);

            // Start animation
            ObjectAnimator animator = ObjectAnimator.ofFloat(trafficMeter, "animationProgress", 0f, 1f);
            animator.setTarget(trafficMeter);
            animator.setDuration(trafficMeter.animationDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }

        trafficMeter.animate();

    }

    public final void loadGymClients(int page, String searchQuery) {
        CommunityRepository repository = new CommunityRepository(getContext());
        try {
            // A request still in flight is cancelled first, so an older page cannot arrive after
            // this one and be appended out of order.
            if (CommunityRepository.activeCall != null) {
                CommunityRepository.activeCall.cancel();
                CommunityRepository.activeCall = null;
            }

            // Page 1 shows the progress dialog and clears the list before requesting. Later pages
            // show the small load-more spinner instead, and the client reply hides it.
            if (page == 1) {
                // First page load
                AppUtils.showProgress(getContext());
                gymClients.clear(); // Clear existing clients
                communityAdapter.notifyDataSetChanged(); // Reset adapter

                repository.getGymClients(page, searchQuery, "1");
            } else {
                // Load next page
                loadMoreLoader.setVisibility(View.VISIBLE);
                repository.getGymClients(
                        page,
                        searchQuery,
                        "1"
                );
            }
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());

        }

    }

    public final void showPreviousDayPicker() {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            // Adding rather than rolling moves across month and year boundaries: the first day of
            // a year gives the last day of the previous year. The yyyy-MM-dd result is discarded,
            // and only the dd/MM/yyyy form is passed on.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            //Setting the value to the previous date

            AppUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            String date2 = AppUtils.formatDate("dd/MM/yyyy", calendar.getTime());

            new androidx.fragment.app.g(getActivity(), new androidx.work.impl.model.e(this, date2, 5)).n();
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }
    }

    /**
     * The progress dialog is optional because swipe refresh and onResume reload without it. The
     * HomePageDO reply is handled by the homeDataReceived subscriber. The fixed timestamp string
     * is formatted twice, and both results are discarded.
     */
    public final void loadHomePage(boolean showProgress) {
        if (showProgress) {
            AppUtils.showProgress(getActivity());
        }
        String traineTime =
                "1633679080040";
        String time = AppUtils.formatTime(traineTime, "hh:mm aa");
        String date = AppUtils.formatTimestamp(traineTime, "dd/MM/yyyy");

        Object lock = ScreenTracker.lock;
        getActivity();
        ScreenTracker screenTracker = new ScreenTracker(getClass().getName());
        // Sends currentDate, fixed in onCreateView, with the current time in milliseconds; a
        // screen left open past midnight keeps requesting the earlier day.
        screenTracker.fetchHomePage(
                currentDate, AppUtils.getCurrentTimeMillisString());

    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO data) {
        try {

            AppUtils.dismissProgressDialog(getActivity());

            // Only the first flag found set is consumed per event. A second event with none set
            // reloads the home page with a progress dialog.
            if (isLoading) {
                isLoading = false;
                startActivity(new Intent(getActivity(), PhysiotherapyAssessmentActivity.class));
            } else if (isLoaded) {
                isLoaded = false;
                startActivity(new Intent(getActivity(), StoreListingActivity.class));
            } else if (isVisible) {
                isVisible = false;
                Intent subscriptionsIntent =
                        new Intent(getActivity(), FCMembershipsActivity.class);
                subscriptionsIntent.putExtra("trainerId", AppApplication.otTrainerId);
                subscriptionsIntent.putExtra("categoryId", "");
                subscriptionsIntent.putExtra("from", "Settings");
                startActivity(subscriptionsIntent);
            } else {
                loadHomePage(true);
            }
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(GymClientListDO clientData) {
        // The dialog and load-more spinner close before any parsing, so they clear even when
        // parsing fails.
        AppUtils.dismissProgressDialog(getContext());
        AppUtils.hideViews(loadMoreLoader);
        try {
            bottomSheetTitle.setText("Gold UMS Member");
            // An empty page matters only on page 1, where it shows "No members found." and hides
            // the list. On later pages the list is left as it was.
            if (clientData.getAllClients().size() == 0) {
                if (currentPage == 1) {
                    AppUtils.showViews(labelEight);
                    labelEight.setText("No members found.");
                    AppUtils.hideViews(clientList);
                }
            } else {


                AppUtils.hideViews(labelEight);
                AppUtils.showViews(
                        clientList,
                        inputLayout,
                        searchField);


                // The total arrives as a string. A non-numeric value throws before the new clients
                // are appended, and the sheet does not expand.
                selectedIndex = Integer.parseInt(clientData.getTotalClients());
                for (int i = 0; i < clientData.getAllClients().size(); i++) {
                    gymClients.add((GymClientListDO.AllClient) clientData.getAllClients().get(i));
                }

                communityAdapter.notifyDataSetChanged();

                // Expand the bottom sheet
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // Set callback for bottom sheet state changes
                bottomSheetBehavior.addBottomSheetCallback(new CommunityBottomSheetCallback(this, 4));
            }
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());

        }
    }

    @Subscribe
    public void onSuccessEvent(List<SubscriptionCategoryDO> subDo) {
        AppUtils.dismissProgressDialog(getContext());
        // Apps with isRncApp ignore this reply. With neither service banners nor top images, the
        // section hides; while canShowPlans is false, the reply is dropped.
        if (!AppApplication.isRncApp) {
            if ((!AppApplication.showServiceBanners && !AppApplication.showServiceImageOnTop)) {
                AppUtils.hideViews(categorySection);
                return;
            }
            if (!canShowPlans) return;

            try {
                if (subDo.size() > 0) {
                    // EventBus delivers every posted List here, trainer lists included. Assigning
                    // item 0 to a SubscriptionCategoryDO throws ClassCastException for another
                    // element type, and the method returns before touching any view.
                    SubscriptionCategoryDO firstCategory = subDo.get(0);
                }
            } catch (Exception e) {
                return;
            }
            try {
                if (subDo.size() > 0) {

                    AppUtils.showViews(categorySection);
                    // Service banners win over top images. Banners fill categoryRecycler2 with a
                    // BatchSlotAdapter and hide the grid; top images show a two-column
                    // DashboardMultiTypeAdapter grid and hide the membership section.
                    if (AppApplication.showServiceBanners) {
                        AppUtils.hideViews(bottomLayout);
                        AppUtils.showViews(categorySection);
                        boolean isHorizontalView;
                        if (getActivity().getResources().getString(R.string.SHOW_PLAN_ON_HORIZONTAL)
                                .equalsIgnoreCase("1")) {
                            categoryRecycler2.setLayoutManager(
                                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            isHorizontalView = true;
                        } else {
                            categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
                            isHorizontalView = false;
                        }
                        BatchSlotAdapter adapter = new BatchSlotAdapter(categoryIndex, getContext(), subDo,
                                isHorizontalView);
                        categoryRecycler2.setHasFixedSize(true);
                        categoryRecycler2.setNestedScrollingEnabled(false);
                        categoryRecycler2.setAdapter(adapter);
                    } else if (AppApplication.showServiceImageOnTop) {
                        AppUtils.hideViews(categorySection);
                        AppUtils.showViews(bottomLayout);

                        gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        DashboardMultiTypeAdapter adapter = new DashboardMultiTypeAdapter(getContext(), subDo, 11);
                        gridRecycler.setHasFixedSize(true);
                        gridRecycler.setNestedScrollingEnabled(false);
                        gridRecycler.setAdapter(adapter);

                    } else {
                        AppUtils.hideViews(categorySection, bottomLayout);
                    }
                } else {
                    AppUtils.hideViews(categorySection, bottomLayout);
                }
            } catch (Exception ignore) {
                com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
            }

        }
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO data) {
        AppUtils.dismissProgressDialog(getActivity());

        // The info is cached globally, so later taps on the call button open the contact dialog
        // without fetching again.
        AppApplication.fitnessCenterInfo = data;

        if (fitPermissionPending) {
            showFitnessCenterContact();
        }
    }

    /**
     * These listener callbacks have empty bodies, so course, exam, payment, program and class list
     * replies change nothing on this screen.
     */
    @Override
    public final void onCourseDetails(CourseDetailsDO cdDO) {

    }

    @Override
    public final void onExamResult(CustomerExamResultDO creDO) {

    }

    @Override
    public final void onExamQuestions(CourseExamQuestionsListDO cqlDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO psDO) {

    }

    @Override
    public final void onProgramList(ProgramListDO dlDO) {

    }

    @Override
    public final void onEmptyResult() {

    }

    @Override
    public final void onCourseLessons(CourseLessionsDO clDO) {

    }

    @Override
    public final void onBuyCourse(BuyCourseDO buyDO) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 4097 subscribes; other results are ignored
        // and super is not called.
        if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            subscribeToFitness();
        }
    }

    @Override
    public final void onCourseResults(CourseResultsListDO crlDO) {

    }

    @Override
    public final void onClassList(ClassListDO clDO) {

    }

    @Override
    public final void onFailure() {

    }

    @Override
    public final void onCourseList(CourseListDO dsDO) {

    }
}
