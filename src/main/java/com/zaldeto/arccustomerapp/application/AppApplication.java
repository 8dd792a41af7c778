/*
 * Sets up process-wide state when the app starts. onCreate initialises Firebase, subscribes the
 * install to the "general" messaging topic, and records the package name and application context,
 * then uses the package name to pick the API base URL and a few brand flags. It then copies build
 * resources and the CheckList from PrefsManager into the public static fields, which the rest of
 * the app reads as feature switches. Package overrides run after the server values so they win;
 * then checklist strings are written to preferences and a lifecycle listener is registered. The
 * instance also handles diary and challenge callbacks with a toast.
 */
package com.zaldeto.arccustomerapp.application;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.w;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.QuickActionsHelper;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeCallback;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryCallback;
import com.facebook.imagepipeline.nativecode.b;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ydl.gsfitness.R;

import java.util.Date;
import java.util.List;

/**
 * Besides being the Application, the single instance can be handed wherever a DiaryCallback or
 * ChallengeCallback is wanted. Its handlers need no activity, because they reach the UI only
 * through the static appContext.
 */
public class AppApplication extends Application implements DiaryCallback, ChallengeCallback {

    public static boolean isDefaultFlag;
    public static boolean isAlternateFlag;
    public static boolean isFeatureEnabled;
    public static String packageName;
    /**
     * Declared true and switched off only when the checklist sends exactly "0", so a missing or
     * other value keeps it on.
     */
    public static boolean allowTraffic = true;
    /**
     * The reverse rule: it stays false unless the checklist sends exactly "1".
     */
    public static boolean allowOffers = false;
    public static boolean isUniversalApp;
    /**
     * The application context, set in onCreate and null before it has run. It lives as long as the
     * process, so holding it statically does not keep any activity alive.
     */
    public static Context appContext;
    public static boolean paidClientCanJoinLiveSession;
    public static boolean isBleedFitApp;
    public static boolean isYogaStudioApp;
    public static boolean isRncApp;
    /**
     * Both start true and, like the plan and tab switches below, are cleared only by a checklist
     * value of exactly "0".
     */
    public static boolean isCardioAllowed = true;
    public static boolean isWeightTrainingAllowed = true;
    public static boolean isPhysiotrendzApp;
    public static boolean showExerciseVolumeGraph;
    public static boolean canUploadVideo;
    public static boolean isPaymentEnabled;
    public static boolean isWOPlanAllowed = true;
    public static boolean isDietPlanAllowed = true;
    public static boolean isQRTabAllowed = true;
    public static boolean isPTTabAllowed = true;
    /**
     * False unless a stored checklist sends exactly "1"; with no checklist it stays off.
     */
    public static boolean isCommunityAllowed = false;
    /**
     * Despite the true default, a stored checklist reassigns this strictly, so a checklist without
     * the value gives false. The true default survives only when no checklist is stored, and the
     * override for this app's own package later forces it to false.
     */
    public static boolean isOnlineTrainingApp = true;
    public static boolean isBrandedApp;
    // Flavours whose workout rows open the exercise details first; none of this build's
    public static boolean isDetailsFlavor;
    public static boolean canCreateWoPlan;
    public static boolean isExpired;
    public static boolean multiGym;
    public static FCInfoDO fitnessCenterInfo;
    public static String checkInId = "";
    // Set while a community video post uploads; AddPostCallback clears it on every outcome
    public static boolean showWorkoutPdfFlag;
    public static boolean showWorkoutDetails;
    /**
     * Whether the home tile of plans opens them; nothing in the build clears it, so they always
     * open.
     */
    public static boolean canBrowsePlans = true;
    // Whether the child form, once saved, only closes (else it opens the member's plans first)
    public static boolean isDefaultFlagF3;
    // Whether the home tile of fitness tools opens the calorie goal screen instead of the list
    public static boolean isCalorieGoalToolEnabled;
    public static boolean viewParqForm = false;
    public static boolean allowRecipes;
    public static boolean allowCourses;
    public static boolean isOnlineSubscribed;
    public static boolean isSubscribed;
    public static boolean isPlansAvailable;
    public static boolean showBatchInfo;
    public static boolean canTrackDirectly;
    public static boolean displayDate;
    public static boolean makeSecondaryBannersHorizontal;
    public static boolean isCustomFormAvailable;
    public static boolean canChat;
    public static boolean showAppointment;
    public static boolean showWaterIntake;
    public static boolean showMyActivities;
    public static Date lastSyncDate;
    public static boolean showClasses;
    public static boolean showWorkshop;
    public static boolean canCallTrainer;
    public static boolean canWhatsAppTrainer;
    public static boolean canChatTrainer;
    public static boolean isAllowedEcommerce;
    public static String ecommerceProductListType = "";
    public static boolean showEcommerceSubscribe;
    public static boolean showDietPlanPdfScreen;
    public static boolean showWorkoutPlanPdfScreen;
    public static boolean courseHomePage;
    public static boolean showServiceBanners;
    public static boolean showBatchesForCheckIn;
    public static boolean showServiceImageOnTop;
    public static boolean editAppointmentAnyTime;
    public static boolean showSubscriptionBuyPrice;
    public static boolean showQuickAction;
    public static boolean showTrackActivity;
    public static boolean restrictScreenshot;
    // The club info screen's membership links go straight to the plans when set; the zoomed image
    // of a body-fat reading shows the bundled chart when set. Nothing in this build sets them.
    public static boolean isDirectMembershipApp;
    public static boolean showBodyFatImage;
    public static boolean restrictTaskWithTime;
    public static boolean showSleepTracker;
    public static boolean showAddRecipe;
    public static List menuItems;
    public static int lastSelectedPosition = -1;
    /**
     * The Application is constructed on the main thread, so this no-argument Handler binds to the
     * main looper.
     */
    public final Handler handler = new Handler();
    public Runnable pendingRunnable;
    public static boolean showHomeNotification;
    public static boolean isLimitedClassBooking;
    public static boolean disableMeasurementEdit;
    /**
     * Empty until onCreate picks a base from the package name, so anything that builds a request
     * before then gets an empty base.
     */
    public static String apiBaseUrl = "";
    /**
     * These two URLs stay empty unless a checklist is stored. onCreate then takes the server value
     * or, when that is null or empty, the matching string resource.
     */
    public static String measurementUrl = "";
    public static String whatsAppUrl = "";
    public static boolean showFutureAndHistoryDiets;
    public static boolean showCustomClientForm;
    public static boolean showFindNewFriendsOption;
    public static boolean isCustomScreenTabAllow;
    public static boolean canFreezeSubscription;
    // Set when a membership was bought, so that an order summary still open behind closes; whether order summaries
    // leave out the plan's trainer
    public static boolean isSubscriptionPurchased, isTrainerHidden;
    public static boolean canAddFood = true;
    public static boolean canEditMeal = true;
    public static boolean showCaloriesBreakdown = true;
    public static boolean showBrowsePlanOption = true;
    /**
     * Replaced only by a non-null checklist value; unlike the URLs, an empty server string is
     * stored as it is.
     */
    public static String otTrainerId = "";
    public static OfferDO offer;
    public static boolean canReferFriend;
    public static boolean showSlotDateWiseOrderHistory;
    public static boolean showTransformationBeforeTrackActivity;
    public static boolean cartNoteAndAddressSupportToBuySubscription;
    public static boolean showSubscriptionTotalPrice = true;
    public static boolean isFlutterChatFeature;
    public static boolean showAdditionalInfo;
    public static boolean showAssessment;
    public static boolean showTrainerAddress;
    public static boolean isExternalLinkCheckIn;
    public static boolean canViewPhysioForm;
    public static boolean isAllowedEcommerceCashPayment;
    public static String ecommerceTag;
    public static boolean isOptionalFeatureEnabled;
    public static String courseExtraUrl;
    public static String ecommerceListTypeOverride;
    public static String subscribeTextOverride;
    public static String assessmentExtra;
    public static String chatTitle = "";
    public static String chatTitleOverride;
    // The id of the comment that the comment screen last removed (the post lists read it with
    // ecommerceListTypeOverride, courseExtraUrl and chatTitleOverride)
    public static String whatsAppTextOverride;
    public static boolean showChallengePlayerOfTheDay;
    public static boolean showClapsRankInChallenges;
    public static boolean showAddBodyTemperatureBottomSheet;
    public static boolean hidePincode;
    public static boolean showCommentsInCommunity;
    public static boolean showTrainerNameInHomePage;
    public static boolean showHerbalifeQI;
    public static boolean canBookAppointment;
    public static boolean showAboutUs = true;
    public static boolean restrictQRScannerOnExpiry, isExtraFeatureEnabled;
    public static String selectedItemId = "0";
    public static String extraText;
    // 1 while an activity of the app is in front, 0 once it went to the back
    public static int foregroundState;
    // On: contact buttons mail the club directly instead of opening the contact screen
    public static boolean isDirectEmailEnabled;
    // On: the settings list shows the custom theme's icons instead of the gray chevron
    public static boolean isCustomThemeApp;
    // The home tab's switches: the service-mode question, the category (dance or fitness) home
    // page, the subscribe banner, hiding the workout stats, the alternate brand's workout layout.
    public static boolean askServiceMode;
    public static boolean isCategoryApp;
    public static boolean showSubscribeBanner;
    public static boolean hideHomeStats;
    public static boolean isAlternateBrandApp;
    // Whether the member's child form is filled (the home page says so)
    public static boolean childFormFilled = true;

