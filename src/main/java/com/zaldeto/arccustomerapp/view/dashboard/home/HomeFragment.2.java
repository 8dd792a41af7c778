package com.zaldeto.arccustomerapp.view.dashboard.home;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zaldeto.arccustomerapp.libraries.other.TrafficMeter;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;
import com.vinay.ticker.lib.TickerView;
import com.ydl.gsfitness.R;

/**
 * Home dashboard screen. One fragment serves as the click handler and as the listener for batch
 * selection, fitness-center, video-call sheet, class and course callbacks, so every one of those
 * results lands on the same view fields.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, androidx.swiperefreshlayout.widget.j,
        OnBatchSelectedListener,
        FitnessCenterListener,
        VideoCallSheetListener,
        ClassesBoListener, CourseBoListener {
    /**
     * Every view field is public and stays null until initViews assigns it. Code that reads these
     * fields before initViews runs, or after it stops early, has to cope with null.
     */
    public RecyclerView advertisementList;
    public TextView totalCheckInCountText;
    public ImageView transformationImage;
    public TextView workshopSeeMoreButton;
    public PageIndicatorView pageIndicator;
    public TextView totalCheckInDetails;
    public ImageView myActivityImage;
    public RecyclerView workshopList;
    public TextView freeTrialNotification;
    public LinearLayout basicLayout;
    public ImageView myActivityLflImage;
    public TextView noWorkshopLabel;
    public RelativeLayout notificationLayout;
    public CardView totalTimeCard;
    public RelativeLayout batchContainer;
    public RelativeLayout classesContainer;
    public LinearLayout singleNotificationLayout;
    public TextView totalTimeText;
    public TextView batchesLabel;
    public TextView classesSeeMoreButton;
    public TextView notificationText;
    public TextView totalTimeLabel;
    public TextView joinBatchesLabel;
    public RecyclerView classesList;
    public TickerView notificationTicker;
    public CardView checkinsCard;
    public RecyclerView batchList;
    public TextView noClassesText;
    public TextView importantNotificationText;
    public TextView checkinsSummaryText;
    public TextView noBatchLabel;
    public RelativeLayout coursesLayout;
    public LinearLayout trainerChangeLayout;
    public TextView totalCheckInLabel;
    public CardView bookAppointmentCard;
    public TextView coursesSeeMoreButton;
    public TextView label;
    public RelativeLayout stepCountLayout;
    public TextView bookNowText;
    public RecyclerView coursesList;
    public TextView trainerNameText;
    public ImageView stepCountIcon;
    public LinearLayout liveTrainerLayout;
    public TextView noCoursesText;
    public TextView trainerChangeText;
    public TextView stepCountText;
    public TextView liveTrainerLabel;
    public LinearLayout rewardPointsLayout;
    public CardView referenceCard;
    public TextView stepCountLabel;
    public RecyclerView liveTrainersList;
    public TextView rewardPointsText;
    public TextView referenceTitleText;
    public LinearLayout stepHydrationLayout;
    public RelativeLayout categoryHeaderLayout;
    public RelativeLayout challengeContainer;
    public TextView referDescText;
    public CardView stepCard;
    public TextView categoryName;
    public TextView challengesSeeMoreButton;
    public RelativeLayout videoCallLayout;
    public TextView stepText;
    public TextView categoryChangeText;
    public RecyclerView challengeRecycler;
    public RecyclerView liveSessionList;
    public TextView termsButton;
    public CardView communityCard;
    public RelativeLayout paidCoursesLayout;
    public CardView profileMeterCard;
    public CardView hydrationCard;
    public ImageView communityBackgroundImage;
    public TextView paidCoursesSeeMoreButton;
    public TextView profileMeterTitle;
    public TextView hydrationText;
    public RecyclerView communityRecycler;
    public RecyclerView paidCoursesList;
    public TextView profileMeterDescription;
    public CardView thisWeekCard;
    public LinearLayout trafficCard;
    public TextView noLiveCoursesLabel;
    public ProgressBar profileMeterBar;
    public TextView thisWeekDaysLabel;
    public TextView trafficCardHeader;
    public RelativeLayout recipeLayout;
    public CardView serviceCard;
    public RecyclerView statsDaysList;
    public RelativeLayout trafficBackground;
    public TextView recipesTitle;
    public ImageView serviceImage;
    public LinearLayout allTrainerLayout;
    public TrafficMeter trafficMeter;
    public TextView recipesSeeMoreButton;
    public CardView danceCard;
    public TextView allTrainerLabel;
    public TextView maleCount;
    public RecyclerView recipeRecyclerView;
    public ImageView danceImage;
    public RecyclerView allTrainersList;
    public TextView femaleCount;
    public TextView noTodayRecipeLabel;
    public CardView campaignCard;
    public CardView programCard;
    public TextView otherCount;
    public CardView assessmentCard;
    /**
     * Must hold the inflated layout before initViews runs, because every lookup below goes through
     * it.
     */
    public View rootView;
    public ImageView campaignImage;
    public LinearLayout fitnessActionsLayout;
    public TextView timeStampText;
    public ImageView assessmentImage;
    public TextView campaignText;
    public LinearLayout dietActionsLayout;
    public TextView trafficDetails;
    public FloatingActionButton callFab;
    public CardView campaignPointsRankCard;
    public RecyclerView fitnessActionsList;
    public TextView trafficTitle;
    public LinearLayout membershipTopLayout;
    public LinearLayout campaignPointsLayout;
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
    public LinearLayout campaignRankLayout;
    public RecyclerView featuresList;
    public NestedScrollView bottomScrollView;
    public TextView weightLossText;
    public TextView campaignRank;
    public RecyclerView secondaryBannerList;
    public TextView bottomSheetTitle;
    public TextView currentWeightText;
    public TextView campaignRankLabel;
    public LinearLayout membershipLayout;
    public ImageView bottomSheetCancelImage;
    public TextView trainerNameDisplay;
    public CardView ecommerceCard;
    public TextView membershipLabel;
    public TextInputLayout searchClientInputLayout;
    public TextView trainerLabel;
    public ImageView ecommerceImage;
    public RecyclerView membershipList;
    public EditText searchField;
    public ImageView arrowForwardImage;
    public CardView customScreenCard;
    public RecyclerView clientList;
    public LinearLayout weightLossInfoLayout;
    public ImageView customScreenImage;
    public TextView noClientLabel;
    /**
     * Assigned only in initViews, from the builder created there. It stays null if initViews fails
     * before that point.
     */
    public cc.cloudist.acplibrary.d progressDialog;
    public CardView checkedInCard;
    public LinearLayout goldMemberLayout;
    public SpinKitView loadMoreLoader;
    public TextView checkInTime;
    public TextView goldMemberLabel;
    /**
     * Taken from bottomSheetLayout in initViews. It is null whenever initViews stops before that
     * step.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public TextView checkInTimeLabel;
    public TextView viewMoreLabel;
    public CoordinatorLayout coordinatorLayout;
    public TextView lastCheckInTimeLabel;
    public RecyclerView goldMemberList;
    public SwipeRefreshLayout refreshLayout;
    public Button startWorkoutButton;
    public LinearLayout todayTaskLayout;
    public RelativeLayout headerContainer;
    public Button checkoutButton;
    public TextView todayTaskLabel;
    public TextView titleText;
    public CardView lastWorkoutDetailsCard;
    public RecyclerView todayTaskList;
    public ImageView gymLogoImage;
    public RelativeLayout lastWorkoutDetailsLayout;
    public RelativeLayout upgradeMembershipLayout;
    public RelativeLayout notificationContainer;
    public TextView lastWorkoutLabel;
    public RelativeLayout transformationLayout;
    public FloatingActionButton chatFab;
    public ImageView notificationImage;
    public TextView lastWorkoutDate;
    public TextView transformationTitle;
    public RelativeLayout chatContainer;
    public TextView notificationCount;
    public TextView lastWorkout;
    public TextView transformationSeeMoreButton;
    public TextView chatCountText;
    public String extraText;

    /**
     * Binds every view field from rootView. Call it once, after rootView is inflated and while the
     * fragment is attached. The whole body runs inside one try block. A failure on any line leaves
     * that field and every field assigned after it unset, and the fields set before it keep their
     * values. Nothing is rethrown.
     */
    public final void initViews() {
        try {
            // requireActivity throws IllegalStateException when the fragment is not attached. The
            // catch below absorbs it, so no field gets bound in that case.
            cc.cloudist.acplibrary.c builder = new cc.cloudist.acplibrary.c(requireActivity());
            builder.b();
            builder.e();
            builder.d();
            builder.c();
            // The four calls on the builder come before a(), so the dialog stored here is built
            // after them.
            progressDialog = builder.a();
            // findViewById returns null for an id that is not in this hierarchy. A cast of null
            // succeeds, so a missing id leaves its field null without an exception. An id whose
            // view has a different type throws ClassCastException instead, and that ends the
            // binding at that line.
            coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.mainContainer);
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            // Used only as a local and never stored in a field.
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
            // The resource id is spelled "refrenceCV". Renaming the field does not change the id.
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
            // The check-in views are bound here. The check-in summary and count views are bound
            // further down under separate ids.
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
            // This card and checkinsCard are separate views: lytTotalCheckIn here, totalCheckInCV
            // further down. Keep them apart when editing either one.
            totalCheckInCard = (CardView) rootView.findViewById(R.id.lytTotalCheckIn);
            totalCheckInImageLayout = (FrameLayout) rootView.findViewById(R.id.lytTotalCheckInImg);
            totalCheckInCountText = (TextView) rootView.findViewById(R.id.lblTotalCheckInCount);
            // Declared as a TextView even though the id begins with "lyt". The layout element must
            // be a TextView or a subclass, or the cast throws and binding stops here.
            totalCheckInDetails = (TextView) rootView.findViewById(R.id.lytTotalCheckInDetails);
            basicLayout = (LinearLayout) rootView.findViewById(R.id.linearBasic);
            totalTimeCard = (CardView) rootView.findViewById(R.id.totalTimeCV);
            totalTimeText = (TextView) rootView.findViewById(R.id.totalTimeTxt);
            totalTimeLabel = (TextView) rootView.findViewById(R.id.totalTimeLbl);
            // This is the totalCheckInCV card, a different view from totalCheckInCard above.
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
            // The resource id is spelled "upgradeMembrshipLay".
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
            // The resource id is spelled "txtCatgoryName".
            categoryName = (TextView) rootView.findViewById(R.id.txtCatgoryName);
            categoryChangeText = (TextView) rootView.findViewById(R.id.txtCategoryChange);
            communityCard = (CardView) rootView.findViewById(R.id.communityCard);
            communityBackgroundImage = (ImageView) rootView.findViewById(R.id.communityBgImg);
            communityRecycler = (RecyclerView) rootView.findViewById(R.id.frndsRV);
            trafficCard = (LinearLayout) rootView.findViewById(R.id.fcTrafficCard);
            trafficCardHeader = (TextView) rootView.findViewById(R.id.trafficCardHeader);
            trafficBackground = (RelativeLayout) rootView.findViewById(R.id.fcTrafficLayout);
            // The traffic meter is bound under the id "snake". The layout element there must be a
            // TrafficMeter.
            trafficMeter = (TrafficMeter) rootView.findViewById(R.id.snake);
            // The male, female and other icons are only looked up into locals. Only their count
            // texts are kept in fields.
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
            // This needs bottomSheetLayout to be non-null. BottomSheetBehavior.from throws
            // IllegalArgumentException if the view is not a direct child of a CoordinatorLayout or
            // if its layout params carry no BottomSheetBehavior. Either failure skips setupFeed
            // and every lookup after it.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            // setupFeed runs partway through binding. Every field assigned below this line is
            // still unset while it runs. Moving a lookup below this call means setupFeed cannot
            // see it, and moving setupFeed earlier hides more fields from it.
            setupFeed();
            // These views are bound after setupFeed: chat, action items, workshops, classes, free
            // and paid courses, rewards, challenges, recipes, assessment, call button, top
            // membership, weight and trainer.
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
            // The reward points views are bound only after setupFeed, so they are null while it
            // runs.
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
            // The call button is bound after setupFeed, long after the chat button's neighbours
            // and the bottom sheet.
            callFab = (FloatingActionButton) rootView.findViewById(R.id.callFAB);
            membershipTopLayout = (LinearLayout) rootView.findViewById(R.id.linearMembershipTop);
            membershipTopLabel = (TextView) rootView.findViewById(R.id.membershipTopLbl);
            membershipTopList = (RecyclerView) rootView.findViewById(R.id.membershipTopRV);
            logWeightButton = (TextView) rootView.findViewById(R.id.logWeightBtn);
            weightLossInfoLayout = (LinearLayout) rootView.findViewById(R.id.weightLossInfo);
            weightLossText = (TextView) rootView.findViewById(R.id.weightLoss);
            currentWeightText = (TextView) rootView.findViewById(R.id.currentWeight);
            // trainerNameDisplay (id trainerName) and trainerNameText (id txtTrainerName) are two
            // different views.
            trainerNameDisplay = (TextView) rootView.findViewById(R.id.trainerName);
            trainerLabel = (TextView) rootView.findViewById(R.id.lblTrainer);
            arrowForwardImage = (ImageView) rootView.findViewById(R.id.imgArrowForward);
            // The alias points at termsButton, so a missing btnTerms id fails here with a
            // NullPointerException. OR-ing onto getPaintFlags keeps the flags the view already has
            // and adds only the underline.
            TextView textView = termsButton;
            // 8 is the underline paint flag
            textView.setPaintFlags(textView.getPaintFlags() | 8);
            // Fonts are applied last, once every traffic view has been bound. A failure anywhere
            // above skips this styling as well.
            AppUtils.applyBoldFont(getActivity(), trafficCardHeader, trafficTitle);
            // The regular font goes to the count, timestamp, details and info texts. The header
            // and title get the bold font on the line above.
            AppUtils.applyRegularFont(getActivity(), maleCount, femaleCount, otherCount, timeStampText, trafficDetails, trafficInfoText);
        } catch (Exception e) {
            // getLocalizedMessage can return null, for example for a NullPointerException with no
            // message, and it is passed on unchanged. The stack trace is not passed, so only the
            // message text shows which step failed.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
}
