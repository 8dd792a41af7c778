/*
 * Hosts the signed-in dashboard. On creation it shows a full-screen loader and requests the
 * features check list, and the result decides whether the user sees an update prompt, the
 * bottom-navigation tabs or the new-member screen. handleFeatures passes the check list to
 * applyCheckList, which copies each server flag into static AppApplication fields that other
 * screens read, and then builds the menu and tab fragments. After that, onNavigationItemSelected
 * swaps the current fragment. The isFeaturesLoading flag is set when a request is sent and cleared
 * by the result and error handlers, so a failure screen only appears for a request still in
 * flight. Views must be bound in onCreate before loadFeatures runs, and EventBus events only reach
 * the activity between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.j0;
import androidx.appcompat.app.r0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityPostCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseNotificationFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FitnessCenterFragment;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FitnessCenterListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.GeneralFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.GeneralTabListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeEventListener2;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeMarker;
import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceFragmentListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceListFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.ShopFragment;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingListener;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingView;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerListener;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerView;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsCallback;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionsFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionsListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutListFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutTabListener;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ApiCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.OffersView;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.HomeInterface;
import com.zaldeto.arccustomerapp.viewModel.notification.bo.NotificationTokenSender;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Implements many listener interfaces so that child fragments and API helpers can call back into
 * one host. The community, offer and generic success callbacks are left empty, while the features,
 * profile and error callbacks do the work.
 */