    /**
     * Returns the context stored by onCreate, so a caller that runs before onCreate gets null.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Runs once per process, before any activity is created, and the order of its steps matters.
     * packageName and appContext must be set before the package checks, isUniversalApp before the
     * API key check, and the server switches before the package overrides that replace them.
     */
    @Override
    public final void onCreate() {
        super.onCreate();

        // An exception from the resource read or from the call below is caught and its message
        // handed to b.f, so startup always goes on to the Firebase setup.
        try {
            if (getApplicationContext().getResources().getString(R.string.DISABLE_DARK_MODE).equalsIgnoreCase("1")) {
                w.l();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

        b.c_2 = true;

        // Initialises the default FirebaseApp explicitly so that FirebaseMessaging.getInstance on
        // the next line finds it. The Task returned by subscribeToTopic is not observed, so
        // startup does not wait for the subscription.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("general");
        // Every package check below uses exact string equality, so a package name that differs by
        // one character matches nothing and takes the generic branch.
        packageName = getApplicationContext().getPackageName();
        appContext = getApplicationContext();

        // There are three branches, but the second and third assign the same base, so only the
        // first package gets a different one.
        if (packageName.equals("com.yourdeadlift.devapp")) {
            apiBaseUrl = "https://dev.gymapp.example//api/v1/";
        } else if (packageName.equals("com.ydl.dietnfit")) {

            apiBaseUrl = "https://www.gymapp.example/api/v1/";

        } else {
            apiBaseUrl = "https://www.gymapp.example/api/v1/";
        }

        // Read from resources first; the signed-in check below may clear it again, so these two
        // steps must keep this order.
        AppConstants.ydlApiKey = getString(R.string.YDL_API_KEY);
        AppConstants.privacyPolicyUrl = getString(R.string.PrivacyPolicy);

        // Each check compares against a different package, so at most one of these brand flags
        // becomes true; the empty blocks change nothing.
        if (packageName.equals("com.yourdeadlift.bleedfit")) {
            isBleedFitApp = true;
        }

        if (packageName.equals("com.ydl.physiotrendz")) {
            isPhysiotrendzApp = true;
        }

        if (packageName.equals("com.ydl.haachikofitness")) {
        }

        if (packageName.equals("com.ydl.studioclient")) {
            isYogaStudioApp = true;
        }

        if (packageName.equals("com.ydl.practiceclient")) {

        }

        if (packageName.equals("com.ydl.kalariyogi")) {

        }

        if (packageName.equals("com.tsf.thestayfitness")) {

        }

        if (packageName.equals("com.ydl.rnc")) {
            isRncApp = true;
        }

        // Must be computed before the key check below, which reads it.
        isUniversalApp = getApplicationContext().getResources().getString(R.string.IS_UNIVERSAL_APP).equalsIgnoreCase("1");

        // The resource key is replaced with an empty string only when both the stored USER_ID and
        // APP_API_KEY are non-empty and the build is universal, is this app's own package, or has
        // a further build flag set to "1". If either stored value is empty, the key from resources
        // is kept.
        if (!(PrefsManager.getInstance().getString("USER_ID", "")).equals("")) {
            if (!(PrefsManager.getInstance().getString("APP_API_KEY", "")).equals("")) {
                if (isUniversalApp || packageName.equals("com.zaldeto.arccustomerapp") || getResources().getString(R.string.IS_HERBALIFE).equalsIgnoreCase("1")) {
                    AppConstants.ydlApiKey = "";
                }
            }
        }

        SettingsManager.getInstance().loadSettings();

        // The quick actions type comes only from the quick_actions_type build resource, never from
        // the checklist.
        QuickActionsHelper.getInstance().setQuickActionsType(getApplicationContext().getResources().getString(R.string.quick_actions_type));

        // When PrefsManager returns null, the whole block below is skipped and every field keeps
        // its declared default. For example, isPTTabAllowed stays true and
        // ecommerceProductListType and measurementUrl stay empty; the package overrides and
        // preference writes do not run either.
        CheckList checkList = PrefsManager.getInstance().getChecklist();

        if (checkList != null) {

            // Strict switches like this one end true only for exactly "1"; null, "0" or anything
            // else gives false. Because the field is reassigned, its earlier value never survives
            // a stored checklist.
            isCommunityAllowed = checkList.getIsCommunityAllowed() != null && checkList.getIsCommunityAllowed().equals("1");

            // Default-true switches are turned off only by exactly "0": null keeps true, "0" gives
            // false, and "yes" keeps true. Nothing here sets them back to true, but onCreate runs
            // once per process, so each starts from its declared default.
            if (checkList.getIsPTTabAllowed() != null) {
                if (checkList.getIsPTTabAllowed().equals("0")) {
                    isPTTabAllowed = false;
                }
            }

            if (checkList.getIsQRTabAllowed() != null) {
                if (checkList.getIsQRTabAllowed().equals("0")) {
                    isQRTabAllowed = false;
                }
            }

            if (checkList.getIsWOPlanAllowed() != null) {
                if (checkList.getIsWOPlanAllowed().equals("0")) {
                    isWOPlanAllowed = false;
                }
            }

            if (checkList.getIsDietPlanAllowed() != null) {
                if (checkList.getIsDietPlanAllowed().equals("0")) {
                    isDietPlanAllowed = false;
                }
            }

            // Opposite of the switches around it: only "1" turns offers on.
            if (checkList.getAllowOffers() != null) {
                if (checkList.getAllowOffers().equals("1")) {
                    allowOffers = true;
                }
            }

            if (checkList.getAllowTraffic() != null) {
                if (checkList.getAllowTraffic().equals("0")) {
                    allowTraffic = false;
                }
            }

            if (checkList.getIsAutoCheckInAllowed() != null) {
                if (checkList.getIsAutoCheckInAllowed().equals("1")) {
                }
            }

            if (checkList.getIsWeightTrainingAllowed() != null) {
                if (checkList.getIsWeightTrainingAllowed().equals("0")) {
                    isWeightTrainingAllowed = false;
                }
            }

            if (checkList.getIsPRAllowed() != null) {
                if (checkList.getIsPRAllowed().equals("1")) {
                }
            }

            if (checkList.getIsCardioAllowed() != null) {
                if (checkList.getIsCardioAllowed().equals("0")) {
                    isCardioAllowed = false;
                }
            }

            showExerciseVolumeGraph = checkList.getShowExerciseVolumeGraph() != null && checkList.getShowExerciseVolumeGraph().equals("1");

            isPaymentEnabled = checkList.getIsPaymentEnabled() != null && checkList.getIsPaymentEnabled().equals("1");

            canCreateWoPlan = checkList.getCanCReateWoPlan() != null && checkList.getCanCReateWoPlan().equals("1");

            isExpired = checkList.getIsExpired() != null && checkList.getIsExpired().equals("0");

            isOnlineTrainingApp = checkList.getIsOnlineTrainingApp() != null && checkList.getIsOnlineTrainingApp().equals("1");

            canTrackDirectly = checkList.getCanTrackDirectly() != null && checkList.getCanTrackDirectly().equals("1");

            multiGym = checkList.getMultiGym() != null && checkList.getMultiGym().equals("1");

            canViewPhysioForm = checkList.getCanViewPhysioForm() != null && checkList.getCanViewPhysioForm().equals("1");

            viewParqForm = checkList.getViewParqForm() != null && checkList.getViewParqForm().equals("1");

            allowRecipes = checkList.getAllowRecipes() != null && checkList.getAllowRecipes().equals("1");

            allowCourses = checkList.getAllowCourses() != null && checkList.getAllowCourses().equals("1");

            if (checkList.getIsYoga() != null) {
                if (checkList.getIsYoga().equals("1")) {
                }
            }

            isOnlineSubscribed = checkList.getIsOnlineSubscribed() != null && checkList.getIsOnlineSubscribed().equals("1");

            isSubscribed = checkList.getIsSubscribed() != null && checkList.getIsSubscribed().equals("1");

            isPlansAvailable = checkList.getIsPlansAvailable() != null && checkList.getIsPlansAvailable().equals("1");

            showBatchInfo = checkList.getShowBatchInfo() != null && checkList.getShowBatchInfo().equals("1");

            restrictScreenshot = checkList.getRestrictScreenshot() != null && checkList.getRestrictScreenshot().equals("1");

            makeSecondaryBannersHorizontal = checkList.getMakeSecondaryBannersHorizontal() != null && checkList.getMakeSecondaryBannersHorizontal().equals("1");

            displayDate = checkList.getDisplayDate() != null && checkList.getDisplayDate().equals("1");

            if (checkList.getShowSubscriptionStartDate() != null) {
                if (checkList.getShowSubscriptionStartDate().equals("1")) {
                }
            }

            if (packageName.equals("com.ydl.leadfitness")) {
            }

            isCustomFormAvailable = checkList.getIsCustomFormAvailable() != null && checkList.getIsCustomFormAvailable().equals("1");

            canChat = checkList.getCanChat() != null && checkList.getCanChat().equals("1");

            if (checkList.getChatId() != null) {

                String chatId = checkList.getChatId();
            }

            showAppointment = checkList.getShowAppointment() != null && checkList.getShowAppointment().equals("1");

            showWaterIntake = checkList.getShowWaterIntake() != null && checkList.getShowWaterIntake().equals("1");

            showMyActivities = checkList.getShowMyActivities() != null && checkList.getShowMyActivities().equals("1");

            canUploadVideo = checkList.getCanUploadVideo() != null && checkList.getCanUploadVideo().equals("1");

            // From here the comparisons ignore case; for the value "1" this gives the same result
            // as equals.
            showClasses = checkList.getShowClasses() != null && checkList.getShowClasses().equalsIgnoreCase("1");

            showWorkshop = checkList.getShowWorkshop() != null && checkList.getShowWorkshop().equalsIgnoreCase("1");

            canCallTrainer = checkList.getCanCallTrainer() != null && checkList.getCanCallTrainer().equalsIgnoreCase("1");

            canWhatsAppTrainer = checkList.getCanWhatsAppTrainer() != null && checkList.getCanWhatsAppTrainer().equalsIgnoreCase("1");

            canChatTrainer = checkList.getCanChatTrainer() != null && checkList.getCanChatTrainer().equalsIgnoreCase("1");

            isAllowedEcommerce = checkList.getIsAllowedEcommerce() != null && checkList.getIsAllowedEcommerce().equalsIgnoreCase("1");

            isAllowedEcommerceCashPayment = checkList.getIsAllowedEcommerceCashPayment() != null && checkList.getIsAllowedEcommerceCashPayment().equalsIgnoreCase("1");

            // A non-empty server string wins, while null or "" falls back to the
            // ECOMMERCE_PRODUCT_LIST_TYPE resource. The resource is therefore read only when a
            // checklist exists at all.
            if (checkList.getEcommerceProductListType() != null && !checkList.getEcommerceProductListType().equalsIgnoreCase("")) {
                ecommerceProductListType = checkList.getEcommerceProductListType();
            } else {
                ecommerceProductListType = getResources().getString(R.string.ECOMMERCE_PRODUCT_LIST_TYPE);
            }

            // Server-or-resource switch: any non-null server value decides on its own, so "0"
            // gives false even when the ECOMMERCE_SUBSCRIBE_BUTTON resource is "1". Only a missing
            // value consults the resource. The PDF, service image and many later switches follow
            // the same rule.
            if (checkList.getShowEcommerceSubscribe() != null) {
                showEcommerceSubscribe = checkList.getShowEcommerceSubscribe() != null && checkList.getShowEcommerceSubscribe().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.ECOMMERCE_SUBSCRIBE_BUTTON).equalsIgnoreCase("1")) {
                    showEcommerceSubscribe = true;
                } else {
                    showEcommerceSubscribe = false;
                }
            }

            if (checkList.getShowDietPlanPdfScreen() != null) {
                showDietPlanPdfScreen = checkList.getShowDietPlanPdfScreen() != null && checkList.getShowDietPlanPdfScreen().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_DIET_PDF_SCREEN).equalsIgnoreCase("1")) {
                    showDietPlanPdfScreen = true;
                } else {
                    showDietPlanPdfScreen = false;
                }
            }

