/*
 * Static helpers used across the app's screens. They turn a link-type string plus ids into the
 * Intent that opens a screen, build dialogs, toasts, snackbars and tooltips, load images behind a
 * spinner, and hand error responses on. They also convert heights, quantities, times and dates.
 * The class is abstract and every member is static, so shared state lives in two fields:
 * progressDialog, used by the progress show and dismiss pair, and currentDialog, which the
 * access-restricted, server-error and payment dialogs each overwrite and dismissDialog closes.
 * Many methods are thin aliases that forward to one implementation, so behaviour changes belong in
 * the target method. Many helpers catch and log exceptions instead of throwing, and return "",
 * null or their input on failure.
 */
package com.zaldeto.arccustomerapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.network.response.ArrayResponseDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CampaignDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CoinBalanceActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.DailyCoinStatusActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.LeaderboardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeGivePeerPointsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesLeaderBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.AddCommunityPostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.FriendListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryCalenderActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomisedMealActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PTSubscriptionDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.SleepTrackerActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ydl.gsfitness.R;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class AppUtils {


    /**
     * Holds the one progress dialog tracked at a time. A show call while it is visible reuses it
     * instead of stacking a second one, so one dismiss closes what several callers opened.
     */
    public static ProgressDialog progressDialog;
    /**
     * Holds the dialog most recently built by showAccessRestrictedDialog, showServerErrorDialog or
     * showPaymentDialogWithTag. Each call overwrites it, so dismissDialog reaches only the latest
     * one, and an earlier dialog still on screen can no longer be closed through this field.
     * showGymDeactivatedDialog uses a local dialog and never sets it.
     */
    public static Dialog currentDialog;

    static {
        new SecureRandom();
    }


    /**
     * Builds one spinner drawable, configures and starts it before the request exists, then passes
     * that same instance both into the request options and to ProfileImageTarget, so both refer to
     * a single spinner. A CenterCrop transformation is part of the options, unlike the gif and
     * Drawable loaders below.
     */
    public static void loadImageWithSpinner(final Context context, final ImageView imageView, String url) {
        final androidx.swiperefreshlayout.widget.e mProgressDrawable = new androidx.swiperefreshlayout.widget.e(context);
        androidx.swiperefreshlayout.widget.d ring = mProgressDrawable.a;
        ring.h = 1.0f;
        ring.b.setStrokeWidth(1.0f);
        mProgressDrawable.invalidateSelf();
        ring.q = 50f;
        mProgressDrawable.invalidateSelf();
        mProgressDrawable.start();
        com.bumptech.glide.request.f options = new com.bumptech.glide.request.f()
                .s(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .p()
                .j(mProgressDrawable)
                .d(com.bumptech.glide.load.engine.p.a)
                .f()
                .k(com.bumptech.glide.i.HIGH);
        com.bumptech.glide.o builder = com.bumptech.glide.b.b(context).b(context).l().E(url).w(options);
        builder.B(new ProfileImageTarget(imageView, mProgressDrawable, context, imageView), builder);
    }

    /**
     * Uses the same spinner setup as loadImageWithSpinner, but the request is built around the
     * class from Glide's gif resource package and has no CenterCrop. The spinner goes to a
     * SwipeRefreshRequestListener with the argument 1, and the result is delivered straight into
     * imageView instead of to a custom target.
     */
    public static void loadGifWithSpinner(final Context context, final ImageView imageView, String url) {

        final androidx.swiperefreshlayout.widget.e mProgressDrawable = new androidx.swiperefreshlayout.widget.e(context);
        androidx.swiperefreshlayout.widget.d ring = mProgressDrawable.a;
        ring.h = 1.0f;
        ring.b.setStrokeWidth(1.0f);
        mProgressDrawable.invalidateSelf();
        ring.q = 50f;
        mProgressDrawable.invalidateSelf();
        mProgressDrawable.start();

        com.bumptech.glide.request.f options = new com.bumptech.glide.request.f()
                .j(mProgressDrawable)
                .d(com.bumptech.glide.load.engine.p.a)
                .k(com.bumptech.glide.i.HIGH);
        com.bumptech.glide.q requestManager = com.bumptech.glide.b.b(context).b(context);
        ((com.bumptech.glide.o) new com.bumptech.glide.o(requestManager.a, requestManager, com.bumptech.glide.load.resource.gif.c.class, requestManager.b)
                .w(com.bumptech.glide.q.y).E(url).d(com.bumptech.glide.load.engine.p.a))
                .w(options).C(new SwipeRefreshRequestListener(mProgressDrawable, 1)).A(imageView);

    }

    /**
     * Like loadGifWithSpinner, but the request decodes to Drawable and the listener is given 0.
     * loadImage and loadImageDefault both forward here, so a change here changes both.
     */
    public static void loadImageDrawable(final Context context, final ImageView imageView, String url) {

        final androidx.swiperefreshlayout.widget.e mProgressDrawable = new androidx.swiperefreshlayout.widget.e(context);
        androidx.swiperefreshlayout.widget.d ring = mProgressDrawable.a;
        ring.h = 1.0f;
        ring.b.setStrokeWidth(1.0f);
        mProgressDrawable.invalidateSelf();
        ring.q = 50f;
        mProgressDrawable.invalidateSelf();
        mProgressDrawable.start();

        com.bumptech.glide.request.f options = new com.bumptech.glide.request.f()
                .j(mProgressDrawable)
                .d(com.bumptech.glide.load.engine.p.a)
                .k(com.bumptech.glide.i.HIGH);

        com.bumptech.glide.q requestManager = com.bumptech.glide.b.b(context).b(context);
        new com.bumptech.glide.o(requestManager.a, requestManager, Drawable.class, requestManager.b)
                .E(url).w(options).C(new SwipeRefreshRequestListener(mProgressDrawable, 0)).A(imageView);
    }


    /**
     * Shows a full-screen dialog that back press and outside touches can close, and stores it in
     * currentDialog. The three texts set below override whatever the layout holds. If building it
     * throws, for example because a view id is missing and a lookup returns null, the catch logs
     * the error and nothing is shown.
     */
    public static void showAccessRestrictedDialog(final Context context, cc.cloudist.acplibrary.a acpDialogDismissListener) {

        try {
            currentDialog = new Dialog(context,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            currentDialog.setCancelable(true);
            currentDialog.setCanceledOnTouchOutside(true);
            currentDialog.setContentView(R.layout.login_access_restricted_dialog_layout);

            Button btnContactInfo = currentDialog.findViewById(R.id.btnContactUs);

            TextView txtTitle1 = currentDialog.findViewById(R.id.txtTitle1);
            TextView txtTitle2 = currentDialog.findViewById(R.id.txtTitle2);
            TextView txtDescription = currentDialog.findViewById(R.id.txtDescription);

            ImageView image = currentDialog.findViewById(com.razorpay.R.id.image);
            image.setImageResource(R.drawable.error_page_not_found);
            txtTitle1.setText("Login Failed!");
            txtTitle2.setText("Your app access has been restricted");
            txtDescription.setText("Request admin team to provide access");

            currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
            // The caller's listener runs on every dismissal, whether from back, an outside touch
            // or dismissDialog.
            currentDialog.setOnDismissListener(acpDialogDismissListener);
            btnContactInfo.setOnClickListener(new ContactClickListener(context, 2));
            currentDialog.show();

        }catch(Exception ex){
            b.r(ex.getLocalizedMessage());
        }

    }


    // The name the dashboard calls getNavigationIntent by
    public static Intent createNavigationIntent(Context context, String link, String id, String subId, String extraId, WebLinkDO webLinkDO, String programId) {
        return getNavigationIntent(context, link, id, subId, extraId, webLinkDO, programId);
    }

    /**
     * Builds the intent for the given link type, or returns null if none applies.
     */
    public static Intent getNavigationIntent(Context context, String link, String id, String subId, String extraId, WebLinkDO webLinkDO, String programId) {
        // Every case either returns an Intent directly or breaks. Only the breaking cases (POST,
        // VIDEO, PROFILE and PTSUBSCRIPTION with missing ids, and an external WEB link whose URI
        // fails) and unknown link types reach the final null, so callers must check for null
        // before starting an activity.
        Intent intent;
        // A switch on a String throws NullPointerException when link is null. Keys match exactly
        // and case-sensitively, so "web" falls to default. Several cases call equalsIgnoreCase or
        // trim on id, subId or extraId, so callers pass "" rather than null for an absent id.
        switch (link) {
            case "SERVICES":
            case "MEMBERSHIP":
                intent = new Intent(context, SubscriptionCategoryActivity.class);
                // An empty id or subId leaves that extra out entirely, so the receiving screen
                // sees no value for the key rather than an empty string.
                if (!id.equalsIgnoreCase("")) {
                    intent.putExtra("categoryId", id);
                }
                if (!subId.equalsIgnoreCase("")) {
                    intent.putExtra("trainerId", subId);
                }
                return intent;
            case "CUSTOMER_POINTS_EARNED":
                intent = j0.g(context, CoinBalanceActivity.class, "campaignId", id);
                intent.putExtra("campaignName", subId);
                return intent;
            case "OFFERS":
                return new Intent(context, OffersActivity.class);
            case "WORKOUT_ANALYSIS":
                intent = new Intent(context, BodyPartAnalysisActivity.class);
                // The user id is read from PrefsManager when the intent is built, not when the
                // screen opens.
                intent.putExtra("customerUserId", PrefsManager.getInstance().getString("USER_ID", ""));
                intent.putExtra("BodyPartsOnly", true);
                intent.putExtra("screen", "wtAnalysis");
                return intent;
            case "SHOW_MY_RECIPE_LIST":
                return j0.g(context, MyRecipesActivity.class, "isSelfAdded", "1");
            case "FREE_DIET":
                intent = j0.g(context, PlansActivity.class, "Type", "DIET_PLANS");
                intent.putExtra("FreePlan", true);
                return intent;
            case "ABOUT_US":
                return new Intent(context, FCInfoActivity.class);
            case "WORKOUT_REPORTS":
                intent = new Intent(context, ProfileStatisticsActivity.class);
                intent.putExtra("BodyPartsOnly", false);
                return intent;
            case "SUBSCRIPTION_DETAILS":
                // With no plan id the user lands on their subscription list. With one, they get
                // the same payment summary that SUBSCRIPTION_SUMMARY builds, with extraId as the
                // trainer.
                if (id.equalsIgnoreCase("")) {
                    return new Intent(context, UserSubscriptionsActivity.class);
                }
                intent = j0.g(context, SubscriptionSummaryActivity.class, "membershipPlanId", id);
                intent.putExtra("isFromSignUp", false);
                intent.putExtra("enableCoupon", true);
                intent.putExtra("subscriptionId", subId);
                intent.putExtra("trainerId", extraId);
                intent.putExtra("navBarTitle", "Payment Details");
                return intent;
            case "ASSESSMENT":
                intent = j0.g(context, ExercisesActivity.class, "title", "assessment");
                intent.putExtra("screenType", "assessment");
                intent.putExtra("ids", id);
                intent.putExtra("isPersonalized", false);
                intent.putExtra("makeSilentCall", true);
                return intent;
            case "CUSTOM_SCREEN":
                return j0.g(context, CustomScreenActivity.class, "screenType", id);
            case "ECOMMERCE_STORE_DETAILS":
                return j0.g(context, StoreInfoActivity.class, "storeId", id);
            case "CUSTOM_CLIENT_FORM":
                return j0.g(context, YDLFormActivity.class, "formType", "CUSTOM_CLIENT_FORM");
            case "CAMPAIGN_FEEDBACK":
                return new Intent(context, FeedbackActivity.class);
            case "CHALLENGE_LIST":
                return new Intent(context, ChallengeListActivity.class);
            case "OFFLINE_TRAINERS":
                intent = j0.g(context, SubscriptionCategoryActivity.class, "trainerId", id);
                intent.putExtra("categoryId", subId);
                intent.putExtra("type", "Offline");
                return intent;
            case "LOG_GOAL":
                return new Intent(context, GoalListsActivity.class);
            case "FREE_WORKOUT":
                intent = j0.g(context, PlansActivity.class, "Type", "WORKOUT_PLANS");
                intent.putExtra("FreePlan", true);
                return intent;
            case "ECOMMERCE_STORE_LIST":
                return new Intent(context, StoreListingActivity.class);
            case "MY_PROGRAMS":
                return j0.g(context, VfnProgramActivity.class, "programId", programId);
            case "BROWSE_CLASSES":
                intent = j0.g(context, ClassesListActivity.class, "isWorkshop", "0");
                intent.putExtra("categoryId", id);
                return intent;
            case "SHOW_ONLY_WORKOUT_PLAN_PDF":
                return new Intent(context, WorkoutPdfActivity.class);
            case "SERVICE_SUBSCRIPTIONS":
            case "SUBSCRIPTIONS":
                // Unlike SERVICES, this case stores the trainer under "TrainerId" with a capital T
                // and always puts it, even when id is empty. Extra keys are case-sensitive, so the
                // receiver must read exactly this spelling.
                intent = new Intent(context, FCMembershipsActivity.class);
                if (!subId.equalsIgnoreCase("")) {
                    intent.putExtra("categoryId", subId);
                }
                intent.putExtra("TrainerId", id);
                return intent;
            case "YDL_FORM":
                intent = j0.g(context, YDLFormActivity.class, "formId", id);
                intent.putExtra("challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            // This case has a side effect: it casts context to Activity and finishes it before
            // returning. A non-Activity context therefore throws ClassCastException, and the
            // caller's screen is already finishing when the intent comes back.
            case "RESTARTAPP":
                ((Activity) context).finish();
                intent = new Intent(context, AppHomePageActitvity.class);
                // NEW_TASK together with CLEAR_TASK makes the home screen the only activity in a
                // fresh task, so nothing remains on the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                return intent;
            case "CHALLENGE_PEER_POINT":
                intent = j0.g(context, ChallengeGivePeerPointsActivity.class, "challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "ECOMMERCE_PRODUCT_LIST":
                intent = j0.g(context, CommerceProductListActivity.class, "storeId", id);
                intent.putExtra("categoryId", subId);
                return intent;
            case "CAMPAIGN_DETAILS":
                intent = j0.g(context, CampaignDetailsActivity.class, "campaignId", id);
                intent.putExtra("campaignSubId", subId);
                return intent;
            case "VIDEO_CALL":
            case "JOIN_LIVE_SESSION":
                intent = j0.g(context, VideoCallActivity.class, "roomName", id);
                intent.putExtra("subject", subId);
                return intent;
            case "CONSULTATION_CALENDAR":
                return j0.g(context, BookAppointmentsActivity.class, "trainerId", id);
            case "CHECKED_OUT":
            case "CHECKED_IN":
                // Both check-in states route to the home screen, carrying the challenge and task
                // ids.
                intent = j0.g(context, AppHomePageActitvity.class, "challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "DIET_ANALYSIS":
                return new Intent(context, DietAnalysisActivity.class);
            case "SUBSCRIPTION_SUMMARY":
                intent = j0.g(context, SubscriptionSummaryActivity.class, "membershipPlanId", id);
                intent.putExtra("isFromSignUp", false);
                intent.putExtra("enableCoupon", true);
                intent.putExtra("subscriptionId", subId);
                intent.putExtra("trainerId", extraId);
                intent.putExtra("navBarTitle", "Payment Details");
                return intent;
            case "COURSES_LISTING":
                intent = j0.g(context, CourseListActivity.class, "categoryId", id);
                intent.putExtra("showBoughtCourses", "0");
                intent.putExtra("isWorkshop", "0");
                return intent;
            case "DIET_PLAN":
                intent = j0.g(context, DietPlanActivity.class, "screen", "homeNotification");
                intent.putExtra("challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "SHOW_ONLY_PDF_DIET_PLAN":
                return new Intent(context, DietPdfActivity.class);
            case "BODYPART_REPORTS":
                intent = new Intent(context, ProfileStatisticsActivity.class);
                intent.putExtra("BodyPartsOnly", true);
                return intent;
            case "TRAINERS_LIST":
                intent = j0.g(context, TrainersListActivity.class, "filterId", id);
                intent.putExtra("filterValue", subId);
                return intent;
            case "POSTURE_REMINDER":
                return new Intent(context, ReminderSettingActivity.class);
            case "ADD_CHILD_YOGI_FORM":
                return new Intent(context, AddChildFormActivity.class);
            case "APPOINTMENTS":
                return new Intent(context, AppointmentsActivity.class);
            case "ADD_POST":
                intent = j0.g(context, AddCommunityPostActivity.class, "screen", "communityFragment");
                intent.putExtra("mode", "add");
                intent.putExtra("type", "");
                intent.putExtra("action", "");
                return intent;
            case "DIARY_LISTING":
                return new Intent(context, DiaryListActivity.class);
            case "CUSTOMER_POINT_DAILY_STATUS":
                return j0.g(context, DailyCoinStatusActivity.class, "campaignId", id);
            case "MY_WORKSHOP":
                intent = j0.g(context, CourseListActivity.class, "categoryId", id);
                intent.putExtra("showBoughtCourses", "1");
                intent.putExtra("isWorkshop", "1");
                return intent;
            case "EXPIRED_PRODUCT_OFFER":
            case "PRODUCT_DETAILS":
            case "CLAM_PRODUCT":
                return j0.g(context, ProductDetailsActivity.class, "productId", id);
            case "TRAINER_PROFILE":
                intent = new Intent(context, TrainerProfileActivity.class);
                if (!subId.equalsIgnoreCase("")) {
                    intent.putExtra("categoryId", subId);
                }
                intent.putExtra("TrainerId", id);
                return intent;
            case "ADD_DIARY":
                return new Intent(context, AddDiaryActivity.class);
            case "MY_COURSES":
                intent = j0.g(context, CourseListActivity.class, "categoryId", id);
                intent.putExtra("showBoughtCourses", "1");
                intent.putExtra("isWorkshop", "0");
                return intent;
            case "RECIPE_LIST":
                return new Intent(context, MyRecipesActivity.class);
            case "TRACK_WORKOUT":
                intent = j0.g(context, WorkoutActivity.class, "categoryId", id);
                intent.putExtra("challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "WEB":
                // id is used as the page URL only when webLinkDO has no URL of its own. webLinkDO
                // must be non-null in this case, because its URL is read in this very condition.
                if (id != null && !id.equalsIgnoreCase("")
                        && (webLinkDO.getWebURL() == null || webLinkDO.getWebURL().equalsIgnoreCase(""))) {
                    return j0.g(context, ArcWebViewActivity.class, "url", id);
                }
                String webURL = webLinkDO.getWebURL();
                // getAppendData is compared with equals, so it must not be null. With "1", the
                // CustomerUserId, Id and Auth query parts are appended, filled with the stored
                // user id, the blog id and AppConstants.apiKey. The appended text starts with "?",
                // so a URL that already has a query ends up with two.
                if (webLinkDO.getAppendData().equals("1")) {
                    webURL = webURL.concat(androidx.activity.b.y("?CustomerUserId=",
                            androidx.activity.b.n("USER_ID", "0"), "&Id=").append(webLinkDO.getBlogId()).append("&Auth=")
                            .append(AppConstants.apiKey).toString());
                }
                // External links leave the app through ACTION_VIEW. If building the URI throws,
                // for instance because webURL is null, the error is logged and the switch breaks,
                // so the method returns null instead of falling back to the in-app web view.
                if (webLinkDO.getIsExternalLink() != null && webLinkDO.getIsExternalLink().equals("1")) {
                    try {
                        return new Intent(Intent.ACTION_VIEW, Uri.parse(webURL));
                    } catch (Exception ex) {
                        b.f(ex.getLocalizedMessage());
                        break;
                    }
                }
                // Non-external links open in ArcWebViewActivity, carrying the blog body and title
                // alongside the URL.
                intent = j0.g(context, ArcWebViewActivity.class, "url", webURL);
                intent.putExtra("body", webLinkDO.getBlogBody());
                intent.putExtra("title", webLinkDO.getBlogTitle());
                return intent;
            case "POST":
                if (!id.equalsIgnoreCase("")) {
                    return j0.g(context, PostImageDetailsActivity.class, "PostId", id);
                }
                break;
            case "STEPS":
                return new Intent(context, StepCountActivity.class);
            case "VIDEO":
                // The id is trimmed before the emptiness check, so an id made only of spaces
                // returns null rather than opening an empty player.
                if (id != null && !id.trim().equalsIgnoreCase("")) {
                    return j0.g(context, FcGymVideoActivity.class, "url", id);
                }
                break;
            case "CHALLENGE_LEADERBOARD":
                intent = j0.g(context, ChallengesLeaderBoardActivity.class, "challengeId", id);
                intent.putExtra("showTabLayout", subId);
                return intent;
            case "EXERCISE_VOLUME_GRAPHS":
                return new Intent(context, ExerciseGraphActivity.class);
            case "MY_SUBSCRIPTIONS":
                return new Intent(context, UserSubscriptionsActivity.class);
            case "PHYSIO_FORM":
                return new Intent(context, PhysiotherapyAssessmentActivity.class);
            case "PROFILE":
                // A community profile needs both the user id and extraId as the user type. If
                // either is empty, the method returns null.
                if (!id.equalsIgnoreCase("") && !extraId.equalsIgnoreCase("")) {
                    intent = j0.g(context, CommunityProfileActivity.class, "profileUserId", id);
                    intent.putExtra("profileUserType", extraId);
                    return intent;
                }
                break;
            case "ADD_MEASUREMENT":
                // The app-wide AppApplication.isBleedFitApp flag decides the measurement screen.
                // The mode, challenge and task extras are the same for both screens.
                intent = AppApplication.isBleedFitApp ? new Intent(context, OTMeasurementActivity.class)
                        : new Intent(context, NewMeasurementMainActivity.class);
                intent.putExtra("mode", "addMeasurement");
                intent.putExtra("challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "TRANSFORMATION":
            case "TRANSFORMATIONS":
                intent = new Intent(context, ClientTestimonials.class);
                // This is one of the few cases that tolerates a null id; trainerId is then simply
                // omitted.
                if (id != null) {
                    intent.putExtra("trainerId", id);
                }
                return intent;
            case "LEADERBOARD":
                intent = j0.g(context, LeaderboardActivity.class, "campaignId", id);
                intent.putExtra("campaignName", subId);
                intent.putExtra("screenType", "leaderboard");
                return intent;
            case "ECOMMERCE_PRODUCT_DETAILS":
                intent = j0.g(context, CommerceProductDetailsActivity.class, "productId", id);
                intent.putExtra("productVariantId", subId);
                return intent;
            case "CARDIO_ANALYSIS":
                intent = new Intent(context, BodyPartAnalysisActivity.class);
                intent.putExtra("customerUserId", PrefsManager.getInstance().getString("USER_ID", ""));
                intent.putExtra("BodyPartsOnly", true);
                intent.putExtra("screen", "cardioAnalysis");
                return intent;
            case "ADD_CHALLENGE_POST_VIA_CAMERA":
                intent = j0.g(context, AddDiaryActivity.class, "screenType", "challenge");
                intent.putExtra("challengeId", id);
                intent.putExtra("link", "ADD_CHALLENGE_POST_VIA_CAMERA");
                intent.putExtra("taskId", subId);
                return intent;
            case "MEASUREMENT_LIST":
                return j0.g(context, MeasurementsListActivity.class, "screen", "homeFragment");
            case "TOTAL_CHECKINS":
                intent = new Intent(context, TotalCheckInsActivity.class);
                // An empty id falls back to "TOTAL_CHECKINS", so the screen always receives a
                // type.
                if (!id.equalsIgnoreCase("")) {
                    intent.putExtra("type", id);
                } else {
                    intent.putExtra("type", "TOTAL_CHECKINS");
                }
                intent.putExtra("goToLastRecordDate", true);
                return intent;
            case "FEEDBACK":
                return new Intent(context, FeedbackActivity.class);
            case "FITNESS_RULES":
                return j0.g(context, FCRulesNoticesActivity.class, "type", "RULES");
            case "FITNESS_TOOLS":
                return new Intent(context, FitnessToolsListActivity.class);
            case "LESSONS":
                return j0.g(context, LessonsActivity.class, "courseId", id);
            case "FITNESS_NOTICES":
                return j0.g(context, FCRulesNoticesActivity.class, "type", "NOTICES");
            case "COURSE_DETAILS":
                return j0.g(context, CourseDetailsActivity.class, "courseId", id);
            case "CHALLENGE_OWN_BOARD_LIST":
                intent = j0.g(context, ChallengeBoardActivity.class, "challengeId", id);
                intent.putExtra("showTabLayout", subId);
                intent.putExtra("itSelf", "1");
                return intent;
            case "EXTERNAL_WEB":
                // id goes to Uri.parse with no emptiness check, so a null id throws here instead
                // of returning null.
                return new Intent(Intent.ACTION_VIEW, Uri.parse(id));
            case "DIARY_DETAILS":
                return j0.g(context, DiaryDetailsActivity.class, "diaryId", id);
            case "ADD_CHALLENGE_POST":
                intent = j0.g(context, AddDiaryActivity.class, "screenType", "challenge");
                intent.putExtra("challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "GIVE_REFERRAL":
                return new Intent(context, GiveReferralActivity.class);
            case "ONLINE_TRAINERS":
                intent = j0.g(context, SubscriptionCategoryActivity.class, "trainerId", id);
                intent.putExtra("categoryId", subId);
                intent.putExtra("type", "Online");
                return intent;
            case "FRIEND_REQUEST":
                return new Intent(context, FriendListActivity.class);
            case "LOG_WEIGHT":
                return j0.g(context, WeightListsActivity.class, "screenType", "weight");
            case "OWN_PROGRAM_LIST":
                return new Intent(context, VfnProgramActivity.class);
            case "ECOMMERCE_CATEGORY_LIST":
                return j0.g(context, EcommerceCategoryListActivity.class, "storeId", id);
            case "CHALLENGE_BOARD_LIST":
                intent = j0.g(context, ChallengeBoardActivity.class, "challengeId", id);
                intent.putExtra("showTabLayout", subId);
                intent.putExtra("itSelf", "0");
                return intent;
            case "CONTACT":
                return new Intent(context, ContactActivity.class);
            case "SLEEP_TRACKER":
                return new Intent(context, SleepTrackerActivity.class);
            case "MEDICAL_HISTORY":
                return j0.g(context, MedicalHistoryActivity.class, "Type", "");
            case "CUSTOMISED_MEAL_SUPPORT":
                return j0.g(context, CustomisedMealActivity.class, "storeId", id);
            case "ECOMMERCE_ORDER_HISTORY":
                return new Intent(context, OrderHistoryCalenderActivity.class);
            case "COMPLETE_PROFILE":
                return new Intent(context, CompleteProfileActivity.class);
            case "ECOMMERCE_CART_LIST":
                return new Intent(context, CartProductListingActivity.class);
            case "HYDRATION":
                intent = j0.g(context, WaterIntakeActivity.class, "challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "VIEW_PARQ_FORM":
                // AppApplication.viewParqForm chooses between two form screens. Both receive the
                // same challenge and task extras.
                intent = AppApplication.viewParqForm ? new Intent(context, YDLFormActivity.class)
                        : new Intent(context, CustomerInformationFormActivity.class);
                intent.putExtra("challengeId", id);
                intent.putExtra("taskId", subId);
                return intent;
            case "UPLOAD_VIDEO":
                intent = j0.g(context, AddDiaryActivity.class, "screenType", "challenge");
                intent.putExtra("challengeId", id);
                intent.putExtra("link", "UPLOAD_VIDEO");
                intent.putExtra("taskId", subId);
                return intent;
            case "WORKOUT_PLAN":
                intent = new Intent(context, WorkoutDaysActivity.class);
                // checkInID is taken from AppApplication.checkInId as it stands when the intent is
                // built. id and subId are ignored in this case.
                intent.putExtra("checkInID", AppApplication.checkInId);
                intent.putExtra("makeSilentCall", true);
                intent.putExtra("screenType", "homeNotificationAdapter");
                return intent;
            case "WORKSHOP_LISTING":
                intent = j0.g(context, CourseListActivity.class, "categoryId", id);
                intent.putExtra("showBoughtCourses", "0");
                intent.putExtra("isWorkshop", "1");
                return intent;
            case "CHALLENGE_DETAILS":
                intent = j0.g(context, ChallengesDetailsActivity.class, "challengeId", id);
                intent.putExtra("showTabLayout", subId);
                return intent;
            case "PTSUBSCRIPTION":
                // Calling trim means a null id throws, while a blank id returns null.
                if (!id.trim().equalsIgnoreCase("")) {
                    return j0.g(context, PTSubscriptionDetailsActivity.class, "subscriptionId", id);
                }
                break;
            case "CAMPAIGN_WINNER":
                intent = j0.g(context, LeaderboardActivity.class, "campaignId", id);
                intent.putExtra("screenType", "winner");
                return intent;
            case "SINGLE_CALCULATOR":
                intent = j0.g(context, CalorieGoalActivity.class, "screenType", "homeCalculate");
                intent.putExtra("saveApiCall", false);
                return intent;
            case "OPEN_IMAGE":
                return j0.g(context, ZoomImageActivity.class, "url", id);
            case "RECIPE_DETAILS":
                return j0.g(context, RecipeDetailsActivity.class, "recipeId", id);
            default:
                break;
        }
        return null;
    }


    /**
     * Plays the device's default notification sound once. RingtoneManager.getRingtone can return
     * null, for example when no default is set; play then throws, and the catch prints the stack
     * trace.
     */
    public static void playNotificationSound(Context context) {

        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * post event of Error
     */
    public static void postApiError(Context context, String errMsg, String className, boolean showError) {

        // Builds the error JSON by string concatenation. Double quotes in errMsg become '.' and
        // colons become '_', so 'bad "id": 5' turns into 'bad .id._ 5'. className is inserted as
        // given. A null errMsg throws inside the try and is only logged.
        try {
            com.google.gson.j gson = new com.google.gson.j();
            String jsonString = "{\n" +
                    "\"status\": \"error\",\n" +
                    "\"className\": \"" + className + "\",\n" +
                    "\"status_code\": \"400\",\n" +
                    "\"message\": \"" + errMsg.replace('\"', '.').replace(':', '_') + "\",\n" +
                    "\"extra_param\": \"\"" + "\n}";
            b.f("API error msg: " + jsonString);

            // The text is read into an ErrorResponse and handed on before any dialog appears, so
            // subscribers receive it even when showError is false.
            ErrorResponse errorResponse = (ErrorResponse) gson.c(ErrorResponse.class, jsonString);
            org.greenrobot.eventbus.e.b().e(errorResponse);

            // status_code is fixed at "400" in the JSON above, so showError here leads to the
            // type-1 dialog. The server-down variant (type 2) comes from
            // postResponseErrorWithContext when a response carries "500".
            if (showError) {
                if (errorResponse.getStatus_code().equals("500")) {
                    showServerErrorDialog(context, 2);
                } else {
                    showServerErrorDialog(context, 1);
                }
            }
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }


    /**
     * Uses the application context and passes false, so this path never shows a dialog; it only
     * hands the response on.
     */
    public static void postResponseError(BaseResponseDO responseDO, String className) {
        try {
            postResponseErrorWithContext(responseDO, className, AppApplication.appContext, false);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }


    /**
     * Converts the response object to text, then adds className with JSONObject.put, replacing any
     * className already present, before reading the result back as an ErrorResponse. When
     * showServerError is true, a "500" status code picks the server-down dialog (type 2) and any
     * other code picks the generic one. A null status code throws and is caught here.
     */
    public static void postResponseErrorWithContext(BaseResponseDO responseDO, String className, Context context, boolean showServerError) {

        try {
            com.google.gson.j gson = new com.google.gson.j();
            String erroStr = gson.h(responseDO);
            JSONObject object = new JSONObject(erroStr);
            object.put("className", className);
            ErrorResponse errorResponse = (ErrorResponse) gson.c(ErrorResponse.class, object.toString());
            org.greenrobot.eventbus.e.b().e(errorResponse);
            if (showServerError) {
                if (errorResponse.getStatus_code().equals("500")) {
                    showServerErrorDialog(context, 2);
                } else {
                    showServerErrorDialog(context, 1);
                }
            }
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }


    /**
     * Escapes quotes and colons the same way as postApiError, but the JSON has no className field
     * and no dialog is ever shown.
     */
    public static void postErrorMessage(String msg) {

        try {
            com.google.gson.j gson = new com.google.gson.j();


            String jsonPattern = "{\n" +
                    "\"status\": \"error\",\n" +
                    "\"status_code\": \"400\",\n" +
                    "\"message\": \"" + msg.replace('\"', '.').replace(':', '_') + "\",\n" +
                    "\"extra_param\": \"\"" + "\n}";


            b.f("API error msg: " + jsonPattern);

            ErrorResponse errorResponse = (ErrorResponse) gson.c(ErrorResponse.class, jsonPattern);
            org.greenrobot.eventbus.e.b().e(errorResponse);
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Forwards to postApiError with the application context and showError false, so the status
     * code is "400" and no dialog appears.
     */
    public static void postErrorWithCode(String msg, String className) {
        try {
            postApiError(AppApplication.appContext, msg, className, false);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }

    /**
     * Round-trips data through JSON text into an instance of clas. Any object whose JSON fields
     * match clas by name can therefore be delivered as that type. What is handed on is the new
     * instance, not data itself.
     */
    public static void postParsedEvent(Class clas, Object data) {
        try {
            com.google.gson.j gson = new com.google.gson.j();
            String jsonStr = gson.h(data);


            org.greenrobot.eventbus.e.b().e(gson.c(clas, jsonStr));
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }

    }

     /**
      * Reads data as an ArrayResponseDO, takes its objects array, turns that array back into text
      * and parses it as type, for example a List of a concrete model class. The caller picks the
      * element type through type. The first conversion sits before the try, so a failure there
      * reaches the caller; later failures, such as a null objects array at the size log, are only
      * logged, and nothing is handed on.
      */
     public static void postArrayEvent(Object data, Type type) {

        com.google.gson.j gson = new com.google.gson.j();
        String jsonStr = gson.h(data);

        try {

            ArrayResponseDO arrayResponseDO = (ArrayResponseDO) gson.c(ArrayResponseDO.class, jsonStr);
            b.f("cojunt is" + arrayResponseDO.getObjectsArray().size());

            String str = gson.h(arrayResponseDO.getObjectsArray());
            b.f(str);

            Object parsedResp = gson.d(str, type);
            org.greenrobot.eventbus.e.b().e(parsedResp);
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }


    /**
     * Loads the R.font.opensans_bold typeface once per call. Button and EditText both extend
     * TextView, so they already pass the first check. Views that are not TextViews are left
     * untouched, and a null entry simply matches no check.
     */
    public static void applyBoldFont(Context con, View... views) {


        Typeface face = androidx.core.content.res.p.a(con,R.font.opensans_bold);

        for (final View v : views) {
            if (v instanceof TextView) {

                ((TextView) v).setTypeface(face);
            }
            if (v instanceof Button) {
                ((Button) v).setTypeface(face);
            }
            if (v instanceof EditText) {
                ((EditText) v).setTypeface(face);
            }

        }
    }


    /**
     * Uses the same loop as applyBoldFont with R.font.opensans_light; only TextViews and their
     * subclasses change.
     */
    public static void applyLightFont(Context con, View... views) {

        Typeface face = androidx.core.content.res.p.a(con,R.font.opensans_light);

        for (final View v : views) {
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(face);
            }
            if (v instanceof Button) {
                ((Button) v).setTypeface(face);
            }
            if (v instanceof EditText) {
                ((EditText) v).setTypeface(face);
            }

        }
    }


    /**
     * Adds one dot per page to layoutIndicator without removing its existing children, so to
     * redraw, callers clear the layout first or the dots pile up. Margins are 4 raw pixels on each
     * side. If currentIndex is outside 0 to numberOfPages-1, the highlight line throws after all
     * dots were added; the catch logs it and every dot stays unhighlighted. With numberOfPages 0
     * every index fails this way.
     */
    public static void setupPageIndicators(final Context con, LinearLayout layoutIndicator, int numberOfPages, int currentIndex) {


        try {
            // Create an array of ImageView (1 for each dot)
            ImageView[] dots = new ImageView[numberOfPages];

            for (int i = 0; i < numberOfPages; i++) {
                // Init ImageView at index i
                dots[i] = new ImageView(con);
                dots[i].setImageDrawable(con.getResources().getDrawable(R.drawable.page_indictor_unhigligjted));

                // layout params to align this dot correctly
                LinearLayout.LayoutParams params = new
                        LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 0, 4, 0);

                // Add ImageView to layout
                layoutIndicator.addView(dots[i], params);
            }

            // Highlight the current dot
            dots[currentIndex].setImageDrawable(con.getResources().getDrawable(R.drawable.page_indicator_higlighted));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    /**
     * Uses the same loop as applyBoldFont with R.font.opensans_regular.
     */
    public static void applyRegularFont(Context con, View... views) {

        Typeface face = androidx.core.content.res.p.a(con,R.font.opensans_regular);

        for (final View v : views) {
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(face);
            }
            if (v instanceof Button) {
                ((Button) v).setTypeface(face);
            }
            if (v instanceof EditText) {
                ((EditText) v).setTypeface(face);
            }

        }
    }


    /**
     * Uses the same loop as applyBoldFont with R.font.opensans_semibold; showToast styles its text
     * through this method.
     */
    public static void applySemiBoldFont(Context con, View... views) {

        Typeface face = androidx.core.content.res.p.a(con,R.font.opensans_semibold);

        for (final View v : views) {
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(face);
            }
            if (v instanceof Button) {
                ((Button) v).setTypeface(face);
            }
            if (v instanceof EditText) {
                ((EditText) v).setTypeface(face);
            }

        }
    }

    // The name some screens call showAlert by
    public static void showAlertDialog(Context con, String content, String title) {
        showAlert(con, content, title);
    }

    // The name the QR scanner calls showAlert by, with the title the other alerts use
    public static void showAlert(Context con, String content) {
        showAlert(con, content, "Alert");
    }

    /**
     * The single OK button has no listener, so pressing it only closes the dialog. Because
     * AlertDialog.Builder needs a window, con must be an Activity context, not the application
     * context.
     */
    public static void showAlert(Context con, String content, String title) {

        AlertDialog.Builder adb = new AlertDialog.Builder(con);
        adb.setTitle(title).setMessage(content);
        adb.setPositiveButton("OK", null);
        adb.show();
    }


    /**
     * An empty cancelLabel leaves out the negative button, and a null one throws on isEmpty. The
     * negative button has no listener, so it only closes the dialog. clickListner is called only
     * for the positive button.
     */
    public static void showConfirmDialog(Context con, String content, String title, String positiveLabel, final String cancelLabel, final DialogInterface.OnClickListener clickListner) {

        AlertDialog.Builder adb = new AlertDialog.Builder(con);
        adb.setTitle(title).setMessage(content).setPositiveButton(positiveLabel, clickListner);
        if (!cancelLabel.isEmpty()) {
            adb.setNegativeButton(cancelLabel, null);
        }
        adb.setCancelable(true);
        adb.show();
    }


    /**
     * With attachClickListener true, one listener serves both buttons, so it must branch on its
     * which argument (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). With false, the
     * negative button only closes the dialog. Cancelling with back calls neither.
     */
    public static void showConfirmDialogWithCancel(Context con, String content, String title, String positiveLabel, final String cancelLabel, final DialogInterface.OnClickListener clickListner, final boolean attachClickListener) {

        AlertDialog.Builder adb = new AlertDialog.Builder(con);
        adb.setTitle(title).setMessage(content).setPositiveButton(positiveLabel, clickListner);
        if (!cancelLabel.isEmpty()) {
            adb.setNegativeButton(cancelLabel, attachClickListener ? clickListner : null);
        }
        adb.setCancelable(true);
        adb.show();
    }


    /**
     * cancelable false means only a button closes the dialog.
     */
    // The name MultiCallbackAdapter's set log calls showConfirmDialogCancelable by
    public static void showConfirmDialog(Context con, String content, String title, String positiveLabel, String cancelLabel, DialogInterface.OnClickListener clickListner, boolean attachClickListener, boolean cancelable) {
        showConfirmDialogCancelable(con, content, title, positiveLabel, cancelLabel, clickListner, attachClickListener, cancelable);
    }

    // The name the menus' confirmations call showConfirmDialogCancelable by
    public static void showCustomConfirmDialog(Context con, String content, String title, String positiveLabel, String cancelLabel, DialogInterface.OnClickListener clickListner, boolean attachClickListener, boolean cancelable) {
        showConfirmDialogCancelable(con, content, title, positiveLabel, cancelLabel, clickListner, attachClickListener, cancelable);
    }

    /**
     * Behaves like showConfirmDialogWithCancel, except that cancelable false makes back press do
     * nothing, so the user must press a button.
     */
    public static void showConfirmDialogCancelable(Context con, String content, String title, String positiveLabel, final String cancelLabel, final DialogInterface.OnClickListener clickListner, final boolean attachClickListener, boolean cancelable) {

        AlertDialog.Builder adb = new AlertDialog.Builder(con);
        adb.setTitle(title).setMessage(content).setPositiveButton(positiveLabel, clickListner);
        if (!cancelLabel.isEmpty()) {
            adb.setNegativeButton(cancelLabel, attachClickListener ? clickListner : null);
        }

        adb.setCancelable(cancelable);
        adb.show();
    }


    /**
     * Shows a full-screen dialog that back press and outside touches cannot close, and stores it
     * in currentDialog, so dismissDialog can also close it. errorType 2 swaps in the server-down
     * title and description; any other value keeps the layout's own text. backBtn is the only
     * control given a listener here.
     */
    public static void showServerErrorDialog(Context context, final int errorType) {

        try {
            currentDialog = new Dialog(context,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            currentDialog.setCancelable(false);
            currentDialog.setCanceledOnTouchOutside(false);
            currentDialog.setContentView(R.layout.generic_error_layout);

            ImageView backBtn = currentDialog.findViewById(R.id.backBtn);

            TextView descTxt = currentDialog.findViewById(R.id.statusDescrptnTxt);
            TextView statusTxt = currentDialog.findViewById(R.id.statusTxt);

            ImageView statusImg = currentDialog.findViewById(R.id.statusImg);
            if (errorType == 2) {
                statusTxt.setText("Unable to connect with server");
                descTxt.setText("Server seems to be down. Please try again after some time.");
            }
            applyBoldFont(context, statusTxt);
            applyRegularFont(context, descTxt);


            backBtn.setOnClickListener(new ContactClickListener(context, 1));
            currentDialog.show();
        }catch(Exception ex){
            b.r(ex.getLocalizedMessage());
        }

    }


    /**
     * showError and the payment dialog's failure path reach this method, and showMessage forwards
     * here too, so these all share one toast style.
     */
    public static void showErrorToast(Context context, String msg) {

        j0.r(context, R.color.errorToast, 1, context, msg);

    }

    public static void showError(Context context) {
        showErrorToast(context, "Something went wrong");
    }

    /**
     * Converts centimetres to whole feet only. For "180": 180 / 2.54 = 70.87 inches, which is 5.91
     * feet, floored to 5, so it returns "5". The ceiling of the inch remainder (10.87 becomes 11)
     * is what centimetersToInches returns, so the pair reads 5 ft 11 in. Empty or null input
     * returns "0". Non-numeric text throws NumberFormatException to the caller.
     */
    public static String centimetersToFeet(String cen) {
        System.out.println("DEBUG CTOF MY CENTIMETER : " + cen);
        double inches, feet;
        int finalFeet = 0, finalInches = 0;
        if (!TextUtils.isEmpty(cen)) {
            double centimeter = Double.parseDouble(cen);
            inches = centimeter / 2.54;
            feet = inches / 12;
            finalFeet = (int) Math.floor(feet);
            System.out.println("DEBUG TOTAL CENTIMETER TO FEET : " + (inches - (finalFeet * 12)));
            finalInches = (int) Math.ceil(inches - (finalFeet * 12));
        }
        System.out.println("DEBUG ALL CTOF : " + finalFeet + " : " + finalInches);
        System.out.println("DEBUG  MY CONVERTED FEET : " + finalFeet);
        String valueFeet = Integer.toString(finalFeet);
        return valueFeet;
    }

    /**
     * Uses the same arithmetic as centimetersToFeet but returns the inch remainder rounded up.
     * Because of the ceiling, a height just under a whole foot can give "12": 182.8 cm is 71.97
     * inches, 5 ft, remainder 11.97, which rounds up to 12. Empty or null input returns "0".
     */
    public static String centimetersToInches(String cen) {
        System.out.println("DEBUG CTOI MY CENTIMETER : " + cen);
        double inches;
        int finalFeet = 0, finalInches = 0;
        if (!TextUtils.isEmpty(cen)) {
            double centimeter = Double.parseDouble(cen);
            inches = centimeter / 2.54;
            finalFeet = (int) Math.floor(inches / 12.0);
            System.out.println("DEBUG TOTAL CENTIMETER TO INCHES : " + (inches - (finalFeet * 12)));
            finalInches = (int) Math.ceil(inches - (finalFeet * 12));
        }
        System.out.println("DEBUG ALL CTOI : " + finalFeet + " : " + finalInches);
        System.out.println("DEBUG MY CONVERTED INCHES: " + finalInches);
        String valueInch = Integer.toString(finalInches);
        return valueInch;
    }

    /**
     * Reads the text as feet, then a dot, then inches. "5.11" is 5 ft 11 in, so (60 + 11) × 2.54 =
     * 180.34, while "5.1" means 5 ft 1 in = 154.94, not 5 ft 10. The "##.##" format keeps at most
     * two decimals, drops trailing zeros (152.4) and uses the default locale's decimal sign. A
     * zero total, null or "" returns "".
     */
    public static String feetInchesToCm(String feetAndInches) {
        DecimalFormat format = new DecimalFormat("##.##");
        String cm = "";
        if (feetAndInches != null && !feetAndInches.equalsIgnoreCase("")) {
            double feet = 0.0, inches = 0.0, finalCm = 0.0;
            String allString = feetAndInches;
            // split drops trailing empty strings, so "5." yields one part and is read as 5 ft.
            // "5.11.2" gives three parts, takes the else branch, and keeps only the 5 ft. ".6"
            // gives an empty first part, so it is 6 inches = 15.24. Non-numeric parts throw
            // NumberFormatException uncaught.
            String[] array = allString.split("\\.");
            //Feet
            if (array.length == 2) {
                if (array[0].equalsIgnoreCase("") || array[0].equalsIgnoreCase("")) {
                    feet = 0;
                } else {
                    feet = Double.parseDouble(array[0]);
                }

                if (array[1].equalsIgnoreCase("") || array[1].equalsIgnoreCase("")) {
                    inches = 0;
                } else {
                    inches = Double.parseDouble(array[1]);
                }
            } else {
                if (array[0].equalsIgnoreCase("") || array[0].equalsIgnoreCase("")) {
                    feet = 0;
                } else {
                    feet = Double.parseDouble(array[0]);
                }
                inches = 0;
            }

            finalCm = ((feet * 12) + inches) * 2.54;
            if (finalCm > 0) {
                cm = format.format(finalCm);
            }
            b.f("Height FeetAndInch To Cm " + cm);

        }
        return cm;

    }

    /**
     * Payment Dialog with Dynamic Attributes. drawable, title, description, button_Text, button_click_listener, dialog_dismiss_event_listener
     */
    public static void showPaymentDialog(final Context context, int drawable, String title, String description, String positiveAction, View.OnClickListener clickListener, View.OnClickListener contactUsListener, DialogInterface.OnDismissListener dialogDismissListener, int status, View.OnClickListener viewDetailsListener) {
        // Forwards with an empty tag, so the tag-dependent button text for one package can never
        // apply through this entry point.
        showPaymentDialogWithTag(context, drawable, title, description, positiveAction, "", clickListener, contactUsListener, dialogDismissListener, status, viewDetailsListener);
    }


    /**
     * Shows a full-screen payment result dialog and stores it in currentDialog. The confirm
     * button's text is settled in stages: a status-based default, then positiveAction replaces it,
     * then for status 1 two checks on AppApplication.packageName may replace it again, the first
     * also needing a non-empty tag. Only that final text reaches the RETRY check.
     */
    public static void showPaymentDialogWithTag(final Context context, int drawable, String title, String description, String positiveAction, String tag, View.OnClickListener clickListener, View.OnClickListener contactUsListener, DialogInterface.OnDismissListener dialogDismissListener, final int status, View.OnClickListener viewDetailsListener) {

        try {
            currentDialog = new Dialog(context,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            currentDialog.setCancelable(false);
            currentDialog.setCanceledOnTouchOutside(true);
            currentDialog.setContentView(R.layout.payment_dialog);

            ImageView statusImg = currentDialog.findViewById(R.id.statusImg);


            TextView statusTxt = currentDialog.findViewById(R.id.statusTxt);
            TextView descTxt = currentDialog.findViewById(R.id.statusDescrptnTxt);


            TextView txtAmtPaid = currentDialog.findViewById(R.id.txtAmtPaid);
            TextView txtDateOfPayment = currentDialog.findViewById(R.id.dateTxt);
            TextView txtTimeOfPayment = currentDialog.findViewById(R.id.timeTxt);
            TextView txtTransactionID = currentDialog.findViewById(R.id.transactionIDTxt);

            CardView successCardView = currentDialog.findViewById(R.id.successCardView);

            TextView errorTransactionID = currentDialog.findViewById(R.id.errorTxnId);
            TextView errorDescription = currentDialog.findViewById(R.id.errorDescription);

            TextView btnContactUs = currentDialog.findViewById(R.id.contactBtn);

            TextView txtParent = currentDialog.findViewById(R.id.contactLine1);
            TextView txtChild = currentDialog.findViewById(R.id.contactLine2);

            LinearLayout errorCardView = currentDialog.findViewById(R.id.errorCardView);

            NestedScrollView paymentStatusLayout = currentDialog.findViewById(R.id.paymentStatusLayout);


            Button btnConfirmOk = currentDialog.findViewById(R.id.cancelBtn);

            Button statusConfirm = currentDialog.findViewById(R.id.doneBtn);


            LinearLayout paymentButtonLayout = currentDialog.findViewById(R.id.paymentStatusButtonLayout);

            ImageView gobackBtn = currentDialog.findViewById(R.id.gobackBtn);

            TextView viewPaymentDetailsBtn = currentDialog.findViewById(R.id.viewPaymentDetailsBtn);
            if (status == 1) {
                statusConfirm.setText("GO TO HOME");

                if ((AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10")) && ((tag != null) && !tag.equals(""))) {
                    statusConfirm.setText("Fill your form now");
                }
                if ((AppApplication.packageName.equalsIgnoreCase("com.ydl.fitandlift"))) {
                    statusConfirm.setText("Fill your form now");
                }

            } else {
                statusConfirm.setText("RE-TRY PAYMENT");
            }

            gobackBtn.setVisibility(View.GONE);

            statusTxt.setText(title);
            descTxt.setText(description);
            applyBoldFont(context, statusTxt, statusConfirm, btnContactUs);

            applyRegularFont(context, descTxt, txtParent, txtChild);
            // The contact button always gets ContactClickListener with 0, independent of the
            // listeners passed in. contactUsListener goes to cancelBtn instead, and to the go-back
            // arrow in the retry case.
            btnContactUs.setOnClickListener(new ContactClickListener(context, 0));


            // positiveAction overrides the status-based text set above. Only the status 1 package
            // checks that follow can change it again.
            statusConfirm.setText(positiveAction);

            if (status == 1) {

                if ((AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10")) && ((tag != null) && !tag.equals(""))) {
                    statusConfirm.setText("Fill your form now >");
                }
                if ((AppApplication.packageName.equalsIgnoreCase("com.ydl.fitandlift"))) {
                    statusConfirm.setText("Fill your form now >");
                }

            }


            statusImg.setImageResource(drawable);
            statusConfirm.setOnClickListener(clickListener);

            btnConfirmOk.setOnClickListener(contactUsListener);

            viewPaymentDetailsBtn.setOnClickListener(viewDetailsListener);

            // Only the exact, case-sensitive text "RETRY" swaps the details button for the go-back
            // arrow, which then runs contactUsListener. "RE-TRY PAYMENT" does not match.
            if (statusConfirm.getText().toString().equals("RETRY")) {
                viewPaymentDetailsBtn.setVisibility(View.GONE);
                gobackBtn.setVisibility(View.VISIBLE);
                gobackBtn.setOnClickListener(contactUsListener);
            }
            currentDialog.setOnDismissListener(dialogDismissListener);
            currentDialog.show();

        } catch (Error e) {

            // This handler catches Error only; Exceptions thrown while building the dialog
            // propagate to the caller.
            b.f("payment dialog error: " + e.getLocalizedMessage());
            showErrorToast(context, "Something went wrong");

        }


    }

    /**
     * Splits minutes into hours and remainder: 135 gives "2 Hr 15 Min", and 65 gives "1 Hr 5 Min"
     * with no zero padding, although the stdout debug form prints "1:05". Negative input truncates
     * toward zero in both parts, so -75 gives "-1 Hr -15 Min".
     */
    public static String formatMinutesToHrMin(int minutes) {
        try {
            int hours = 0, mins = 0;
            hours = minutes / 60;
            mins = minutes % 60;
            System.out.printf("%d:%02d", hours, mins);

            return String.valueOf(hours) + " Hr " + String.valueOf(mins) + " Min";
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        }
        return "";
    }

    /**
     * Always cancelable, with the fixed message.
     */
    // The name the upload handlers call showProgress by
    public static void showProgressDialog(Context context) {
        showProgress(context);
    }

    // The name the upload handlers and the meal slots call showErrorToast by
    public static void showMessage(Context context, String msg) {
        showErrorToast(context, msg);
    }

    public static void showProgress(Context context) {
        // Uses the fixed "Please wait..." message and is always cancelable.
        // showProgressDialog(Context) and showLoader both reach the progress dialog through here.
        showProgressDialog(context, "Please wait...", true);
    }

    // The names the QR scanner calls showProgress and dismissProgressDialog by
    public static void showLoader(Context context) {
        showProgress(context);
    }

    /**
     * Closes whichever progress dialog sits in the shared field, even one that another screen
     * opened.
     */
    public static void hideLoader(Context context) {
        dismissProgressDialog(context);
    }

    /**
     * Reads timeInMills as epoch milliseconds and formats it in the default time zone and locale.
     * A non-numeric or null value, or a bad pattern, returns "", because the exception is
     * swallowed. getCurrentTimeMillisString output parses here directly.
     */
    public static String formatTimestamp(String timeInMills, String format) {

        String formattedDate = "";
        try {

            DateFormat obj = new SimpleDateFormat(format);

            formattedDate = obj.format(new Date(Long.parseLong(timeInMills)));
        } catch (Exception ex) {

        }
        b.f("Converted Date " + formattedDate);
        return formattedDate;
    }

    /**
     * isCancelable is a Boolean that is unboxed inside showProgressDialog. A null value throws
     * there before show is called and is only logged, so no dialog appears.
     */
    public static void showProgressWithCancel(Context context, Boolean isCancelable) {
        showProgressDialog(context, "Please wait...", isCancelable);
    }

    /**
     * Wrapping the value in Timestamp and reading getTime back gives the same milliseconds, so the
     * result equals formatTimestamp's for the same input; only the log label differs.
     */
    public static String formatTime(String timeInMills, String format) {

        String formattedTime = "";
        try {

            DateFormat obj = new SimpleDateFormat(format);
            long timeInMils = Long.parseLong(timeInMills);
            java.sql.Timestamp time = new java.sql.Timestamp(timeInMils);
            formattedTime = obj.format(new java.util.Date(time.getTime()));
        } catch (Exception ex) {

        }
        b.f("Converted Time " + formattedTime);
        return formattedTime;
    }

    /**
     * Creates a new ProgressDialog only when none is visible. While one is showing, its message
     * and cancelability are updated in place and show is called again, so overlapping requests
     * share one dialog. context must be able to host a window; failures are logged.
     */
    public static void showProgressDialog(Context context, String message, Boolean isCancelable) {


        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.setMessage(message);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }


    /**
     * The lookbehind finds text after youtu.be/, watch?v=, /videos/ or embed/ and takes characters
     * up to the first #, & or ?, so "watch?v=abc123&t=5" gives "abc123". The dot in youtu.be is
     * unescaped, so it matches any character. No match returns the literal "error", which
     * getYoutubeThumbnailUrl tests for. A null url throws.
     */
    public static String extractYoutubeId(String url) {
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        }
        return "error";
    }

    public static void showSnackbar(View view, String msg) {
        // Passes 0 as the time argument of the three-argument overload.
        showSnackbar(view, msg, 0);
    }

    /**
     * The action view's text is set red even though this overload adds no action. The message
     * view, found by the snackbar_text id, is made white and centred after snackbar.h() is called.
     */
    public static void showSnackbar(View view, String msg, int time) {

        /*
          Showing Snackbar
         */
        com.google.android.material.snackbar.n snackbar = com.google.android.material.snackbar.n.f(view, msg, time);
        com.google.android.material.snackbar.i sbView = snackbar.i;

        ((SnackbarContentLayout) sbView.getChildAt(0)).getActionView().setTextColor(Color.RED);

        snackbar.h();
        TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

    }


    /**
     * Acts only when the centre flag is "0", the membership flag is "0" or the customer is blocked
     * ("1"); otherwise it returns with no effect. Each of the three getters must be non-null,
     * since equals is called on it. Both buttons are hidden, so back press and outside touch,
     * which are both enabled, are the only ways out, and each runs ExitOnDismissListener. The
     * dialog is local, so currentDialog and dismissDialog are unaffected.
     */
    public static void showGymDeactivatedDialog(final Context context, CheckList checkList) {

        if (checkList.getIsCenterActive().equals("0") || checkList.getIsYDmembership().equals("0") || checkList.getIsCustomerBlocked().equals("1")) {
            String msg = "Seems like the Gym has deactivated the app. Contact the Gym manager to learn more.";

            // A non-empty blocked message from the check list replaces the default text.
            if ((checkList.getBlockedMsg() != null) && !(checkList.getBlockedMsg().equals(""))) {
                msg = checkList.getBlockedMsg();
            }

            Dialog.OnDismissListener onDismissListener = new ExitOnDismissListener();
            Dialog d = new Dialog(context,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setCancelable(true);
            d.setCanceledOnTouchOutside(true);

            d.setContentView(R.layout.custom_dailog_layout);
            ImageView image = d.findViewById(com.razorpay.R.id.image);

            TextView txtTitle1 = d.findViewById(R.id.txtTitle1);
            TextView txtTitle2 = d.findViewById(R.id.txtTitle2);
            TextView txtDescription = d.findViewById(R.id.txtDescription);

            TextView btnPositive = d.findViewById(R.id.btnPositive);
            TextView btnNegative = d.findViewById(R.id.btnNegative);

            image.setImageResource(R.drawable.error_page_not_found);
            txtTitle1.setText("OOPS!");
            txtTitle2.setText("Something went wrong");
            txtDescription.setText(msg);

            d.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
            hideViews(btnNegative, btnPositive);
            d.setOnDismissListener(onDismissListener);
            d.show();
        }
    }

    /**
     * Applies the same styling as showSnackbar with time 0. actionMsg and onClickListener are
     * passed to snackbar.g before snackbar.h() and the white, centred message styling.
     */
    public static void showSnackbarWithAction(ViewGroup rootView, String msg, String actionMsg, View.OnClickListener onClickListener) {

        /*
          Showing Snackbar
         */
        com.google.android.material.snackbar.n snackbar = com.google.android.material.snackbar.n.f(rootView, msg, 0);
        com.google.android.material.snackbar.i sbView = snackbar.i;

        ((SnackbarContentLayout) sbView.getChildAt(0)).getActionView().setTextColor(Color.RED);
        snackbar.g(actionMsg, onClickListener);

        snackbar.h();
        TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

    }

    /**
     * Removes all whitespace, upper-cases the text, then checks unit suffixes in the order KG, ML,
     * L, GRAMS, GRAM, GM, G. The order matters because ML contains L and GRAMS contains GRAM, GM
     * and G, so longer units must be tested first. Kilogram and litre amounts are multiplied by
     * servings as they are. Gram and millilitre totals are divided by 1000 and switch back to the
     * small unit only when below 1.
     */
    public static String computeQuantityText(String qty, String servings) {
        String qtyStr = qty;
        try {

            qtyStr = qtyStr.replaceAll("\\s", "");

            qtyStr = qtyStr.toUpperCase();

            String displayUnit = "";
            boolean toGoka = true;
            if (qtyStr.contains("KG")) {
                toGoka = true;
                qtyStr = qtyStr.replace("KG", "");
                displayUnit = "kg";
            } else if (qtyStr.contains("ML")) {
                toGoka = false;
                qtyStr = qtyStr.replace("ML", "");
                displayUnit = "l";
            } else if (qtyStr.contains("L")) {
                toGoka = true;
                qtyStr = qtyStr.replace("L", "");
                displayUnit = "l";
            } else if (qtyStr.contains("GRAMS")) {
                toGoka = false;
                qtyStr = qtyStr.replace("GRAMS", "");
                displayUnit = "kg";

            } else if (qtyStr.contains("GRAM")) {
                toGoka = false;
                qtyStr = qtyStr.replace("GRAM", "");
                displayUnit = "kg";

            } else if (qtyStr.contains("GM")) {
                toGoka = false;
                qtyStr = qtyStr.replace("GM", "");
                displayUnit = "kg";

            } else if (qtyStr.contains("G")) {
                toGoka = false;
                qtyStr = qtyStr.replace("G", "");
                displayUnit = "kg";
            }
            // Whatever remains after the unit is removed must parse as a number. Text with no
            // known unit is parsed as it is and shown with an empty unit, so "3" with 2 servings
            // gives "6 " with a trailing space.
            Double qtyActual = Double.parseDouble(qtyStr);

            Integer qtyServing = Integer.parseInt(servings);

            Double qty_dob = (qtyActual * (qtyServing));

            // Worked cases: "250 gm" × 2 = 500, divided by 1000 gives 0.5, which is under 1, so it
            // returns to 500 and "g". "750 ml" × 2 = 1500 gives 1.5, so "1.5 l". "1 kg" × 3 gives
            // "3 kg".
            if (!toGoka) {

                qty_dob = qty_dob / 1000;

                if (qty_dob < 1) {
                    qty_dob = qty_dob * 1000;
                    if (displayUnit.equals("kg")) {
                        displayUnit = "g";
                    }
                    if (displayUnit.equals("l")) {
                        displayUnit = "ml";
                    }
                }
            }

            // Only a trailing ".0" is removed, so 1.5 stays "1.5". Totals of ten million or more
            // print in Double's exponent form, such as "1.0E7 kg".
            String x = qty_dob.toString().replaceAll("\\.0$", "") + " " + displayUnit;

            return x;


        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }

        // On any failure (null qty, non-numeric text, or servings that are not an integer) the
        // method returns qtyStr as far as it got: whitespace removed, upper-cased and possibly
        // with its unit already stripped. "abc gm" returns "ABC", and a null qty returns null.
        return qtyStr;


    }


    /**
     * A message that is empty after trimming shows nothing, and a null message throws. color goes
     * straight to setBackgroundColor, so it must be a resolved ARGB colour, not a resource id.
     * length is passed to setDuration unchanged, so Toast.LENGTH_SHORT or LENGTH_LONG is expected.
     */
    public static void showToast(int length, int color, final Context context, String toastMsg) {

        if (toastMsg.trim().length() > 0) {
            Toast toast = new Toast(context);
            toast.setDuration(length);
            toast.setGravity(0x37, 0, 0);


            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);


            View toastLayout = inflater.inflate(R.layout.app_toast_layout, null);

            LinearLayout toastContainer = toastLayout.findViewById(com.karumi.dexter.R.id.container);
            toastContainer.setBackgroundColor(color);
            TextView toastTxt = toastLayout.findViewById(R.id.toastMsg);
            applySemiBoldFont(context, toastTxt);
            toastTxt.setText(toastMsg);
            toast.setView(toastLayout);
            toast.show();
        }
    }


    /**
     * null or "" falls back to the fixed default symbol. Whitespace-only input is returned as
     * given.
     */
    public static String currencySymbolOrDefault(String currencySymbol) {

        if (currencySymbol == null || currencySymbol.equalsIgnoreCase("")) {
            return "\u20b9";
        }

        return currencySymbol;
    }

    // The name the exercise log calls showToast by
    public static void showColoredToast(int length, int color, final Context context, String toastMsg) {
        showToast(length, color, context, toastMsg);
    }

    public static void showInfoToast(final Context context, String toastMsg) {

        j0.r(context, R.color.openColor, 0, context, toastMsg);
    }

    // The name the QR scanner calls getCurrentTimeMillisString by
    public static String getCurrentTime() {
        return getCurrentTimeMillisString();
    }

    /**
     * The Calendar is set from a new Date, so the value equals that Date's epoch milliseconds.
     * This decimal string is what formatTimestamp and formatTime parse back.
     */
    public static String getCurrentTimeMillisString() {
        String curDate;
        Date date = new Date();
        Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(date);
        curDate = String.valueOf(cal.getTimeInMillis());
        b.f("Date " + date.toString() + "--" + cal.getTimeInMillis() + "--" + curDate);
        return curDate;
    }

    public static void showSuccessToast(final Context context, String msg) {

        j0.r(context, R.color.openColor, 1, context, msg);
    }

    /**
     * Returns null on any parse failure, so callers must check for it. SimpleDateFormat is lenient
     * by default, so out-of-range fields roll over instead of failing, and parse reads only as
     * much of the text as the pattern needs.
     */
    public static Date parseDate(String date, String inputFormat) {
        try {
            System.out.println(date);
            System.out.println(inputFormat);
            return new SimpleDateFormat(inputFormat).parse(date);
        } catch (Exception ex) {
            System.out.println("i am facing double exception : " + ex.getStackTrace()[0].getLineNumber() + " " + ex.getStackTrace()[0].getClassName() + ex.getStackTrace()[0].getMethodName());
            ex.printStackTrace();
            b.f(ex.getLocalizedMessage());
            return null;
        }
    }


    /**
     * Shows the tooltip on the given view while it has been shown fewer than {@code count} times for {@code key}.
     */
    public static void showTooltip(Context context, ImageView imageView, String toolTipMsg, String key, int count) {
        // The count stored under key rises by one each time the tooltip is shown. With count 3 it
        // appears on the first three calls for that key and never after, and each key counts
        // separately. Calls at or above the limit change nothing.
        int shownCount = PrefsManager.getInstance().getInt(key);
        b.r(key + " " + shownCount);
        if (shownCount < count) {
            io.github.douglasjunior.androidSimpleTooltip.e tooltipBuilder = new io.github.douglasjunior.androidSimpleTooltip.e(context);
            tooltipBuilder.e = imageView;
            tooltipBuilder.d = toolTipMsg;
            tooltipBuilder.r = Color.parseColor("#00A4FF");
            tooltipBuilder.t = Color.parseColor("#00A4FF");
            tooltipBuilder.s = Color.WHITE;
            tooltipBuilder.g = Gravity.BOTTOM;
            tooltipBuilder.l = true;
            tooltipBuilder.h = false;
            tooltipBuilder.b = false;
            tooltipBuilder.j = true;
            tooltipBuilder.a().a();
            PrefsManager.getInstance().putInt(shownCount + 1, key);
        }

    }


    /**
     * Expects two fields separated by exactly two spaces, the second being "dd Mon yyyy HH:mm"
     * with single spaces. The first field and anything after the fourth token are ignored, so an
     * AM/PM marker has no effect and the hour is taken as hour-of-day. The month goes through
     * monthAbbrevToNumber minus one; an unknown abbreviation gives "00", that is month -1, which
     * the lenient Calendar turns into December of the previous year. Seconds and milliseconds are
     * not set and keep the current clock's values. Any parse or index error returns null.
     */
    public static Date parseDobDate(String date) {
        try {
            String[] parts = date.split("  ");
            System.out.println(Arrays.toString(parts));
            String strDOD = parts[1].trim();

            String[] parts1 = strDOD.split(" ");

            System.out.println(Arrays.toString(parts1));

            String[] parts2 = parts1[3].split(":");


            int month = Integer.parseInt(monthAbbrevToNumber(parts1[1].trim())) - 1;
            int newDay = Integer.parseInt(parts1[0]);

            int year = Integer.parseInt(parts1[2]);
            int hour = Integer.parseInt(parts2[0]);
            int minute = Integer.parseInt(parts2[1]);

            System.out.println("month : " + month);
            System.out.println("newDay : " + newDay);
            System.out.println("year : " + year);
            System.out.println("hour : " + hour);
            System.out.println("minute : " + minute);

            Calendar myCal = Calendar.getInstance(Locale.ENGLISH);

            myCal.set(year, month, newDay, hour, minute);
            Date date1 = myCal.getTime();
            System.out.println("MY DOB DATE : " + date1);
            System.out.println("EEEE dd MMM yyyy hh:mm a");
            return date1;
        } catch (Exception ex) {
            System.out.println("i am facing double exception : " + ex.getStackTrace()[0].getLineNumber() + " " + ex.getStackTrace()[0].getClassName() + ex.getStackTrace()[0].getMethodName());
            ex.printStackTrace();
            b.f(ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * A short buzz (50 ms) as touch feedback, when the device has a vibrator.
     */
    public static void vibrate(Context context) {
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(50);
        }
    }

    /**
     * Takes taps off a view for a second, so a double tap opens one screen.
     */
    public static void disableOnClick(final View view) {
        view.setEnabled(false);
        // A second call within the second posts another re-enable; the first posted one turns the
        // view back on.
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public static void showViews(View... views) {
        for (final View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /** The views' text in the club's theme colour (colorPrimary). */
    public static void applyThemeColor(Context context, View... views) {
        // Only TextViews and their subclasses, such as Button, get the colour; other views are
        // skipped.
        for (View v : views) {
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
    }


    /**
     * Moves both ends to midnight of their own day in the default time zone, so only calendar days
     * count: late one night to early the next morning gives 1. When end is earlier, the two are
     * swapped and the result negated. Within one year it subtracts day-of-year numbers, so day 40
     * to day 45 gives 5, or -5 when reversed. Across years it steps start forward one day at a
     * time until it reaches end, once per day in the span.
     */
    public static int daysBetween(java.sql.Timestamp startDate, java.sql.Timestamp endDate) {
        java.sql.Timestamp sDate = startDate;
        java.sql.Timestamp eDate = endDate;

        boolean negative = false;
        if (eDate.before(sDate)) {
            negative = true;
            java.sql.Timestamp swap = sDate;
            sDate = eDate;
            eDate = swap;
        }

        GregorianCalendar start = new GregorianCalendar();
        start.setTime(sDate);
        start.set(java.util.Calendar.HOUR_OF_DAY, 0);
        start.set(java.util.Calendar.MINUTE, 0);
        start.set(java.util.Calendar.SECOND, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);

        Calendar end = new GregorianCalendar();
        end.setTime(eDate);
        end.set(java.util.Calendar.HOUR_OF_DAY, 0);
        end.set(java.util.Calendar.MINUTE, 0);
        end.set(java.util.Calendar.SECOND, 0);
        end.set(java.util.Calendar.MILLISECOND, 0);

        int daysBetween = 0;
        if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
            if (negative) {
                return (end.get(java.util.Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR)) * -1;
            } else {
                return (end.get(java.util.Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR));
            }

        }
        while (end.after(start)) {
            start.add(java.util.Calendar.DAY_OF_YEAR, 1);
            daysBetween++;
        }

        return ((negative) ? daysBetween * -1 : daysBetween);
    }

    /**
     * Null or empty input counts as valid, so a required-field check must happen elsewhere.
     * Otherwise only ASCII letters, whitespace and apostrophes pass; a name with a hyphen, digit
     * or accented letter fails.
     */
    public static boolean isValidName(String name) {

        if (!TextUtils.isEmpty(name)) {
            Pattern pattern;
            Matcher matcher;
            String DOUBLE_PATTERN = "^[ A-Za-z\\s']+$";
            pattern = Pattern.compile(DOUBLE_PATTERN);
            matcher = pattern.matcher(name);
            return matcher.matches();
        }
        return true;
    }

    /**
     * Parses and re-formats with the same yyyy-MM-dd pattern. That adds zero padding, so a
     * one-digit month or day gains a leading zero. Being lenient, it also rolls overflow forward,
     * so month 13 becomes month 01 of the following year. Failures return "".
     */
    public static String normalizeDate(String date) {

        try {
            String prevFmt = "yyyy-MM-dd";
            String newFmt = "yyyy-MM-dd";

            SimpleDateFormat sdf = new SimpleDateFormat(prevFmt);
            Date dob = sdf.parse(date);

            String normalizedDate = AppUtils.formatDate(newFmt, dob);
            return normalizedDate;

        } catch (Exception ex) {

        }

        return "";

    }

    /**
     * Returns "" for a null date or an invalid pattern instead of throwing.
     */
    public static String formatDate(String format, Date date) {

        try {


            DateFormat dfInput = new SimpleDateFormat(format);

            String dateStr = dfInput.format(date);
            return dateStr;

        } catch (Exception ex) {
        }
        return "";

    }

    /**
     * AppApplication.packageName picks the reference day: one package parses dateStr as
     * yyyy-MM-dd, and the other cases use the current moment. With restrictTaskWithTime set and
     * both times present, the hh:mm a times are placed on that day and logged together with it.
     * Nothing is returned, and only ParseException is caught.
     */
    public static void logSessionWindow(String startTime, String endTime, String dateStr) {

        Date now = null;

        try {

            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.benefitfitnessstudio")) {

                now = AppUtils.parseDate(dateStr, "yyyy-MM-dd");
            } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.coreflexpilatesstudio")) {

                now = Calendar.getInstance().getTime();

            } else {
                now = new Date();
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");

            if (AppApplication.restrictTaskWithTime) {
                if ((startTime != null) && !(startTime.equalsIgnoreCase("")) && (endTime != null) && !(endTime.equalsIgnoreCase(""))) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);

                    Date tempStartTime = simpleDateFormat.parse(startTime);
                    System.out.println("TEMP : " + tempStartTime.toString());
                    calendar.set(java.util.Calendar.HOUR_OF_DAY, tempStartTime.getHours());
                    calendar.set(java.util.Calendar.MINUTE, tempStartTime.getMinutes());
                    calendar.set(java.util.Calendar.SECOND, 0);

                    Date start = calendar.getTime();

                    Date tempEndTime = simpleDateFormat.parse(endTime);

                    System.out.println("TEMPS : " + tempEndTime.toString());
                    calendar.set(java.util.Calendar.HOUR_OF_DAY, tempEndTime.getHours());
                    calendar.set(Calendar.MINUTE, tempEndTime.getMinutes());
                    calendar.set(java.util.Calendar.SECOND, 0);

                    Date end = calendar.getTime();


                    b.f("Start " + start + "\nEnd " + end + "\nCurrent " + now);
                    now.after(start);

                }
            }
        } catch (ParseException ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Returns true whenever the restriction is off, either bound is null or empty, or a bound
     * fails to parse, so it can only return false when both times are present and valid. Both
     * times are parsed with hh:mm a in the default locale and their hour and minute are set onto
     * today: "09:00 AM" to "06:00 PM" holds at 10:30 but not at 19:00. Both comparisons are
     * strict. A window whose end is earlier than its start, such as "10:00 PM" to "02:00 AM", is
     * evaluated within one day and therefore gives false at every time.
     */
    public static boolean isWithinTimeRange(String startTime, String endTime) {

        Date now = null;

        try {

            now = new Date();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");

            if (AppApplication.restrictTaskWithTime) {
                if ((startTime != null) && !(startTime.equalsIgnoreCase("")) && (endTime != null) && !(endTime.equalsIgnoreCase(""))) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);

                    Date tempStartTime = simpleDateFormat.parse(startTime);
                    calendar.set(java.util.Calendar.HOUR_OF_DAY, tempStartTime.getHours());
                    calendar.set(java.util.Calendar.MINUTE, tempStartTime.getMinutes());
                    calendar.set(java.util.Calendar.SECOND, 0);

                    Date start = calendar.getTime();

                    Date tempEndTime = simpleDateFormat.parse(endTime);

                    calendar.set(java.util.Calendar.HOUR_OF_DAY, tempEndTime.getHours());
                    calendar.set(Calendar.MINUTE, tempEndTime.getMinutes());
                    calendar.set(java.util.Calendar.SECOND, 0);

                    Date end = calendar.getTime();


                    b.f("Start " + start + "\nEnd " + end + "\nCurrent " + now);
                    return (now.after(start) && now.before(end));

                }
            }
        } catch (ParseException ex) {
            b.f(ex.getLocalizedMessage());
        }
        return true;
    }

    /**
     * The in-memory AppConstants.loginType wins; only when it is "" does the FC_LOGIN_TYPE lookup
     * supply the value. Only the two member-id login types give false, and every other value,
     * including "", gives true. A null AppConstants.loginType throws NullPointerException.
     */
    public static boolean isNotMemberIdLogin() {
        synchronized (SettingsManager.class) {
        }
        String loginType;
        if (AppConstants.loginType.equals("")) {
            loginType = androidx.activity.b.n("FC_LOGIN_TYPE", "");
        } else {
            loginType = AppConstants.loginType;
        }
        switch (loginType) {
            case "SLIDER_MEMBER_ID_LOGIN":
            case "MEMBER_ID_LOGIN":
                return false;


        }

        return true;
    }

    /**
     * Returns "" when extractYoutubeId finds nothing (its "error" marker) or finds an empty id.
     * Otherwise the id is placed between the fixed thumbnail prefix and the "/0.jpg" suffix.
     */
    public static String getYoutubeThumbnailUrl(String videoUrl) {
        String videoId = extractYoutubeId(videoUrl);
        if (!videoId.equalsIgnoreCase("") && !videoId.equalsIgnoreCase("error")) {
            return androidx.activity.b.o("http://img.youtube.com/vi/", videoId, "/0.jpg");
        }
        return "";
    }

    /**
     * Combines day of month, hours, minutes and seconds into a number of up to eight digits, then
     * adds a random 0 to 9. The 9th at 14:05:30 gives 9140530 plus that digit, and the largest
     * base, 31235959, still fits in an int. Calls in the same second share the base, so only the
     * added digit separates them.
     */
    public static int generateRandomId() {
        Date dt = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddHHmmss", Locale.US);
        int ddHHmmss = Integer.parseInt(simpleDateFormat.format(dt));
        int nextInt = new Random().nextInt(10);
        return ddHHmmss + nextInt;
    }

    /**
     * Matches only exact three-letter English abbreviations with a capital first letter; "JAN",
     * "jan" or "January" return "00". Results are two digits, so "Sep" gives "09", and
     * parseDobDate subtracts one for Calendar's zero-based months.
     */
    public static String monthAbbrevToNumber(String month) {

        String monthNumber = "00";

        switch (month) {
            case "Jan":
                monthNumber = "01";
                break;
            case "Feb":
                monthNumber = "02";
                break;
            case "Mar":
                monthNumber = "03";
                break;
            case "Apr":
                monthNumber = "04";
                break;
            case "May":
                monthNumber = "05";
                break;
            case "Jun":
                monthNumber = "06";
                break;
            case "Jul":
                monthNumber = "07";
                break;
            case "Aug":
                monthNumber = "08";
                break;
            case "Sep":
                monthNumber = "09";
                break;
            case "Oct":
                monthNumber = "10";
                break;
            case "Nov":
                monthNumber = "11";
                break;
            case "Dec":
                monthNumber = "12";
                break;


        }
        return monthNumber;
    }

    /**
     * Uses rootView's window token, so rootView must be attached to the window whose keyboard
     * should close. Failures are logged, not thrown.
     */
    public static void hideKeyboard(Context context, ViewGroup rootView) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Dismisses only the dialog last stored in currentDialog; if none was ever shown, the
     * NullPointerException is caught and logged. The field still refers to the dismissed dialog
     * afterwards.
     */
    public static void dismissDialog() {
        try {
            currentDialog.dismiss();
        } catch (Exception ex) {
            b.r(ex.getLocalizedMessage());
        }
    }

    /** A short pulse of the views, as touch feedback. */
    public static void animateViews(View... views) {
        for (View view : views) {
            // Each view shrinks to 95% over 100 ms, and the end action scales it back to full size
            // over another 100 ms. A null entry throws.
            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100)
                    .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100));
        }
    }

    // The name the tracker callbacks call dismissProgressDialog by
    public static void hideProgressDialog(Context context) {
        dismissProgressDialog(context);
    }

    /**
     * When no progress dialog is showing, a new one is created for context and dismissed straight
     * away, so the call has no visible effect and the field then holds that unshown dialog.
     * Otherwise the visible dialog is closed. Errors are logged.
     */
    public static void dismissProgressDialog(Context context) {
        try {


            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.dismiss();
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }


    /**
     * GONE also removes the views from layout, unlike INVISIBLE. A null entry throws.
     */
    public static void hideViews(View... views) {
        for (final View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; it does not
     * test whether a server can actually be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Uses the same spinner setup and CenterCrop as loadImageWithSpinner, but for a drawable
     * resource id. The started drawable, context and imageView are handed to SwipeStopImageTarget
     * instead of ProfileImageTarget.
     */
    public static void loadImageResWithProgress(final Context context, final ImageView imageView, int id) {
        final androidx.swiperefreshlayout.widget.e mProgressDrawable = new androidx.swiperefreshlayout.widget.e(context);
        androidx.swiperefreshlayout.widget.d ring = mProgressDrawable.a;
        ring.h = 1.0f;
        ring.b.setStrokeWidth(1.0f);
        mProgressDrawable.invalidateSelf();
        ring.q = 50f;
        mProgressDrawable.invalidateSelf();
        mProgressDrawable.start();

        com.bumptech.glide.request.f options = new com.bumptech.glide.request.f()
                .s(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .p()
                .j(mProgressDrawable)
                .d(com.bumptech.glide.load.engine.p.a)
                .k(com.bumptech.glide.i.HIGH);

        com.bumptech.glide.o builder = com.bumptech.glide.b.b(context).b(context).l();
        builder = builder.x(builder.E(id)).w(options);
        builder.B(new SwipeStopImageTarget(mProgressDrawable, context, imageView), builder);
    }



    /**
     * Forwards to loadImageWithSpinner, so the image gets CenterCrop and ProfileImageTarget.
     */
    public static void loadImageWithProgress(final Context context, final ImageView imageView, String url) {

        loadImageWithSpinner(context, imageView, url);
    }

    /**
     * Forwards to loadImageDrawable, with no cropping, the same as loadImageDefault.
     */
    public static void loadImage(final Context context, final ImageView imageView, String url) {

        loadImageDrawable(context, imageView, url);
    }


    public static void loadImageDefault(final Context context, final ImageView imageView, String url) {

        loadImageDrawable(context, imageView, url);

    }

    /**
     * Only non-empty strings made entirely of digits count, so "-1", "1.5" and " 7" are rejected.
     * TextUtils.isDigitsOnly accepts any Unicode digit, not only 0 to 9.
     */
    public static boolean isNumeric(final String numeric) {
        return !TextUtils.isEmpty(numeric) && TextUtils.isDigitsOnly(numeric);
    }


}