public class AppHomePageActitvity extends AppCompatActivity implements SettingsCallback,
        WorkoutTabListener, WorkoutListener, ScannerListener, PersonalTrainingListener,
        HomeEventListener2, CommunityPostCallback, OffersView,
        FitnessCenterListener, BottomNavigationView.OnNavigationItemSelectedListener, CourseActionListener, ServiceFragmentListener, GeneralTabListener, SubscriptionsListener,
        EcommerceListener, HomeMarker, CommunityView, HomeActionListener {
    /**
     * Set only by onClientProfileLoaded. It stays null until a profile with a non-empty list
     * arrives. Because it is static, the last value outlives this activity instance.
     */
    public static List vegDays;
    public FragmentManager fragmentManager;
    /**
     * currentFragment is the fragment on show. It is null until handleFeatures builds the tabs,
     * and onBackPressed, onActivityResult and onNavigationItemSelected all read or replace it.
     */
    public Fragment personalTrainingFragment, currentFragment;
    public CoordinatorLayout mainContainer;
    public FrameLayout fragmentContainer;
    public Button retryButton;
    public RelativeLayout errorLayout;
    public ImageView backButton;
    public TextView statusTitleText, statusDescriptionText;
    /**
     * currentTab is assigned only by onNavigationItemSelected and onBackPressed, so it is null
     * before the first tab selection. sheetState starts as an empty string and is only compared in
     * onBackPressed.
     */
    public String currentTab, sheetState = "";
    public BottomSheetBehavior bottomSheetBehavior;
    public ScannerView scannerFragment;
    public Fragment homeFragment;
    public WorkoutListFragment workoutFragment;
    public CommunityFragment communityFragment;
    public SettingsFragment settingsFragment;
    public FitnessCenterFragment fitnessCenterFragment;
    public CustomScreenFragment customScreenFragment;
    /**
     * challengeId and taskId start as "" and are replaced only by non-empty intent extras, so the
     * bundles built in handleFeatures never carry null for them. deviceId is set only when a new
     * id has to be generated.
     */
    public String deviceId = "", challengeId = "", taskId = "";
    /**
     * Read from the signUpFlow extra, defaulting to false. It is only acted on after a successful
     * features load, in onSuccessEvent.
     */
    public boolean isSignUpFlow;
    public BottomNavigationView bottomNavigationView;
    public ServiceListFragment dietPlanFragment;
    public GeneralFragment testimonialsFragment, howItWorksFragment;
    public SubscriptionsFragment startFragment;
    /**
     * Registered in onCreate for the ENABLE_CHAT_TAB and ENABLE_HOME_TAB actions and unregistered
     * in onDestroy. Keeping the same instance in this field lets the unregister call match the
     * register call.
     */
    public j0 tabUpdateReceiver;
    /**
     * Serves as the request code for the permission request in onSuccessEvent, which
     * onRequestPermissionsResult checks. onActivityResult compares the incoming result code
     * against the same value.
     */
    public final int activityRequestCode = 123;
    /**
     * Preference key under which onSuccessEvent records System.currentTimeMillis() after each
     * successful features response.
     */
    public final String featuresTimeKey = "Features_API_Time_In_MilliSec";
    /**
     * A false value makes both error handlers return early. An error arriving after a result, or a
     * second error for the same request, therefore leaves the screen as it is.
     */
    public boolean isFeaturesLoading = false;

    /**
     * Static so that it can be called with the activity as a parameter. It clears the stored
     * preferences and replaces the dashboard with the sign-in screen. For the universal build,
     * this package name, or IS_MULTI_FC_LOGIN set to "1" (case-insensitive), the API key is first
     * reset to the YDL_API_KEY resource. AppConstants.apiKey then holds the resource value again
     * before sign-in starts.
     */
    public static void openSignInScreen(AppHomePageActitvity activity) {
        // Dismissed before finish() below, so the progress dialog is not left showing over a
        // finishing activity.
        AppUtils.dismissProgressDialog(activity);
        PrefsManager.getInstance().resetToDefaults();
        if (AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp") || activity.getResources().getString(R.string.IS_MULTI_FC_LOGIN).equalsIgnoreCase("1")) {
            synchronized (SettingsManager.class) {
            }
            // The resource key is both passed to androidx.lifecycle.j0.v under the name
            // APP_API_KEY and stored in AppConstants.apiKey, which loadFeatures sends with its
            // request.
            String string = activity.getResources().getString(R.string.YDL_API_KEY);
            androidx.lifecycle.j0.v("APP_API_KEY", string);
            AppConstants.apiKey = string;
        }
        Intent intent = new Intent(activity, ArcSignIn.class);
        // The sign-in screen receives isSignIn true. Calling finish() after startActivity removes
        // the dashboard, so pressing back from sign-in does not return here.
        intent.putExtra("isSignIn", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onRequestFailed() {
        AppUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onClientProfileLoaded(ClientProfileDO clientProfileDO) {
        AppUtils.dismissProgressDialog(this);
        if (clientProfileDO.getVegDays() != null && !clientProfileDO.getVegDays().equalsIgnoreCase("")) {
            try {
                vegDays = Arrays.asList(clientProfileDO.getVegDays().split(","));
            } catch (Exception e) {
                // A failure is passed as its message to b.f, and vegDays keeps its earlier value.
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void onApiError(String str) {
        if (str.equals("check-yd-features/")) {
            // The loader is dismissed before the loading check, so it closes even when no features
            // request is pending.
            AppUtils.dismissDialog();
            boolean loading = this.isFeaturesLoading;
            if (!loading) {
                return;
            }
            if (loading) {
                // The flag is cleared before the error screen is built. A second error for the
                // same request then returns early above instead of setting the texts and attaching
                // another retry listener.
                this.isFeaturesLoading = false;
                this.statusTitleText.setText("OOPS!");
                this.statusDescriptionText.setText("Failed to load data from server. Please try again.");
                this.retryButton.setText("Retry");
                AppUtils.showViews(this.errorLayout);
                // HomeActionClickListener receives this activity and a code. Code 0 is also used
                // by handleFeatures' failure path; the other paths in this class pass 3, 4 and 5.
                this.retryButton.setOnClickListener(new HomeActionClickListener(this, 0));
            }
        }
    }

    /**
     * Starts the features request and covers the screen with a non-cancellable full-screen loader.
     * Without a network, it sends nothing and shows the no-internet error instead. Both branches
     * use views bound in onCreate, so it must run after them; the retry listeners can call it
     * again.
     */
    public final void loadFeatures() {
        if (AppUtils.isNetworkAvailable(this)) {
            // Set before the request is queued, so any error delivered for this request passes the
            // loading check in onApiError or onErrorEvent.
            this.isFeaturesLoading = true;
            // Hides the tabs, error layout and back button, so a retry starts from the same blank
            // screen as the first launch.
            AppUtils.hideViews(this.bottomNavigationView, this.errorLayout, this.backButton);
            // The tracker's target is set to this activity before the call is queued. The
            // ApiCallback is then built from that tracker together with the value 10.
            ScreenTracker screenTracker = new ScreenTracker(this);
            screenTracker.target = this;
            HomeInterface homeInterface = ScreenTracker.homeApi;
            String str = AppConstants.apiKey;
            // The user id comes from androidx.activity.b.n with key USER_ID and default "0". The
            // request sends the API key, a form-encoded content type, this id, the value 4 as a
            // string, and the stored device_id written in onCreate.
            String str2 = androidx.activity.b.n("USER_ID", "0");
            // enqueue does not wait for the response. The loader built below is what the user sees
            // while the request runs.
            homeInterface.featuresCheck(str, "application/x-www-form-urlencoded", str2, Integer.toString(4), PrefsManager.getInstance().getString("device_id", "")).enqueue(new ApiCallback(screenTracker, 10));
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // AppUtils.currentDialog is a shared static slot, and this dialog replaces whatever it
            // held before. The result and error paths call AppUtils.dismissDialog rather than
            // keeping their own reference to this dialog.
            AppUtils.currentDialog = dialog;
            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
            // setContentView on the next lines.
            dialog.requestWindowFeature(1);
            // Neither the back key nor an outside touch can close the loader. It stays until a
            // result or error path dismisses it.
            AppUtils.currentDialog.setCancelable(false);
            AppUtils.currentDialog.setCanceledOnTouchOutside(false);
            AppUtils.currentDialog.setContentView(R.layout.loader_view);
            // The title and the enable-auth button only receive the bold font here; this method
            // attaches no click listener to the button.
            Button enableAuthButton = (Button) AppUtils.currentDialog.findViewById(R.id.btnEnableAuthLay);
            SpinKitView spinKitView = (SpinKitView) AppUtils.currentDialog.findViewById(R.id.loader);
            TextView loaderMessage = (TextView) AppUtils.currentDialog.findViewById(R.id.loaderMsg);
            AppUtils.applyBoldFont(this, (TextView) AppUtils.currentDialog.findViewById(R.id.loaderTitle), enableAuthButton);
            AppUtils.applyRegularFont(this, loaderMessage);
            AppUtils.currentDialog.show();
            return;
        }
        // Offline branch: no request is sent and isFeaturesLoading is left unchanged. The tabs and
        // back button are not hidden on this path.
        this.statusTitleText.setText("OOPS! No Internet");
        this.statusDescriptionText.setText("Connect to an active internet connection and retry.");

        AppUtils.showViews(errorLayout);
        // Retry gets code 3 here, while a server failure uses code 0.
        retryButton.setOnClickListener(new HomeActionClickListener(this, 3));
    }

    /**
     * Copies the server check list into static AppApplication fields that the rest of the app
     * reads. Flags follow three patterns. Most are true only for "1", so null or any other value
     * gives false. Some are only ever switched off by "0" or only switched on by "1", and
     * otherwise keep their earlier value. Others fall back to a string resource when the server
     * sends null. A null check list changes nothing.
     */
    public final void applyCheckList(CheckList checkList) {
        if (checkList != null) {
            // Example: "1" gives true, while null, "0" or "yes" give false. This line uses
            // case-sensitive equals, and later flags use equalsIgnoreCase; for the value "1" the
            // two agree.
            AppApplication.isCommunityAllowed = checkList.getIsCommunityAllowed() != null && checkList.getIsCommunityAllowed().equals("1");
            // Switch-off-only pattern: "0" sets the PT tab flag to false, but nothing in this
            // activity sets it back to true. A later check list with "1" therefore leaves it false
            // unless one of the package overrides near the end of this method applies.
            if (checkList.getIsPTTabAllowed() != null && checkList.getIsPTTabAllowed().equals("0")) {
                AppApplication.isPTTabAllowed = false;
            }
            if (checkList.getIsQRTabAllowed() != null && checkList.getIsQRTabAllowed().equals("0")) {
                AppApplication.isQRTabAllowed = false;
            }
            if (checkList.getIsWOPlanAllowed() != null && checkList.getIsWOPlanAllowed().equals("0")) {
                AppApplication.isWOPlanAllowed = false;
            }
            if (checkList.getIsDietPlanAllowed() != null && checkList.getIsDietPlanAllowed().equals("0")) {
                AppApplication.isDietPlanAllowed = false;
            }
            // The reverse pattern: "1" turns offers on, but "0" or null leave the earlier value.
            // Once true, offers stay on for later check lists in this process.
            if (checkList.getAllowOffers() != null && checkList.getAllowOffers().equals("1")) {
                AppApplication.allowOffers = true;
            }
            // Traffic follows the switch-off-only pattern, like the tab flags above.
            if (checkList.getAllowTraffic() != null && checkList.getAllowTraffic().equals("0")) {
                AppApplication.allowTraffic = false;
            }
            if (checkList.getIsAutoCheckInAllowed() != null) {
                checkList.getIsAutoCheckInAllowed().equals("1");
            }
            if (checkList.getIsWeightTrainingAllowed() != null && checkList.getIsWeightTrainingAllowed().equals("0")) {
                AppApplication.isWeightTrainingAllowed = false;
            }
            if (checkList.getIsPRAllowed() != null) {
                checkList.getIsPRAllowed().equals("1");
            }
            if (checkList.getIsCardioAllowed() != null && checkList.getIsCardioAllowed().equals("0")) {
                AppApplication.isCardioAllowed = false;
            }
            // From here on, most assignments recompute the flag on every call. Absent fields
            // therefore reset these flags to false, unlike the switch-off-only ones.
            AppApplication.showExerciseVolumeGraph = checkList.getShowExerciseVolumeGraph() != null && checkList.getShowExerciseVolumeGraph().equals("1");
            AppApplication.isPaymentEnabled = checkList.getIsPaymentEnabled() != null && checkList.getIsPaymentEnabled().equals("1");
            AppApplication.canCreateWoPlan = checkList.getCanCReateWoPlan() != null && checkList.getCanCReateWoPlan().equals("1");
            AppApplication.isExpired = checkList.getIsExpired() != null && checkList.getIsExpired().equals("0");
            AppApplication.isOnlineTrainingApp = checkList.getIsOnlineTrainingApp() != null && checkList.getIsOnlineTrainingApp().equals("1");
            AppApplication.canTrackDirectly = checkList.getCanTrackDirectly() != null && checkList.getCanTrackDirectly().equals("1");
            AppApplication.multiGym = checkList.getMultiGym() != null && checkList.getMultiGym().equals("1");
            AppApplication.canViewPhysioForm = checkList.getCanViewPhysioForm() != null && checkList.getCanViewPhysioForm().equals("1");
            AppApplication.viewParqForm = checkList.getViewParqForm() != null && checkList.getViewParqForm().equals("1");
            AppApplication.allowRecipes = checkList.getAllowRecipes() != null && checkList.getAllowRecipes().equals("1");
            AppApplication.allowCourses = checkList.getAllowCourses() != null && checkList.getAllowCourses().equals("1");
            if (checkList.getIsYoga() != null) {
                checkList.getIsYoga().equals("1");
            }
            AppApplication.isOnlineSubscribed = checkList.getIsOnlineSubscribed() != null && checkList.getIsOnlineSubscribed().equals("1");
            AppApplication.isSubscribed = checkList.getIsSubscribed() != null && checkList.getIsSubscribed().equals("1");
            AppApplication.isPlansAvailable = checkList.getIsPlansAvailable() != null && checkList.getIsPlansAvailable().equals("1");
            AppApplication.showBatchInfo = checkList.getShowBatchInfo() != null && checkList.getShowBatchInfo().equals("1");
            AppApplication.restrictScreenshot = checkList.getRestrictScreenshot() != null && checkList.getRestrictScreenshot().equals("1");
            AppApplication.makeSecondaryBannersHorizontal = checkList.getMakeSecondaryBannersHorizontal() != null && checkList.getMakeSecondaryBannersHorizontal().equals("1");
            AppApplication.displayDate = checkList.getDisplayDate() != null && checkList.getDisplayDate().equals("1");
            if (checkList.getShowSubscriptionStartDate() != null) {
                checkList.getShowSubscriptionStartDate().equals("1");
            }
            AppApplication.isCustomFormAvailable = checkList.getIsCustomFormAvailable() != null && checkList.getIsCustomFormAvailable().equals("1");
            AppApplication.canChat = checkList.getCanChat() != null && checkList.getCanChat().equals("1");
            if (checkList.getChatId() != null) {
                checkList.getChatId();
            }
            AppApplication.showAppointment = checkList.getShowAppointment() != null && checkList.getShowAppointment().equals("1");
            AppApplication.showWaterIntake = checkList.getShowWaterIntake() != null && checkList.getShowWaterIntake().equals("1");
            AppApplication.showMyActivities = checkList.getShowMyActivities() != null && checkList.getShowMyActivities().equals("1");
            AppApplication.canUploadVideo = checkList.getCanUploadVideo() != null && checkList.getCanUploadVideo().equals("1");
            // From this point, comparisons use equalsIgnoreCase. For a digit like "1" this matches
            // exactly the same strings as equals.
            AppApplication.showClasses = checkList.getShowClasses() != null && checkList.getShowClasses().equalsIgnoreCase("1");
            AppApplication.showWorkshop = checkList.getShowWorkshop() != null && checkList.getShowWorkshop().equalsIgnoreCase("1");
            AppApplication.canCallTrainer = checkList.getCanCallTrainer() != null && checkList.getCanCallTrainer().equalsIgnoreCase("1");
            AppApplication.canWhatsAppTrainer = checkList.getCanWhatsAppTrainer() != null && checkList.getCanWhatsAppTrainer().equalsIgnoreCase("1");
            AppApplication.canChatTrainer = checkList.getCanChatTrainer() != null && checkList.getCanChatTrainer().equalsIgnoreCase("1");
            AppApplication.isAllowedEcommerce = checkList.getIsAllowedEcommerce() != null && checkList.getIsAllowedEcommerce().equalsIgnoreCase("1");
            AppApplication.isAllowedEcommerceCashPayment = checkList.getIsAllowedEcommerceCashPayment() != null && checkList.getIsAllowedEcommerceCashPayment().equalsIgnoreCase("1");
            // A non-empty server value wins. Null or "" falls back to the
            // ECOMMERCE_PRODUCT_LIST_TYPE resource, so this field is always set from one of the
            // two sources.
            if (checkList.getEcommerceProductListType() != null && !checkList.getEcommerceProductListType().equalsIgnoreCase(""))
                AppApplication.ecommerceProductListType = checkList.getEcommerceProductListType();
            else
                AppApplication.ecommerceProductListType = this.getResources().getString(R.string.ECOMMERCE_PRODUCT_LIST_TYPE);

            // Resource-default pattern: if the server sends the field at all, it decides the flag,
            // and anything but "1" gives false, including "". Only a null value falls back to the
            // ECOMMERCE_SUBSCRIBE_BUTTON resource. Unlike the product list type above, "" here
            // means false, not the resource default.
            if (checkList.getShowEcommerceSubscribe() != null)
                AppApplication.showEcommerceSubscribe = checkList.getShowEcommerceSubscribe() != null && checkList.getShowEcommerceSubscribe().equalsIgnoreCase("1");
            else {
                if (this.getResources().getString(R.string.ECOMMERCE_SUBSCRIBE_BUTTON).equalsIgnoreCase("1"))
                    AppApplication.showEcommerceSubscribe = true;
                else
                    AppApplication.showEcommerceSubscribe = false;
            }
            // Same pattern: null falls back to SHOW_DIET_PDF_SCREEN, while a server value of "" or
            // "0" gives false.
            if (checkList.getShowDietPlanPdfScreen() != null)
                AppApplication.showDietPlanPdfScreen = checkList.getShowDietPlanPdfScreen() != null && checkList.getShowDietPlanPdfScreen().equalsIgnoreCase("1");
            else {
                if (this.getResources().getString(R.string.SHOW_DIET_PDF_SCREEN).equalsIgnoreCase("1"))
                    AppApplication.showDietPlanPdfScreen = true;
                else
                    AppApplication.showDietPlanPdfScreen = false;
            }

            AppApplication.courseHomePage = checkList.getCourseHomePage() != null && checkList.getCourseHomePage().equalsIgnoreCase("1");
            AppApplication.showAssessment = checkList.getShowAssessment() != null && checkList.getShowAssessment().equalsIgnoreCase("1");
            AppApplication.showServiceBanners = checkList.getShowServiceBanners() != null && checkList.getShowServiceBanners().equalsIgnoreCase("1");
            AppApplication.showBatchesForCheckIn = checkList.getShowBatchesForCheckIn() != null && checkList.getShowBatchesForCheckIn().equalsIgnoreCase("1");
            // Same resource-default pattern, with SHOW_SERVICE_IMG_ON_TOP as the fallback for
            // null.
            if (checkList.getShowServiceImageOnTop() != null) {
                AppApplication.showServiceImageOnTop = checkList.getShowServiceImageOnTop() != null && checkList.getShowServiceImageOnTop().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_SERVICE_IMG_ON_TOP).equalsIgnoreCase("1"))
                    AppApplication.showServiceImageOnTop = true;
                else
                    AppApplication.showServiceImageOnTop = false;
            }
            // Same pattern, with the edit_appointment_any_time resource as the fallback.
            if (checkList.getEditAppointmentAnyTime() != null) {
                AppApplication.editAppointmentAnyTime = checkList.getEditAppointmentAnyTime() != null && checkList.getEditAppointmentAnyTime().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.edit_appointment_any_time).equalsIgnoreCase("1"))
                    AppApplication.editAppointmentAnyTime = true;
                else
                    AppApplication.editAppointmentAnyTime = false;
            }
            AppApplication.showSubscriptionBuyPrice = checkList.getShowSubscriptionBuyPrice() != null && checkList.getShowSubscriptionBuyPrice().equalsIgnoreCase("1");

            AppApplication.showQuickAction = checkList.getShowQuickAction() != null && checkList.getShowQuickAction().equalsIgnoreCase("1");
            AppApplication.showTrackActivity = checkList.getShowTrackActivity() != null && checkList.getShowTrackActivity().equalsIgnoreCase("1");
            AppApplication.showHomeNotification = checkList.getShowHomeNotification() != null && checkList.getShowHomeNotification().equalsIgnoreCase("1");
            if (checkList.getDropBoxAccessToken() != null && !checkList.getDropBoxAccessToken().equalsIgnoreCase(""))
                checkList.getDropBoxAccessToken();
            // URLs treat an empty value as missing: both null and "" fall back to the
            // measurement_url resource, so the field is never left empty from the server.
            if (checkList.getMeasurementUrl() != null && !checkList.getMeasurementUrl().equalsIgnoreCase(""))
                AppApplication.measurementUrl = checkList.getMeasurementUrl();
            else
                AppApplication.measurementUrl = this.getResources().getString(R.string.measurement_url);
            if (checkList.getVideoServerUrl() != null && !checkList.getVideoServerUrl().equalsIgnoreCase(""))
                checkList.getVideoServerUrl();
            AppApplication.restrictTaskWithTime = checkList.getRestrictTaskWithTime() != null && checkList.getRestrictTaskWithTime().equalsIgnoreCase("1");
            AppApplication.showSleepTracker = checkList.getShowSleepTracker() != null && checkList.getShowSleepTracker().equalsIgnoreCase("1");
            AppApplication.showAddRecipe = checkList.getShowAddRecipe() != null && checkList.getShowAddRecipe().equalsIgnoreCase("1");
            // Same rule as the measurement URL, with home_float_btn_whatsapp_no_intent_url as the
            // fallback.
            if (checkList.getHomeFloatBtnWhatsAppNoIntentUrl() != null && !checkList.getHomeFloatBtnWhatsAppNoIntentUrl().equalsIgnoreCase("")) {
                AppApplication.whatsAppUrl = checkList.getHomeFloatBtnWhatsAppNoIntentUrl();
            } else {
                AppApplication.whatsAppUrl = this.getResources().getString(R.string.home_float_btn_whatsapp_no_intent_url);
            }
            // Resource-default pattern again, with DISABLE_EDIT_MEASUREMENT_OPTION as the fallback
            // for null.
            if (checkList.getDisableMeasurementEdit() != null) {
                AppApplication.disableMeasurementEdit = checkList.getDisableMeasurementEdit() != null && checkList.getDisableMeasurementEdit().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.DISABLE_EDIT_MEASUREMENT_OPTION).equalsIgnoreCase("1"))
                    AppApplication.disableMeasurementEdit = true;
                else
                    AppApplication.disableMeasurementEdit = false;
            }

            // The null fallback reads SHOW_SCHEDULE_AND_HISTORY_DIET_BUTTON, a resource name that
            // differs from the flag name.
            if (checkList.getShowFutureAndHistoryDiets() != null) {
                AppApplication.showFutureAndHistoryDiets = checkList.getShowFutureAndHistoryDiets() != null && checkList.getShowFutureAndHistoryDiets().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_SCHEDULE_AND_HISTORY_DIET_BUTTON).equalsIgnoreCase("1"))
                    AppApplication.showFutureAndHistoryDiets = true;
                else
                    AppApplication.showFutureAndHistoryDiets = false;
            }

            // Uses case-sensitive equals and has no resource fallback, so null gives false.
            AppApplication.showCustomClientForm = checkList.getShowCustomClientForm() != null && checkList.getShowCustomClientForm().equals("1");

            // Resource-default pattern with SHOW_FIND_NEW_FRIENDS_OPTION as the fallback.
            if (checkList.getShowFindNewFriendsOption() != null) {
                AppApplication.showFindNewFriendsOption = checkList.getShowFindNewFriendsOption() != null && checkList.getShowFindNewFriendsOption().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_FIND_NEW_FRIENDS_OPTION).equalsIgnoreCase("1"))
                    AppApplication.showFindNewFriendsOption = true;
                else
                    AppApplication.showFindNewFriendsOption = false;
            }

            // This flag later decides whether handleFeatures adds the custom-screen item to the
            // menu. Null falls back to SHOW_CUSTOM_SCREEN_TAB.
            if (checkList.getIsCustomScreenTabAllow() != null) {
                AppApplication.isCustomScreenTabAllow = checkList.getIsCustomScreenTabAllow() != null && checkList.getIsCustomScreenTabAllow().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_CUSTOM_SCREEN_TAB).equalsIgnoreCase("1"))
                    AppApplication.isCustomScreenTabAllow = true;
                else
                    AppApplication.isCustomScreenTabAllow = false;
            }

            if (checkList.getShowMyActivitesInTop() != null) {
                if (checkList.getShowMyActivitesInTop() != null)
                    checkList.getShowMyActivitesInTop().equalsIgnoreCase("1");
            } else {
                this.getResources().getString(R.string.SHOW_MY_ACTIVITES_IN_TOP).equalsIgnoreCase("1");
            }
            // Freeze Subscription
            AppApplication.canFreezeSubscription = checkList.getCanFreezeSubscription() != null && checkList.getCanFreezeSubscription().equalsIgnoreCase("1");
            // canAddFood, canEditMeal and showCaloriesBreakdown follow the switch-off-only
            // pattern: only "0" changes them.
            if (checkList.getCanAddFood() != null && checkList.getCanAddFood().equals("0")) {
                AppApplication.canAddFood = false;
            }
            if (checkList.getCanEditMeal() != null && checkList.getCanEditMeal().equals("0")) {
                AppApplication.canEditMeal = false;
            }
            if (checkList.getShowCaloriesBreakdown() != null && checkList.getShowCaloriesBreakdown().equals("0")) {
                AppApplication.showCaloriesBreakdown = false;
            }
            AppApplication.canReferFriend = checkList.getCanReferFriend() != null && checkList.getCanReferFriend().equalsIgnoreCase("1");
            // Switch-off-only. A false value makes handleFeatures send non-subscribed returning
            // customers straight to the new-member screen, without the Browse Plans message.
            if (checkList.getShowBrowsePlanOption() != null && checkList.getShowBrowsePlanOption().equals("0")) {
                AppApplication.showBrowsePlanOption = false;
            }
            AppApplication.showSlotDateWiseOrderHistory = checkList.getShowSlotDateWiseOrderHistory() != null && checkList.getShowSlotDateWiseOrderHistory().equalsIgnoreCase("1");
            AppApplication.showTransformationBeforeTrackActivity = checkList.getShowTransformationBeforeTrackActivity() != null && checkList.getShowTransformationBeforeTrackActivity().equalsIgnoreCase("1");
            AppApplication.cartNoteAndAddressSupportToBuySubscription = checkList.getCartNoteAndAddressSupportToBuySubscription() != null && checkList.getCartNoteAndAddressSupportToBuySubscription().equalsIgnoreCase("1");
            if (checkList.getShowSubscriptionTotalPrice() != null && checkList.getShowSubscriptionTotalPrice().equals("0")) {
                AppApplication.showSubscriptionTotalPrice = false;
            }
            AppApplication.isFlutterChatFeature = checkList.getIsFlutterChatFeature() != null && checkList.getIsFlutterChatFeature().equalsIgnoreCase("1");
            AppApplication.isExternalLinkCheckIn = checkList.getIsExternalLinkCheckIn() != null && checkList.getIsExternalLinkCheckIn().equalsIgnoreCase("1");
            AppApplication.showChallengePlayerOfTheDay = checkList.getShowChallengePlayerOfTheDay() != null && checkList.getShowChallengePlayerOfTheDay().equalsIgnoreCase("1");
            AppApplication.hidePincode = checkList.getHidePincode() != null && checkList.getHidePincode().equalsIgnoreCase("1");
            AppApplication.showAddBodyTemperatureBottomSheet = checkList.getShowAddBodyTemperatureBottomSheet() != null && checkList.getShowAddBodyTemperatureBottomSheet().equalsIgnoreCase("1");

            if (checkList.getShowEcommerceHomePage() != null) {
                checkList.getShowEcommerceHomePage().equalsIgnoreCase("1");
            }
            AppApplication.showHerbalifeQI = checkList.getShowHerbalifeQI() != null && checkList.getShowHerbalifeQI().equalsIgnoreCase("1");
            AppApplication.canBookAppointment = checkList.getCanBookAppointment() != null && checkList.getCanBookAppointment().equalsIgnoreCase("1");

            // Resource-default pattern with SHOW_COMMENTS_IN_COMMUNITY as the fallback.
            if (checkList.getShowCommentsInCommunity() != null) {
                AppApplication.showCommentsInCommunity = checkList.getShowCommentsInCommunity() != null && checkList.getShowCommentsInCommunity().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_COMMENTS_IN_COMMUNITY).equalsIgnoreCase("1"))
                    AppApplication.showCommentsInCommunity = true;
                else
                    AppApplication.showCommentsInCommunity = false;
            }

            // The null fallback reads SHOW_COACH_AND_WEIGHT_DETAILS_IN_HOME_PAGE, which is named
            // differently from the flag.
            if (checkList.getShowTrainerNameInHomePage() != null) {
                AppApplication.showTrainerNameInHomePage = checkList.getShowTrainerNameInHomePage() != null && checkList.getShowTrainerNameInHomePage().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_COACH_AND_WEIGHT_DETAILS_IN_HOME_PAGE).equalsIgnoreCase("1"))
                    AppApplication.showTrainerNameInHomePage = true;
                else
                    AppApplication.showTrainerNameInHomePage = false;
            }

            if (checkList.getShowWorkoutPlanPdfScreen() != null)
                AppApplication.showWorkoutPlanPdfScreen = checkList.getShowWorkoutPlanPdfScreen() != null && checkList.getShowWorkoutPlanPdfScreen().equalsIgnoreCase("1");
            else {
                if (this.getResources().getString(R.string.SHOW_WORKOUT_PDF_SCREEN).equalsIgnoreCase("1"))
                    AppApplication.showWorkoutPlanPdfScreen = true;
                else
                    AppApplication.showWorkoutPlanPdfScreen = false;
            }

            // Resource-default pattern with IS_LIMITED_CLASS_BOOKINGS as the fallback.
            if (checkList.getIsLimitedClassBooking() != null) {
                AppApplication.isLimitedClassBooking = checkList.getIsLimitedClassBooking() != null && checkList.getIsLimitedClassBooking().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.IS_LIMITED_CLASS_BOOKINGS).equalsIgnoreCase("1"))
                    AppApplication.isLimitedClassBooking = true;
                else
                    AppApplication.isLimitedClassBooking = false;
            }

            // The null fallback reads ONLY_PAID_CLIENT_CAN_JOIN_LIVE_SESSIONS.
            if (checkList.getPaidClientCanJoinLiveSession() != null) {
                AppApplication.paidClientCanJoinLiveSession = checkList.getPaidClientCanJoinLiveSession() != null && checkList.getPaidClientCanJoinLiveSession().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.ONLY_PAID_CLIENT_CAN_JOIN_LIVE_SESSIONS).equalsIgnoreCase("1"))
                    AppApplication.paidClientCanJoinLiveSession = true;
                else
                    AppApplication.paidClientCanJoinLiveSession = false;
            }

            if (checkList.getShowAboutUs() != null) {
                AppApplication.showAboutUs = checkList.getShowAboutUs() != null && checkList.getShowAboutUs().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_ABOUT_US).equalsIgnoreCase("1"))
                    AppApplication.showAboutUs = true;
                else
                    AppApplication.showAboutUs = false;
            }

            if (checkList.getShowTrainerAddress() != null) {
                AppApplication.showTrainerAddress = checkList.getShowTrainerAddress() != null && checkList.getShowTrainerAddress().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_TRAINER_ADDRESS).equalsIgnoreCase("1"))
                    AppApplication.showTrainerAddress = true;
                else
                    AppApplication.showTrainerAddress = false;
            }
            if (checkList.getShowClapsRankInChallenges() != null) {
                AppApplication.showClapsRankInChallenges = checkList.getShowClapsRankInChallenges() != null && checkList.getShowClapsRankInChallenges().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.SHOW_CLAPS_AND_RANK_IN_CHALLENGES).equalsIgnoreCase("1"))
                    AppApplication.showClapsRankInChallenges = true;
                else
                    AppApplication.showClapsRankInChallenges = false;
            }
            // Resource-default pattern with RESTRICT_QR_SCANNER_ON_EXPIRY as the fallback.
            if (checkList.getRestrictQRScannerOnExpiry() != null) {
                AppApplication.restrictQRScannerOnExpiry = checkList.getRestrictQRScannerOnExpiry() != null && checkList.getRestrictQRScannerOnExpiry().equalsIgnoreCase("1");
            } else {
                if (this.getResources().getString(R.string.RESTRICT_QR_SCANNER_ON_EXPIRY).equalsIgnoreCase("1"))
                    AppApplication.restrictQRScannerOnExpiry = true;
                else
                    AppApplication.restrictQRScannerOnExpiry = false;
            }

            // Overwritten only by a non-null value, so a check list without this field keeps the
            // previous trainer id.
            if (checkList.getOtTrainerId() != null) {
                AppApplication.otTrainerId = checkList.getOtTrainerId();
            }

            // The package overrides run after every server flag has been applied, so for these two
            // package names the tab flags set here win. For example, a check list with
            // isQRTabAllowed "0" still leaves the QR tab on.
            if (AppApplication.packageName.equals("com.ydl.ydlacademyapp")) {
                AppApplication.isQRTabAllowed = true;
                AppApplication.isPTTabAllowed = false;
            }

            if (AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
                AppApplication.isQRTabAllowed = true;
                AppApplication.isOnlineTrainingApp = false;
                AppApplication.isPTTabAllowed = true;
            }

            // Receives the whole check list. It runs for every non-null check list, after all
            // flags above are set.
            AppUtils.showGymDeactivatedDialog(this, checkList);
            // These values are stored under fixed keys exactly as received. showTermsDialog
            // receives the same terms message and URLs directly from handleFeatures rather than
            // from these keys.
            PrefsManager.getInstance().putString("IS_MEMBERSHIP_ACTV", checkList.getIsSubscribed());
            PrefsManager.getInstance().putString("WILL_MEMBERSHIP_EXPIRE", checkList.getWillSubscriptionExpire());
            PrefsManager.getInstance().putString("TERM_MESSAGE", checkList.getTermsMessage());
            PrefsManager.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", checkList.getFitnessCenterPrivacyTermsURL());
            PrefsManager.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", checkList.getFitnessCenterTermsUserURL());
            PrefsManager.getInstance().putString("YDL_TERMS", checkList.getyDLTermsURL());
        }
    }

    /**
     * When the result code equals activityRequestCode, it re-selects the menu item that matches
     * the fragment on show. Because setSelectedItemId goes through the listener set in
     * handleFeatures, the tab and its fragment pass through onNavigationItemSelected again. The
     * branches are tried in order, and when none matches, the settings item is selected.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == this.activityRequestCode) {
            if (this.currentFragment.equals(this.homeFragment)) {
                this.bottomNavigationView.setSelectedItemId(com.razorpay.R.id.home);
            } else if (this.currentFragment.equals(this.workoutFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.workout);
            } else if (this.currentFragment.equals(this.communityFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.community);
            } else if (this.currentFragment.equals(this.scannerFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.scanner);
            } else if (this.currentFragment.equals(this.personalTrainingFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.personalTraining);
            } else if (this.currentFragment.equals(this.fitnessCenterFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.services);
            } else if (this.currentFragment.equals(null)) {
                this.bottomNavigationView.setSelectedItemId(R.id.shop);
            } else if (this.currentFragment.equals(this.personalTrainingFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.ourTeam);
            } else if (this.currentFragment.equals(this.settingsFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.profile);
            } else if (this.currentFragment.equals(this.personalTrainingFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.coach);
            } else if (this.currentFragment.equals(this.dietPlanFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.services);
            } else if (this.currentFragment.equals(this.howItWorksFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.howitsworks);
            } else if (this.currentFragment.equals(this.testimonialsFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.testimonials);
            } else if (this.currentFragment.equals(this.startFragment)) {
                this.bottomNavigationView.setSelectedItemId(com.razorpay.R.id.start);
            } else if (this.currentFragment.equals(this.customScreenFragment)) {
                this.bottomNavigationView.setSelectedItemId(R.id.customScreen);
            } else {
                this.bottomNavigationView.setSelectedItemId(R.id.settings);
            }
        }
    }

    /**
     * super.onBackPressed is never called, so every back press is handled by one of the three
     * branches. The bottom sheet is set to state 4 (BottomSheetBehavior.STATE_COLLAPSED) when
     * sheetState is "3". The home tab finishes the activity. Any other tab returns to home.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (this.sheetState.equalsIgnoreCase("3")) {
                this.bottomSheetBehavior.setState(4);
            } else if (this.currentTab.equalsIgnoreCase("home")) {
                finish();
            } else {
                // Returning to home selects the home item and sets currentFragment and currentTab.
                // The next back press then takes the home branch and finishes.
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.fragmentManager);
                transaction.j(this.currentFragment);
                transaction.n(this.homeFragment);
                transaction.f(false);
                this.bottomNavigationView.setSelectedItemId(com.razorpay.R.id.home);
                this.currentFragment = this.homeFragment;
                this.currentTab = "home";
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * These community callbacks exist only to satisfy the interfaces this activity implements;
     * they do nothing here.
     */
    @Override
    public final void onCommunityCategoriesLoaded(CommunityCategoryListDO communityCategoryListDO) {
    }

    @Override
    public final void onCommunityClientsLoaded(CommunityClientListDO communityClientListDO) {
    }

    @Override
    public final void onCommunityPostsLoaded(CommunityPostListDO pCommunityPostListDO) {
    }

    /**
     * Order matters. The screenshot flag is applied before content, settings are loaded, views are
     * bound, extras are read, and the device id is ensured. Only then does loadFeatures run, since
     * it uses the bound views and reads device_id from preferences.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // restrictScreenshot is read as it stands before this instance loads its check list, so it
        // reflects any value set earlier in the process.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_app_home_page_actitvity);
        synchronized (SettingsManager.class) {
        }
        SettingsManager.loadSettings();
        // Clearing offer and menuItems keeps an offer or menu cached by an earlier dashboard from
        // carrying over into this one.
        AppApplication.offer = null;
        AppApplication.menuItems = null;
        try {
            // For the isRncApp build, a non-empty serviceId extra becomes chatTitle. Without one,
            // a full-screen non-cancellable chooser with two images is shown. Each image passes
            // its own code, 1 or 2, to HomeActionClickListener.
            if (AppApplication.isRncApp) {
                if (getIntent().getStringExtra("serviceId") != null && !getIntent().getStringExtra("serviceId").equalsIgnoreCase("")) {
                    AppApplication.chatTitle = getIntent().getStringExtra("serviceId");
                } else {
                    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.select_service_dialog);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.firstImg);
                    ImageView imageView2 = (ImageView) dialog.findViewById(R.id.secondImg);
                    imageView.setOnClickListener(new HomeActionClickListener(this, 1));
                    imageView2.setOnClickListener(new HomeActionClickListener(this, 2));
                    dialog.show();
                }
            }
        } catch (Exception e) {
            // A failure here is logged, and onCreate carries on, so view binding and the features
            // load below still run.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

        retryButton = (Button) findViewById(R.id.retryBtn);
        errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
        backButton = (ImageView) findViewById(R.id.backBtn);
        mainContainer = (CoordinatorLayout) findViewById(R.id.mainContainer);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        // The tabs, error layout and back button start hidden. handleFeatures or one of the error
        // paths later reveals the right one.
        AppUtils.hideViews(bottomNavigationView, errorLayout, backButton);

        // Empty extras are ignored, so challengeId and taskId keep "" rather than becoming null.
        if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
            challengeId = getIntent().getStringExtra("challengeId");
        }
        if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
            taskId = getIntent().getStringExtra("taskId");
        }

        statusDescriptionText = (TextView) findViewById(R.id.statusDescrptnTxt);
        statusTitleText = (TextView) findViewById(R.id.statusTxt);
        fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        // Captured now but acted on only after the features response, in onSuccessEvent.
        isSignUpFlow = intent.getBooleanExtra("signUpFlow", false);

        // A random UUID is stored only when no device_id exists, so the id stays the same until
        // preferences are reset, for example by openSignInScreen. When an id already exists,
        // deviceId stays "".
        if (PrefsManager.getInstance().getString("device_id", "").equals("")) {
            deviceId = UUID.randomUUID().toString();
            PrefsManager.getInstance().putString("device_id", deviceId);
        }
        loadFeatures();
        AppUtils.applyBoldFont(this, retryButton, statusTitleText);
        AppUtils.applyRegularFont(this, statusDescriptionText);
        // A stored device_token is logged through b.r and sent at once. Otherwise, the token is
        // requested from FirebaseMessaging, and its completion goes to TaskCompleteListener with
        // code 0.
        String string = androidx.activity.b.n("device_token", "");
        if (!string.equals("")) {
            com.facebook.imagepipeline.nativecode.b.r("Firebase token: ".concat(string));
            new NotificationTokenSender().sendToken(string);
        } else {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getToken().addOnCompleteListener(new TaskCompleteListener(this, 0));
        }
        // The receiver is registered at the end of every onCreate, and onDestroy unregisters the
        // same instance.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ENABLE_CHAT_TAB");
        intentFilter.addAction("ENABLE_HOME_TAB");
        j0 receiver = new j0(this, 2);
        tabUpdateReceiver = receiver;
        // From API 33 the flags overload is used. 4 is Context.RECEIVER_NOT_EXPORTED, so other
        // apps cannot send these actions to the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, 4);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.tabUpdateReceiver);
    }

    /**
     * EventBus delivers each ErrorResponse to every registered subscriber of that type, so the
     * class-name check keeps only errors tagged for this activity. It follows the same steps as
     * onApiError, but retry gets code 5.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissDialog();
            boolean loading = this.isFeaturesLoading;
            if (!loading) {
                return;
            }
            this.isFeaturesLoading = false;
            this.statusTitleText.setText("OOPS!");
            this.statusDescriptionText.setText("Failed to load data from server. Please try again.");
            this.retryButton.setText("Retry");
            AppUtils.showViews(this.errorLayout);
            this.retryButton.setOnClickListener(new HomeActionClickListener(this, 5));
        }
    }

    /**
     * Subscribes to BaseResponseDO so the activity receives these events, but does nothing with
     * them.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponseDO) {
    }

    @Override
    public final void onOffersLoaded(OfferProductListDO offerProductListDO) {
    }

    /**
     * A grant result of 0 is PackageManager.PERMISSION_GRANTED. An empty result array, which
     * arrives when the request is interrupted, counts as a denial and shows the denial toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.activityRequestCode) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Permission granted!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The keyboard is hidden on every resume, with the root container passed to the helper.
        AppUtils.hideKeyboard(this, this.mainContainer);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop. Features results and errors posted while
        // the activity is stopped therefore do not reach its subscribers.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared by the EventBus path and onFeaturesLoaded. The loading flag is cleared before
     * handleFeatures, so an error arriving afterwards is ignored. It then requests notification
     * policy access if missing, runs the sign-up follow-up for certain packages, and records the
     * load time.
     */
    @Subscribe
    public void onSuccessEvent(FeaturesDO featuresDO) {
        this.isFeaturesLoading = false;
        String str = AppApplication.packageName;
        handleFeatures(featuresDO);
        // Any value other than 0 (PERMISSION_GRANTED) leads to a request with activityRequestCode.
        // onRequestPermissionsResult then shows a toast with the outcome.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NOTIFICATION_POLICY") != 0) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_NOTIFICATION_POLICY");
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_NOTIFICATION_POLICY"}, this.activityRequestCode);
        }
        // Sign-up follow-up. One package gets a yes/no prompt handled by DialogClickHandler with
        // code 8. Two others open a form at once: the custom form when isCustomFormAvailable is
        // true, otherwise the customer information form. Every other package does nothing here.
        if (this.isSignUpFlow) {
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitnesskichowki")) {
                AppUtils.showConfirmDialogWithCancel(this, "Do you want to join our online program?", "Alert", "Yes", "No", new DialogClickHandler(this, 8), true);
            } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ayurzon") || AppApplication.packageName.equalsIgnoreCase("com.ydl.vitabite")) {
                Intent intent = new Intent(this, YDLFormActivity.class);
                if (AppApplication.isCustomFormAvailable) {
                    startActivity(new Intent(this, YDLFormActivity.class));
                } else {
                    startActivity(new Intent(this, CustomerInformationFormActivity.class));
                }
            }
        }
        // The time is written through the static editor and committed after handleFeatures
        // returns. It is recorded even when handleFeatures caught an exception and showed the
        // failure screen.
        PrefsManager.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        PrefsManager.editor.putLong(this.featuresTimeKey, currentTimeMillis);
        PrefsManager.commit();
    }

    @Override
    public final void onFeaturesLoaded(FeaturesDO featuresDO) {
        onSuccessEvent(featuresDO);
    }

    /**
     * Decides the dashboard state from the features response in three steps. A compulsory update
     * shows the update screen. A subscribed user (or any BleedFit build) gets the menu and tab
     * fragments, and any deep link is then acted on. Everyone else is sent to the new-member
     * screen. Any exception is logged and the rest is skipped; before the tabs are shown, the
     * error screen with retry is shown (not for a member whose access was withdrawn).
     */
    public final void handleFeatures(FeaturesDO featuresDO) {
        try {
            // applyCheckList runs before any branch below, so the flags are already set when the
            // menu is built. A null check list leaves the flags untouched, but the first later
            // read of it throws into the catch.
            CheckList checkList = featuresDO.getCheckList();
            applyCheckList(checkList);
            PrefsManager.getInstance().saveChecklist(checkList);

            // isLogout "1" shows the access-restricted dialog but does not return. The checks and
            // branches below still run for that response.
            if (featuresDO.getIsLogout() != null && featuresDO.getIsLogout().equals("1")) {
                AppUtils.showAccessRestrictedDialog(this, new cc.cloudist.acplibrary.a(this, 1));
            }
            // For this one package, the compulsory update is always switched off, whatever the
            // server sent.
            if (getApplicationContext().getPackageName().equals("com.ydl.fitnessfactorygym")) {
                featuresDO.setIsCompulsoryUpdate("0");
            }
            StringBuilder builder;
            // A compulsory update "1" takes priority: the retry button becomes the update button
            // with code 4, no tabs are built, and the rest of the method is skipped.
            if (featuresDO.getIsCompulsoryUpdate().equals("1")) {
                ((ImageView) findViewById(R.id.statusImg)).setImageResource(R.drawable.update_app_icon);
                this.statusTitleText.setText("Woah! Upgrade your App");
                TextView textView = this.statusDescriptionText;
                // A null or empty server message falls back to the built-in update text.
                if (featuresDO.getAppUpdateMsg() == null || featuresDO.getAppUpdateMsg().equals("")) {
                    builder = new StringBuilder();
                    builder.append("There is a new update loaded with latest features and few bug fixes available on");
                    builder.append(" Google Play");
                } else {
                    builder = new StringBuilder();
                    builder.append(featuresDO.getAppUpdateMsg());
                }
                textView.setText(builder.toString());
                this.retryButton.setText("Update App Now");
                AppUtils.showViews(this.errorLayout);
                this.retryButton.setOnClickListener(new HomeActionClickListener(this, 4));
                AppUtils.dismissDialog();
            } else if (AppApplication.isBleedFitApp || !checkList.getIsSubscribed().equals("0") && !checkList.getIsSubscribed().equals("")) {
                if (this.getApplicationContext().getPackageName().equals("com.zaldeto.arccustomerapp//TEMP")) {
                    PrefsManager instance = PrefsManager.getInstance();
                    PrefsManager.getInstance();
                    instance.putString("USER_ID", PrefsManager.getString("DEMO_USER_ID", ""));
                    AppApplication.allowOffers = true;
                }
                // The terms dialog appears only when isAccepted, trimmed and compared
                // case-insensitively, is "0" and at least one of the three terms URLs is non-null.
                // It is shown on top of the dashboard being built below.
                if (checkList.getIsAccepted() != null && checkList.getIsAccepted().trim().equalsIgnoreCase("0") && (checkList.getFitnessCenterPrivacyTermsURL() != null || checkList.getFitnessCenterTermsUserURL() != null || checkList.getyDLTermsURL() != null)) {
                    showTermsDialog(this, checkList.getTermsMessage(), checkList.getFitnessCenterPrivacyTermsURL(), checkList.getFitnessCenterTermsUserURL(), checkList.getyDLTermsURL());
                }
                // Items appear in the order they are added, so the sequence of add calls in each
                // branch below is the tab order.
                Menu menu = bottomNavigationView.getMenu();
                if (AppApplication.isBleedFitApp) {
                    if (AppApplication.isCommunityAllowed) {
                        menu.add(0, R.id.community, 0, getResources().getString(R.string.communityTabName)).setIcon(R.drawable.community);
                    }
                    menu.add(0, com.razorpay.R.id.home, 0, "Home").setIcon(R.drawable.home_bottom_icon);
                    menu.add(0, R.id.settings, 0, "My Account").setIcon(R.drawable.profile_bottom_icon);
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.organicgyaan")) {
                    menu.add(0, com.razorpay.R.id.home, 0, "Home").setIcon(R.drawable.home_bottom_icon);
                    menu.add(0, R.id.shop, 0, "Shop").setIcon(R.drawable.ic_shopping_cart);
                    if (AppApplication.isCommunityAllowed) {
                        menu.add(0, R.id.community, 0, getResources().getString(R.string.communityTabName)).setIcon(R.drawable.community);
                    }
                    menu.add(0, R.id.profile, 0, "Profile").setIcon(R.drawable.profile_bottom_icon);
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.rubiowellness")) {
                    menu.add(0, com.razorpay.R.id.home, 0, getResources().getString(R.string.homeTabName)).setIcon(R.drawable.home_bottom_icon);
                    menu.add(0, R.id.settings, 0, "My Account").setIcon(R.drawable.profile_bottom_icon);
                } else {
                    menu.add(0, com.razorpay.R.id.home, 0, getResources().getString(R.string.homeTabName)).setIcon(R.drawable.home_bottom_icon);
                    // Shows community when it is allowed and either the package is none of the
                    // three listed or isExpired is true. && binds tighter than ||, which is what
                    // groups these conditions.
                    if (AppApplication.isCommunityAllowed && (!AppApplication.packageName.equalsIgnoreCase("com.ydl.h3activefitness") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.healthlounges") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.samplecoachone") || AppApplication.isExpired)) {
                        menu.add(0, R.id.community, 0, getResources().getString(R.string.communityTabName)).setIcon(R.drawable.community);
                    }
                    if (AppApplication.isCustomScreenTabAllow) {
                        menu.add(0, R.id.customScreen, 0, getResources().getString(R.string.customScreenTabName)).setIcon(R.drawable.workout_bottom_icon);
                    }
                    // Same shape for the QR tab, with one package left out unless isExpired is
                    // true.
                    if (AppApplication.isQRTabAllowed && (!AppApplication.packageName.equalsIgnoreCase("com.ydl.h3activefitness") || AppApplication.isExpired)) {
                        menu.add(0, R.id.scanner, 0, "Scan QR").setIcon(R.drawable.scan_bottom_icon);
                    }
                    // The PT slot is a single item whose id depends on the package: services,
                    // shop, coach or personalTraining. onNavigationItemSelected maps shop, coach
                    // and personalTraining to personalTrainingFragment, and services to the diet
                    // plan or fitness center fragment.
                    if (AppApplication.isPTTabAllowed) {
                        if (AppApplication.packageName.equals("com.tsf.thestayfitness") || AppApplication.packageName.equals("com.ydl.dietsutra") || AppApplication.packageName.equals("com.ydl.samplecoachtwo")) {
                            menu.add(0, R.id.services, 0, "Services").setIcon(R.drawable.services_tab_icon);
                        } else if (AppApplication.packageName.equals("com.ydl.healthybamboo")) {
                            menu.add(0, R.id.shop, 0, "Shop").setIcon(R.drawable.trainer_icon);
                        } else if (AppApplication.isRncApp) {
                            menu.add(0, R.id.coach, 0, "Coach").setIcon(R.drawable.trainer_icon);
                        } else {
                            menu.add(0, R.id.personalTraining, 0, getResources().getString(R.string.PTTabName)).setIcon(R.drawable.trainer_icon);
                        }
                    }
                    // Exactly one account item is added: id profile for one package, settings for
                    // the rest. Both ids open settingsFragment.
                    if (AppApplication.packageName.equals("com.ydl.fitspunk")) {
                        menu.add(0, R.id.profile, 0, "Profile").setIcon(R.drawable.profile_bottom_icon);
                    } else {
                        menu.add(0, R.id.settings, 0, "My Account").setIcon(R.drawable.profile_bottom_icon);
                    }
                }
                // homeFragment is assigned when isLogout is null, "0" or empty; otherwise it keeps
                // whatever value it had before.
                if (featuresDO.getIsLogout() == null || featuresDO.getIsLogout().equalsIgnoreCase("0") || featuresDO.getIsLogout().equalsIgnoreCase("")) {
                    if (AppApplication.courseHomePage) {
                        this.homeFragment = new CourseNotificationFragment();
                    } else {
                        if (this.getResources().getString(R.string.SHOW_ECOMMERCE_HOME_PAGE).equalsIgnoreCase("1")) {
                            this.homeFragment = new CartItemAdapter();
                        } else {
                            this.homeFragment = new HomeFragment();
                        }
                    }
                }

                // A new set of tab fragments is created on every successful load. dietPlanFragment
                // and startFragment are only created for certain packages. A null startFragment
                // makes onNavigationItemSelected refuse the start item, and a null
                // dietPlanFragment makes services fall back to fitnessCenterFragment.
                this.workoutFragment = new WorkoutListFragment();
                this.scannerFragment = new ScannerView();
                this.customScreenFragment = new CustomScreenFragment();
                this.settingsFragment = new SettingsFragment();

                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.organicgyaan")) {
                    this.personalTrainingFragment = new ShopFragment();
                } else {
                    this.personalTrainingFragment = new PersonalTrainingView();
                }
                this.fitnessCenterFragment = new FitnessCenterFragment();
                this.communityFragment = new CommunityFragment();
                if (AppApplication.packageName.equals("com.ydl.dietsutra") || AppApplication.packageName.equals("com.ydl.samplecoachtwo"))
                    this.dietPlanFragment = new ServiceListFragment();
                this.testimonialsFragment = new GeneralFragment();
                this.howItWorksFragment = new GeneralFragment();
                if (AppApplication.packageName.equals("com.ydl.rubiowellness"))
                    this.startFragment = new SubscriptionsFragment();
                // The home and scanner fragments each get their own Bundle carrying the same
                // challengeId and taskId, so neither shares its arguments object with the other.
                Bundle bundle = new Bundle();
                bundle.putString("challengeId", this.challengeId);
                bundle.putString("taskId", this.taskId);
                this.homeFragment.setArguments(bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putString("challengeId", this.challengeId);
                bundle2.putString("taskId", this.taskId);
                this.scannerFragment.setArguments(bundle2);

                androidx.fragment.app.a homeTransaction = new androidx.fragment.app.a(this.fragmentManager);
                homeTransaction.b(this.homeFragment, "1");
                homeTransaction.e();

                androidx.fragment.app.a communityTransaction = new androidx.fragment.app.a(this.fragmentManager);
                communityTransaction.b(this.communityFragment, "2");
                communityTransaction.j(this.communityFragment);
                communityTransaction.e();

                androidx.fragment.app.a personalTrainingTransaction = new androidx.fragment.app.a(this.fragmentManager);
                personalTrainingTransaction.b(this.personalTrainingFragment, "4");
                personalTrainingTransaction.j(this.personalTrainingFragment);
                personalTrainingTransaction.e();

                androidx.fragment.app.a fitnessCenterTransaction = new androidx.fragment.app.a(this.fragmentManager);
                fitnessCenterTransaction.b(this.fitnessCenterFragment, "5");
                fitnessCenterTransaction.j(this.fitnessCenterFragment);
                fitnessCenterTransaction.e();

                androidx.fragment.app.a settingsTransaction = new androidx.fragment.app.a(this.fragmentManager);
                settingsTransaction.b(this.settingsFragment, "11");
                settingsTransaction.j(this.settingsFragment);
                settingsTransaction.e();

                androidx.fragment.app.a customScreenTransaction = new androidx.fragment.app.a(this.fragmentManager);
                customScreenTransaction.b(this.customScreenFragment, "7");
                customScreenTransaction.j(this.customScreenFragment);
                customScreenTransaction.e();

                // This transaction runs only for the same two packages that created
                // dietPlanFragment, so a null fragment is never passed to b.
                if (AppApplication.packageName.equals("com.ydl.dietsutra") || AppApplication.packageName.equals("com.ydl.samplecoachtwo")) {
                    androidx.fragment.app.a dietPlanTransaction = new androidx.fragment.app.a(this.fragmentManager);
                    dietPlanTransaction.b(this.dietPlanFragment, "6");
                    dietPlanTransaction.j(this.dietPlanFragment);
                    dietPlanTransaction.e();
                }
                Bundle bundle4 = new Bundle();
                bundle4.putString("url", "https://portal.example");
                // How-it-works and testimonials are two GeneralFragment instances given the same
                // url argument; they differ only in tag and menu id.
                this.howItWorksFragment.setArguments(bundle4);
                androidx.fragment.app.a howItWorksTransaction = new androidx.fragment.app.a(this.fragmentManager);
                howItWorksTransaction.b(this.howItWorksFragment, "9");
                howItWorksTransaction.j(this.howItWorksFragment);
                howItWorksTransaction.e();

                Bundle bundle5 = new Bundle();
                bundle5.putString("url", "https://portal.example");
                this.testimonialsFragment.setArguments(bundle5);
                androidx.fragment.app.a testimonialsTransaction = new androidx.fragment.app.a(this.fragmentManager);
                testimonialsTransaction.b(this.testimonialsFragment, "8");
                testimonialsTransaction.j(this.testimonialsFragment);
                testimonialsTransaction.e();

                // currentFragment is set to home before the listener is attached, so the first
                // selection below finds home already current and passes it to n without a j call.
                this.currentFragment = this.homeFragment;
                this.bottomNavigationView.setOnNavigationItemSelectedListener(this);

                // Selecting home runs onNavigationItemSelected, which sets currentTab to "home".
                // From then on, back presses take the normal branches in onBackPressed.
                this.bottomNavigationView.setSelectedItemId(com.razorpay.R.id.home);
                // Label visibility mode 1 is LABEL_VISIBILITY_LABELED, so every item shows its
                // title, not only the selected one.
                this.bottomNavigationView.setLabelVisibilityMode(1);

                AppUtils.showViews(this.bottomNavigationView);
                // Deep link: a non-empty Link extra selects the matching tab by item id. An id
                // with no item in this build's menu leaves home selected. Any other Link value
                // goes to AppUtils.createNavigationIntent together with LinkId, LinkSubId and
                // CustomerUserType, and a null intent starts nothing. The loader is dismissed in
                // both branches.
                if (getIntent().getStringExtra("Link") != null && !getIntent().getStringExtra("Link").equalsIgnoreCase("")) {
                    AppUtils.dismissDialog();
                    if (getIntent().getStringExtra("Link").equalsIgnoreCase("COMMUNITY_TAB")) {
                        selectCommunityTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("SERVICE_TAB")) {
                        selectServicesTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("PT_TAB")) {
                        selectPersonalTrainingTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("SHOP_TAB")) {
                        selectShopTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("COACH_TAB")) {
                        selectCoachTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                        selectMyAccountTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("PLANS_TAB")) {
                        selectPlansTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("TESTIMONIALS_TAB")) {
                        getIntent().getStringExtra("LinkId");
                        selectTestimonialsTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
                        getIntent().getStringExtra("LinkId");
                        selectHowItWorksTab();
                    } else if (getIntent().getStringExtra("Link").equalsIgnoreCase("CUSTOM_SCREEN")) {
                        getIntent().getStringExtra("LinkId");
                        selectCustomScreenTab();
                    } else {
                        Intent createNavigationIntent = AppUtils.createNavigationIntent(this, getIntent().getStringExtra("Link"), getIntent().getStringExtra("LinkId"), getIntent().getStringExtra("LinkSubId"), getIntent().getStringExtra("CustomerUserType"), new WebLinkDO(), "");
                        if (createNavigationIntent != null) {
                            startActivity(createNavigationIntent);
                        }
                    }
                } else {
                    AppUtils.dismissDialog();
                }
            } else {
                // Non-subscribed users: the new-member intent carries the check list's
                // isPersonalized and isAccepted values, and marks the screen as reached from
                // sign-up with the membership button shown.
                Intent intent = new Intent(this, NewMemberActivity.class);
                intent.putExtra("from", "signup");
                intent.putExtra("isFromSignUp", true);
                intent.putExtra("showMembershipBtn", true);
                intent.putExtra("isPersonalized", checkList.getIsPersonalized());
                intent.putExtra("isAccepted", checkList.getIsAccepted());
                // The member screen starts in a fresh task with nothing of this dashboard left
                // beneath it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // A returning customer (isNewCustomer not "1") with showBrowsePlanOption true sees
                // an expired-subscription message. The Browse Plans button hands the prepared
                // intent to DashboardClickListener with code 0. A new customer, or any customer
                // when the option is off, is sent on at once.
                if (!checkList.getIsNewCustomer().equals("1") && AppApplication.showBrowsePlanOption) {
                    ((ImageView) findViewById(R.id.statusImg)).setImageResource(R.drawable.error_page_not_found);
                    this.statusTitleText.setText("OOPS!");
                    this.statusDescriptionText.setText("Your fitness center subscription has expired. \nBrowse and buy a new plan now.");
                    this.retryButton.setText("Browse Plans");
                    AppUtils.showViews(this.errorLayout);
                    this.retryButton.setOnClickListener(new DashboardClickListener(0, this, intent));
                    AppUtils.dismissDialog();
                } else {
                    // The dashboard finishes and the member screen starts right away, so there is
                    // no dashboard left to return to.
                    finish();
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            // Only while the tabs are not shown yet, and not for a member whose
            // access was withdrawn: the access dialog (the current dialog) stays up.
            if (this.bottomNavigationView.getVisibility() != View.VISIBLE && (featuresDO == null || !"1".equals(featuresDO.getIsLogout()))) {
                AppUtils.dismissDialog();
                this.statusTitleText.setText("OOPS!");
                this.statusDescriptionText.setText("Failed to load data from server. Please try again.");
                this.retryButton.setText("Retry");
                AppUtils.showViews(this.errorLayout);
                // Retry code 0 here is the same code onApiError passes for a failed features
                // request.
                this.retryButton.setOnClickListener(new HomeActionClickListener(this, 0));
            }
        }
    }

    /**
     * The tab switch: the activity is its bottom navigation's listener. It hides the fragment on
     * show and shows the chosen tab's one (the fragments handleFeatures made; those it did not add,
     * the scanner, workout and plans ones, are added on first choice), with the same tab-to-fragment
     * pairs as onActivityResult. currentTab names the tab for onBackPressed. An id whose fragment
     * this build does not make is refused, so the selection stays where it was.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Maps the menu id to a fragment and a tab name. Several ids share one fragment; for
        // example, settings and profile both give settingsFragment with the tab name "settings".
        int itemId = menuItem.getItemId();
        Fragment fragment;
        String tab;
        if (itemId == com.razorpay.R.id.home) {
            fragment = this.homeFragment;
            tab = "home";
        } else if (itemId == R.id.workout) {
            fragment = this.workoutFragment;
            tab = "workout";
        } else if (itemId == R.id.community) {
            fragment = this.communityFragment;
            tab = "community";
        } else if (itemId == R.id.scanner) {
            fragment = this.scannerFragment;
            tab = "scanner";
        } else if (itemId == R.id.personalTraining || itemId == R.id.ourTeam || itemId == R.id.coach || itemId == R.id.shop) {
            // For the shop builds the PT fragment is the shop (ShopFragment), see handleFeatures.
            fragment = this.personalTrainingFragment;
            tab = "personalTraining";
        } else if (itemId == R.id.services) {
            // Services uses the diet plan list when this build created one, and the fitness center
            // fragment otherwise. onActivityResult maps either of them back to the services item.
            fragment = this.dietPlanFragment != null ? this.dietPlanFragment : this.fitnessCenterFragment;
            tab = "services";
        } else if (itemId == R.id.settings || itemId == R.id.profile) {
            fragment = this.settingsFragment;
            tab = "settings";
        } else if (itemId == R.id.howitsworks) {
            fragment = this.howItWorksFragment;
            tab = "howitsworks";
        } else if (itemId == R.id.testimonials) {
            fragment = this.testimonialsFragment;
            tab = "testimonials";
        } else if (itemId == com.razorpay.R.id.start) {
            fragment = this.startFragment;
            tab = "start";
        } else if (itemId == R.id.customScreen) {
            fragment = this.customScreenFragment;
            tab = "customScreen";
        } else {
            // Returning false tells BottomNavigationView not to mark the item as selected, so the
            // previously selected tab stays highlighted.
            return false;
        }
        if (fragment == null) {
            return false;
        }
        // The adds that handleFeatures committed run first, so isAdded tells which ones it made.
        this.fragmentManager.executePendingTransactions();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.fragmentManager);
        // When the chosen fragment is already current, as on the first home selection from
        // handleFeatures, no j call is made, and re-selecting only applies n to it.
        if (this.currentFragment != null && this.currentFragment != fragment) {
            transaction.j(this.currentFragment);
        }
        // A fragment not yet added is passed to b with the tab name as its tag. For example, the
        // first choice of scanner uses tag "scanner", and later choices find it added and use n
        // instead.
        if (fragment.isAdded()) {
            transaction.n(fragment);
        } else {
            transaction.b(fragment, tab);
        }
        transaction.f(false);
        // Both fields are updated after the commit call. onBackPressed and onActivityResult rely
        // on them to know which tab and fragment are on show.
        this.currentFragment = fragment;
        this.currentTab = tab;
        return true;
    }

    /**
     * Each select*Tab method only sets the selected item id. The fragment swap happens in
     * onNavigationItemSelected, and an id with no item in this build's menu changes nothing.
     */
    public final void selectHowItWorksTab() {
        this.bottomNavigationView.setSelectedItemId(R.id.howitsworks);
    }

    public final void selectTestimonialsTab() {
        this.bottomNavigationView.setSelectedItemId(R.id.testimonials);
    }

    public final void selectPlansTab() {
        // The start item is never added by handleFeatures, so a PLANS_TAB link leaves the
        // selection where it is.
        this.bottomNavigationView.setSelectedItemId(com.razorpay.R.id.start);
    }

    public final void selectCustomScreenTab() {
        this.bottomNavigationView.setSelectedItemId(R.id.customScreen);
    }

    public final void selectServicesTab() {
        this.bottomNavigationView.setSelectedItemId(R.id.services);
    }

    public final void selectPersonalTrainingTab() {
        // Asks for the personalTraining id specifically. Builds whose PT slot uses the services,
        // shop or coach id have no such item, so PT_TAB links leave home selected there.
        this.bottomNavigationView.setSelectedItemId(R.id.personalTraining);
    }

    public final void selectCommunityTab() {
        this.bottomNavigationView.setSelectedItemId(R.id.community);
    }

    public final void selectShopTab() {
        this.bottomNavigationView.setSelectedItemId(R.id.shop);
    }

    public final void selectCoachTab() {
        // The coach item exists only for the isRncApp build's PT slot, so elsewhere this leaves
        // the selection unchanged.
        this.bottomNavigationView.setSelectedItemId(R.id.coach);
    }

    public final void selectMyAccountTab() {
        this.bottomNavigationView.setSelectedItemId(R.id.settings);
    }

    /**
     * Builds a non-cancellable acceptance dialog whose text links up to three documents. A URL
     * that is blank after trimming drops its label, and when all three are blank the terms text is
     * empty. Each URL is trimmed, so all three must be non-null. Any exception is logged through
     * b.f before show() is reached, so no dialog appears.
     */
    public final void showTermsDialog(Context context, String message, String privacyUrl, String termsUrl, String appTermsUrl) {
        String privacyLabel;
        String termsLabel;
        String appTermsLabel;
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.accept_term_dialog);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.termLinear);
            TextView titleText = (TextView) dialog.findViewById(R.id.lblTerm);
            TextView messageText = (TextView) dialog.findViewById(R.id.lblMsg);
            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.termsRelative);
            TextView termsText = (TextView) dialog.findViewById(R.id.lblTermMsg);
            CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.chkTerm);
            TextView submitText = (TextView) dialog.findViewById(R.id.lblSubmit);
            AppUtils.applyBoldFont(context, titleText, submitText);
            AppUtils.applySemiBoldFont(context, messageText);
            messageText.setText(message);
            Window window = dialog.getWindow();
            // Gravity 17 is Gravity.CENTER. The layout values -1 and -2 are MATCH_PARENT and
            // WRAP_CONTENT, giving a full-width dialog whose height fits its content.
            window.setGravity(17);
            window.setLayout(-1, -2);
            if (privacyUrl.trim().equalsIgnoreCase("")) {
                privacyLabel = "";
            } else {
                privacyLabel = "Fitness Center Privacy Policy";
            }
            if (termsUrl.trim().equalsIgnoreCase("")) {
                termsLabel = "";
            } else {
                termsLabel = "Fitness Center Terms";
            }
            if (appTermsUrl.trim().equalsIgnoreCase("")) {
                appTermsLabel = "";
            } else {
                appTermsLabel = "App Terms & Privacy Policy";
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The lead-in sentence is added only when at least one label is non-empty; otherwise
            // the builder stays empty.
            if (!privacyLabel.trim().equalsIgnoreCase("") || !termsLabel.trim().equalsIgnoreCase("") || !appTermsLabel.trim().equalsIgnoreCase("")) {
                spannableStringBuilder.append("By clicking on Accept, you agree that you are above 18 Years and also accept our ");
            }
            if (!privacyLabel.trim().equalsIgnoreCase("")) {
                spannableStringBuilder.append(privacyLabel);
                // The span covers only the label, starting at the builder length minus the label
                // length right after the append. With the 81-character lead-in and the
                // 29-character privacy label, the span runs from 81 to 110.
                spannableStringBuilder.setSpan(new WebLinkSpan(context, privacyUrl, 1), spannableStringBuilder.length() - privacyLabel.length(), spannableStringBuilder.length(), 0);
                // The first two labels are each followed by " , ", so with all three present the
                // text reads privacy , terms , app terms. The separator after the second label
                // remains even when the app terms label is empty.
                spannableStringBuilder.append(" , ");
            }
            if (!termsLabel.trim().equalsIgnoreCase("")) {
                spannableStringBuilder.append(termsLabel);
                spannableStringBuilder.setSpan(new WebLinkSpan(context, termsUrl, 2), spannableStringBuilder.length() - termsLabel.length(), spannableStringBuilder.length(), 0);
                spannableStringBuilder.append(" , ");
            }
            if (!appTermsLabel.trim().equalsIgnoreCase("")) {
                spannableStringBuilder.append(appTermsLabel);
                // The three spans are built with codes 1, 2 and 0 along with their own URLs.
                spannableStringBuilder.setSpan(new WebLinkSpan(context, appTermsUrl, 0), spannableStringBuilder.length() - appTermsLabel.length(), spannableStringBuilder.length(), 0);
            }
            // The link movement method passes taps on the text to clickable spans inside it.
            // Without it, the spans would only be displayed.
            termsText.setMovementMethod(LinkMovementMethod.getInstance());
            termsText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            // The submit text gets an r0 listener built from this activity, the checkbox, the
            // dialog and the context, with code 1.
            submitText.setOnClickListener(new r0(this, checkBox, dialog, context, 1));
            dialog.show();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
}