            if (checkList.getShowWorkoutPlanPdfScreen() != null) {
                showWorkoutPlanPdfScreen = checkList.getShowWorkoutPlanPdfScreen() != null && checkList.getShowWorkoutPlanPdfScreen().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_WORKOUT_PDF_SCREEN).equalsIgnoreCase("1")) {
                    showWorkoutPlanPdfScreen = true;
                } else {
                    showWorkoutPlanPdfScreen = false;
                }
            }

            courseHomePage = checkList.getCourseHomePage() != null && checkList.getCourseHomePage().equalsIgnoreCase("1");

            showAssessment = checkList.getShowAssessment() != null && checkList.getShowAssessment().equalsIgnoreCase("1");

            showServiceBanners = checkList.getShowServiceBanners() != null && checkList.getShowServiceBanners().equalsIgnoreCase("1");

            showBatchesForCheckIn = checkList.getShowBatchesForCheckIn() != null && checkList.getShowBatchesForCheckIn().equalsIgnoreCase("1");

            if (checkList.getShowServiceImageOnTop() != null) {
                showServiceImageOnTop = checkList.getShowServiceImageOnTop() != null && checkList.getShowServiceImageOnTop().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_SERVICE_IMG_ON_TOP).equalsIgnoreCase("1")) {
                    showServiceImageOnTop = true;
                } else {
                    showServiceImageOnTop = false;
                }
            }

            // Same rule: a null server value with the edit_appointment_any_time resource at "1"
            // gives true, while a server "0" gives false whatever the resource says.
            if (checkList.getEditAppointmentAnyTime() != null) {
                editAppointmentAnyTime = checkList.getEditAppointmentAnyTime() != null && checkList.getEditAppointmentAnyTime().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.edit_appointment_any_time).equalsIgnoreCase("1")) {
                    editAppointmentAnyTime = true;
                } else {
                    editAppointmentAnyTime = false;
                }
            }

            showSubscriptionBuyPrice = checkList.getShowSubscriptionBuyPrice() != null && checkList.getShowSubscriptionBuyPrice().equalsIgnoreCase("1");

            showQuickAction = checkList.getShowQuickAction() != null && checkList.getShowQuickAction().equalsIgnoreCase("1");

            showTrackActivity = checkList.getShowTrackActivity() != null && checkList.getShowTrackActivity().equalsIgnoreCase("1");

            showHomeNotification = checkList.getShowHomeNotification() != null && checkList.getShowHomeNotification().equalsIgnoreCase("1");

            if (checkList.getDropBoxAccessToken() != null && !checkList.getDropBoxAccessToken().equalsIgnoreCase("")) {

                String dropBox = checkList.getDropBoxAccessToken();
            }

            // Same fallback as the product list type: a server value of "" does not blank the URL;
            // it selects the measurement_url resource instead.
            if (checkList.getMeasurementUrl() != null && !checkList.getMeasurementUrl().equalsIgnoreCase("")) {
                measurementUrl = checkList.getMeasurementUrl();
            } else {
                measurementUrl = getResources().getString(R.string.measurement_url);
            }

            if (checkList.getVideoServerUrl() != null && !checkList.getVideoServerUrl().equalsIgnoreCase("")) {

                String videoServerUrl = checkList.getVideoServerUrl();
            }

            // Only ever set to true here; without a "1" the field keeps its false default.
            if (checkList.getRestrictTaskWithTime() != null && checkList.getRestrictTaskWithTime().equalsIgnoreCase("1")) {
                restrictTaskWithTime = true;
            }

            showSleepTracker = checkList.getShowSleepTracker() != null && checkList.getShowSleepTracker().equalsIgnoreCase("1");

            showAddRecipe = checkList.getShowAddRecipe() != null && checkList.getShowAddRecipe().equalsIgnoreCase("1");

            // Same non-empty-or-resource rule as measurementUrl, with
            // home_float_btn_whatsapp_no_intent_url as the fallback.
            if (checkList.getHomeFloatBtnWhatsAppNoIntentUrl() != null && !checkList.getHomeFloatBtnWhatsAppNoIntentUrl().equalsIgnoreCase("")) {
                whatsAppUrl = checkList.getHomeFloatBtnWhatsAppNoIntentUrl();
            } else {
                whatsAppUrl = getResources().getString(R.string.home_float_btn_whatsapp_no_intent_url);
            }

            // A server "1" turns measurement editing off regardless of the
            // DISABLE_EDIT_MEASUREMENT_OPTION resource; only a missing value lets the resource
            // decide.
            if (checkList.getDisableMeasurementEdit() != null) {
                disableMeasurementEdit = checkList.getDisableMeasurementEdit() != null && checkList.getDisableMeasurementEdit().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.DISABLE_EDIT_MEASUREMENT_OPTION).equalsIgnoreCase("1")) {
                    disableMeasurementEdit = true;
                } else {
                    disableMeasurementEdit = false;
                }
            }

            if (checkList.getShowFutureAndHistoryDiets() != null) {
                showFutureAndHistoryDiets = checkList.getShowFutureAndHistoryDiets() != null && checkList.getShowFutureAndHistoryDiets().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_SCHEDULE_AND_HISTORY_DIET_BUTTON).equalsIgnoreCase("1")) {
                    showFutureAndHistoryDiets = true;
                } else {
                    showFutureAndHistoryDiets = false;
                }
            }

            // Strict check with no resource fallback, so a missing value gives false.
            showCustomClientForm = checkList.getShowCustomClientForm() != null && checkList.getShowCustomClientForm().equals("1");

            // Same rule with the SHOW_FIND_NEW_FRIENDS_OPTION resource. This switch and the custom
            // tab switch below read different resources, so one can fall back while the other
            // follows the server.
            if (checkList.getShowFindNewFriendsOption() != null) {
                showFindNewFriendsOption = checkList.getShowFindNewFriendsOption() != null && checkList.getShowFindNewFriendsOption().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_FIND_NEW_FRIENDS_OPTION).equalsIgnoreCase("1")) {
                    showFindNewFriendsOption = true;
                } else {
                    showFindNewFriendsOption = false;
                }
            }

            if (checkList.getIsCustomScreenTabAllow() != null) {
                isCustomScreenTabAllow = checkList.getIsCustomScreenTabAllow() != null && checkList.getIsCustomScreenTabAllow().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_CUSTOM_SCREEN_TAB).equalsIgnoreCase("1")) {
                    isCustomScreenTabAllow = true;
                } else {
                    isCustomScreenTabAllow = false;
                }
            }

            canFreezeSubscription = checkList.getCanFreezeSubscription() != null && checkList.getCanFreezeSubscription().equalsIgnoreCase("1");

            // The food, meal, calorie breakdown, browse plan and total price switches are
            // default-true: only a server "0" turns each one off.
            if (checkList.getCanAddFood() != null) {
                if (checkList.getCanAddFood().equals("0")) {
                    canAddFood = false;
                }
            }

            if (checkList.getCanEditMeal() != null) {
                if (checkList.getCanEditMeal().equals("0")) {
                    canEditMeal = false;
                }
            }

            if (checkList.getShowCaloriesBreakdown() != null) {
                if (checkList.getShowCaloriesBreakdown().equals("0")) {
                    showCaloriesBreakdown = false;
                }
            }

            canReferFriend = checkList.getCanReferFriend() != null && checkList.getCanReferFriend().equalsIgnoreCase("1");

            if (checkList.getShowBrowsePlanOption() != null) {
                if (checkList.getShowBrowsePlanOption().equals("0")) {
                    showBrowsePlanOption = false;
                }
            }

            showSlotDateWiseOrderHistory = checkList.getShowSlotDateWiseOrderHistory() != null && checkList.getShowSlotDateWiseOrderHistory().equalsIgnoreCase("1");

            showTransformationBeforeTrackActivity = checkList.getShowTransformationBeforeTrackActivity() != null && checkList.getShowTransformationBeforeTrackActivity().equalsIgnoreCase("1");

            cartNoteAndAddressSupportToBuySubscription = checkList.getCartNoteAndAddressSupportToBuySubscription() != null && checkList.getCartNoteAndAddressSupportToBuySubscription().equalsIgnoreCase("1");

            if (checkList.getShowSubscriptionTotalPrice() != null) {
                if (checkList.getShowSubscriptionTotalPrice().equals("0")) {
                    showSubscriptionTotalPrice = false;
                }
            }

            isFlutterChatFeature = checkList.getIsFlutterChatFeature() != null && checkList.getIsFlutterChatFeature().equalsIgnoreCase("1");

            isExternalLinkCheckIn = checkList.getIsExternalLinkCheckIn() != null && checkList.getIsExternalLinkCheckIn().equalsIgnoreCase("1");

            showChallengePlayerOfTheDay = checkList.getShowChallengePlayerOfTheDay() != null && checkList.getShowChallengePlayerOfTheDay().equalsIgnoreCase("1");

            hidePincode = checkList.getHidePincode() != null && checkList.getHidePincode().equalsIgnoreCase("1");

            showAddBodyTemperatureBottomSheet = checkList.getShowAddBodyTemperatureBottomSheet() != null && checkList.getShowAddBodyTemperatureBottomSheet().equalsIgnoreCase("1");

            if (checkList.getShowEcommerceHomePage() != null) {

                boolean showEcommerceHomePage = checkList.getShowEcommerceHomePage().equalsIgnoreCase("1");
            }

            showHerbalifeQI = checkList.getShowHerbalifeQI() != null && checkList.getShowHerbalifeQI().equalsIgnoreCase("1");

            canBookAppointment = checkList.getCanBookAppointment() != null && checkList.getCanBookAppointment().equalsIgnoreCase("1");

            showCommentsInCommunity = checkList.getShowCommentsInCommunity() != null && checkList.getShowCommentsInCommunity().equalsIgnoreCase("1");

            // This block sets the final value of showCommentsInCommunity, replacing the assignment
            // just above. With no server value, the SHOW_COMMENTS_IN_COMMUNITY resource decides.
            if (checkList.getShowCommentsInCommunity() != null) {
                showCommentsInCommunity = checkList.getShowCommentsInCommunity() != null && checkList.getShowCommentsInCommunity().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_COMMENTS_IN_COMMUNITY).equalsIgnoreCase("1")) {
                    showCommentsInCommunity = true;
                } else {
                    showCommentsInCommunity = false;
                }
            }

            // Same rule, but the resource consulted is SHOW_COACH_AND_WEIGHT_DETAILS_IN_HOME_PAGE,
            // whose name differs from the field's.
            if (checkList.getShowTrainerNameInHomePage() != null) {
                showTrainerNameInHomePage = checkList.getShowTrainerNameInHomePage() != null && checkList.getShowTrainerNameInHomePage().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_COACH_AND_WEIGHT_DETAILS_IN_HOME_PAGE).equalsIgnoreCase("1")) {
                    showTrainerNameInHomePage = true;
                } else {
                    showTrainerNameInHomePage = false;
                }
            }

            if (checkList.getShowMyActivitesInTop() != null) {
                boolean showMyActivitesInTop = false;
                if (checkList.getShowMyActivitesInTop() != null) {
                    showMyActivitesInTop = checkList.getShowMyActivitesInTop().equalsIgnoreCase("1");
                }
            } else {
                boolean showMyActivitesInTop = getResources().getString(R.string.SHOW_MY_ACTIVITES_IN_TOP).equalsIgnoreCase("1");
            }

            // With a checklist present but no server value, the IS_LIMITED_CLASS_BOOKINGS resource
            // decides; with no checklist at all, the field stays false.
            if (checkList.getIsLimitedClassBooking() != null) {
                isLimitedClassBooking = checkList.getIsLimitedClassBooking() != null && checkList.getIsLimitedClassBooking().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.IS_LIMITED_CLASS_BOOKINGS).equalsIgnoreCase("1")) {
                    isLimitedClassBooking = true;
                } else {
                    isLimitedClassBooking = false;
                }
            }

            // A server "1", or a missing value with the resource at "1", gives true; any other
            // server value gives false.
            if (checkList.getPaidClientCanJoinLiveSession() != null) {
                paidClientCanJoinLiveSession = checkList.getPaidClientCanJoinLiveSession() != null && checkList.getPaidClientCanJoinLiveSession().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.ONLY_PAID_CLIENT_CAN_JOIN_LIVE_SESSIONS).equalsIgnoreCase("1")) {
                    paidClientCanJoinLiveSession = true;
                } else {
                    paidClientCanJoinLiveSession = false;
                }
            }

            // Although declared true, a stored checklist without this value lets the SHOW_ABOUT_US
            // resource decide, so a resource of "0" sets showAboutUs to false. Only when no
            // checklist is stored does the true default hold.
            if (checkList.getShowAboutUs() != null) {
                showAboutUs = checkList.getShowAboutUs() != null && checkList.getShowAboutUs().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_ABOUT_US).equalsIgnoreCase("1")) {
                    showAboutUs = true;
                } else {
                    showAboutUs = false;
                }
            }

            if (checkList.getShowTrainerAddress() != null) {
                showTrainerAddress = checkList.getShowTrainerAddress() != null && checkList.getShowTrainerAddress().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_TRAINER_ADDRESS).equalsIgnoreCase("1")) {
                    showTrainerAddress = true;
                } else {
                    showTrainerAddress = false;
                }
            }

            if (checkList.getCanRenewSubscription() != null) {
                boolean canRenewSubscription = false;
                if (checkList.getCanRenewSubscription() != null) {
                    canRenewSubscription = checkList.getCanRenewSubscription().equalsIgnoreCase("1");
                }
            } else {
                boolean canRenewSubscription = getResources().getString(R.string.CAN_RENEW_SUBSCRIPTION).equalsIgnoreCase("1");
            }

            if (checkList.getShowClapsRankInChallenges() != null) {
                showClapsRankInChallenges = checkList.getShowClapsRankInChallenges() != null && checkList.getShowClapsRankInChallenges().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_CLAPS_AND_RANK_IN_CHALLENGES).equalsIgnoreCase("1")) {
                    showClapsRankInChallenges = true;
                } else {
                    showClapsRankInChallenges = false;
                }
            }

            if (checkList.getRestrictQRScannerOnExpiry() != null) {
                restrictQRScannerOnExpiry = checkList.getRestrictQRScannerOnExpiry() != null && checkList.getRestrictQRScannerOnExpiry().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.RESTRICT_QR_SCANNER_ON_EXPIRY).equalsIgnoreCase("1")) {
                    restrictQRScannerOnExpiry = true;
                } else {
                    restrictQRScannerOnExpiry = false;
                }
            }

            if (checkList.getOtTrainerId() != null) {
                otTrainerId = checkList.getOtTrainerId();
            }

            // Tab overrides for specific app packages
            if (packageName.equals("com.ydl.ydlacademyapp")) {
                isQRTabAllowed = true;
                isPTTabAllowed = false;
            }

            // These overrides come after every server switch so they replace it: a server
            // isPTTabAllowed of "0" still ends true for this app's own package. They sit inside
            // the checklist block, so with no stored checklist none of them apply.
            if (packageName.equals("com.zaldeto.arccustomerapp")) {
                isQRTabAllowed = true;
                isOnlineTrainingApp = false;
                isPTTabAllowed = true;
            }

            // Receives the checklist after all switches are set, with the application context,
            // because no activity exists yet at this point.
            AppUtils.showGymDeactivatedDialog(getApplicationContext(), checkList);

            // Raw checklist strings are copied into preferences under fixed keys, so other code
            // can read them without the CheckList object. Values are written as received, with no
            // conversion to true or false.
            PrefsManager.getInstance().putString("IS_MEMBERSHIP_ACTV", checkList.getIsSubscribed());

            PrefsManager.getInstance().putString("WILL_MEMBERSHIP_EXPIRE", checkList.getWillSubscriptionExpire());

            PrefsManager.getInstance().putString("TERM_MESSAGE", checkList.getTermsMessage());

            PrefsManager.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", checkList.getFitnessCenterPrivacyTermsURL());

            PrefsManager.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", checkList.getFitnessCenterTermsUserURL());

            PrefsManager.getInstance().putString("YDL_TERMS", checkList.getyDLTermsURL());

        }

        b.f("In application  class");

        // Registered at the end of onCreate, which still runs before any activity of the process,
        // so the listener sees every activity's lifecycle from the first one on.
        registerActivityLifecycleCallbacks(new AppStateListener(this, 0));

    }

    @Override
    public final void onApiError(BaseResponseDO responseDO) {
        AppUtils.dismissProgressDialog(AppApplication.appContext);
        AppUtils.showErrorToast(appContext, responseDO.getMessage());
    }

    @Override
    public final void onChallengeAdded() {
        AppUtils.dismissProgressDialog(AppApplication.appContext);
        AppUtils.showInfoToast(appContext, getResources().getString(R.string.challenge_added_successfully));
    }


    @Override
    public final void onDiaryEntryAdded() {
        AppUtils.dismissProgressDialog(AppApplication.appContext);
        AppUtils.showInfoToast(appContext, getResources().getString(R.string.lbl_added_diary));
    }
}
