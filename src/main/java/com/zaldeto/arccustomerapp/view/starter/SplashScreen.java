/*
 * Launch screen that shows either the intro video or a banner with the center name, then decides
 * where the user goes next. onCreate sends the user straight to the center list when the API key
 * is empty, and to the walk-through when it is not done. Otherwise it waits splashDelay
 * milliseconds, fetching center details first when nothing is cached. A SplashTimeoutRunnable and
 * onSuccessEvent share the waitingForFcInfo and timerElapsed flags, so navigateNext waits for both
 * the delay and, when a fetch was started, its success event. navigateNext opens the home page for
 * a stored user ID and sign-in otherwise.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.view.signin.SignInActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.facebook.react.views.text.p;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.drm.t;
import com.google.android.exoplayer2.extractor.i;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.u0;
import com.google.android.exoplayer2.source.x0;
import com.google.android.exoplayer2.trackselection.k;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.q0;
import com.google.android.exoplayer2.upstream.s;
import com.google.android.exoplayer2.util.d0;
import com.google.android.exoplayer2.w0;
import com.ydl.gsfitness.R;

/**
 * This class is used to display splash screen of app and initialize
 * different parameters.
 */
public class SplashScreen extends AppCompatActivity {
    public TextView fcNameText;
    public ImageView gymBannerImage;
    public PlayerView videoView;
    // fill resize mode of the player view
    public final int videoResizeMode = 3;
    /**
     * Set just before the fetch starts and cleared by onSuccessEvent. While it is true, the
     * timeout shows a progress dialog instead of navigating.
     */
    public boolean waitingForFcInfo = false;
    /**
     * Set by the action-0 timeout, so onSuccessEvent can navigate at once when the fetch answers
     * after the delay has already run out.
     */
    public boolean timerElapsed = false;
    /**
     * Milliseconds before the timeout runnable fires. onCreate sets 4000 with an intro video and
     * 2000 without, before anything is posted.
     */
    public long splashDelay = 4000;
    /**
     * Action code that makes SplashTimeoutRunnable check waitingForFcInfo before navigating; any
     * other code navigates directly.
     */
    public static final int SPLASH_TIMEOUT_ACTION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_splash_screen);
        try {

            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            fcNameText = findViewById(R.id.fcName);
            gymBannerImage = findViewById(R.id.gymBannerImg);
            videoView=findViewById(R.id.videoView);
            // The resource flag "1" marks a universal build, and the result is stored statically
            // on AppApplication.
            AppApplication.isUniversalApp = getApplicationContext().getResources().getString(R.string.IS_UNIVERSAL_APP).equalsIgnoreCase("1");
            // When the slider is switched off by resource, the walk-through is recorded as done,
            // so the routing below never opens it.
            if (getResources().getString(R.string.SHOW_SLIDER_IMAGE).equalsIgnoreCase("0"))
                PrefsManager.getInstance().putBoolean("IS_WALK_THRU_DONE", true);

            // Only this package name gets the resize mode applied; other builds keep the view's
            // own setting.
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.universaldiet")){
                videoView.setResizeMode(videoResizeMode);
            }

            // With an intro video the screen swaps to the player view and the wait is 4000 ms;
            // otherwise the banner shows and the wait is 2000 ms.
            if (getString(R.string.IS_INTRO_VID_AVAILABLE).equals("1")) {
                playIntroVideo();

                splashDelay = 4000;
                AppUtils.showViews(videoView);
                AppUtils.hideViews(gymBannerImage);
            } else {

                splashDelay = 2000;
                AppUtils.hideViews(videoView);
                AppUtils.showViews(gymBannerImage);
            }


            try {
                PrefsManager instance = PrefsManager.getInstance();
                com.facebook.imagepipeline.nativecode.b.f("In spalsh screen" + instance.getString("USER_ID", ""));
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            try {
                // An empty or missing stored user ID forces the logged-in flag to false, so the
                // flag never claims a login without an ID.
                if (PrefsManager.getInstance().getString("USER_ID", "").equals("")) {
                    com.facebook.imagepipeline.nativecode.b.f("Is user id in is empty");

                    PrefsManager.getInstance().putBoolean("IS_USER_LOGGED_IN", false);
                }
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            // This runs after the video branch, so the flag hides the banner even when no video is
            // shown.
            if (getResources().getString(R.string.SPLASH_SCREEN_IMG).equalsIgnoreCase("1")) {
                AppUtils.hideViews(gymBannerImage);
            }

            // The logo falls back in order: the app logo when the custom flag is "1", then the
            // stored center image if it is non-empty, then the launcher icon.
            if (getResources().getString(R.string.SHOW_CUSTOM_SPLASH_LOGO).equalsIgnoreCase("1")) {
                gymBannerImage.setImageResource(R.drawable.app_logo);
            } else {
                if (AppConstants.fcImage != null && !AppConstants.fcImage.equalsIgnoreCase(""))
                    AppUtils.loadImageDrawable(this, gymBannerImage, AppConstants.fcImage);
                else
                    gymBannerImage.setImageResource(R.mipmap.ic_launcher);
            }

            fcNameText.setText(AppConstants.fcName);
            AppUtils.applyBoldFont(this, fcNameText);


            Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop);
            gymBannerImage.startAnimation(animation);

            // Order matters here: the API-key check wins over the walk-through check, and both
            // branches finish the splash at once with no delay.
            if (AppConstants.apiKey.equals("")) {
                startActivity(new Intent(this, FCListingActivity.class));
                finish();
            } else if (!PrefsManager.getInstance().getBoolean("IS_WALK_THRU_DONE", false)) {
                startActivity(new Intent(this, AppWalkThroughActivity.class));
                finish();
            } else {
                // Cached center data skips the fetch, and action 1 makes the runnable call
                // navigateNext unconditionally after the delay.
                if (!AppConstants.cachedFcData.equals(""))
                {
                    new Handler().postDelayed(new SplashTimeoutRunnable(this, 1), splashDelay);
                }
                else {
                    //Fetch FC details if details not found in local storage
                    if (!AppUtils.isNetworkAvailable(SplashScreen.this)) {
                        AppUtils.showConfirmDialog(SplashScreen.this, "Please connect to internet and re-open the app again", "Internet Unavailable", "OK", "", new ReferralSuccessAction(SplashScreen.this, 19));
                    } else {
                        // The flag is set before the fetch starts, so a success event delivered
                        // quickly still passes onSuccessEvent's guard.
                        waitingForFcInfo = true;
                        FitnessCenterRepository repository = new FitnessCenterRepository(this);
                        repository.fetchFitnessCenterInfo();
                    }

                    // Example with a 2000 ms delay and a reply at 1500 ms: the event stores the
                    // data, and the timer navigates at 2000. With a 4000 ms delay and a reply at
                    // 5000 ms, the timer shows progress at 4000, and the event finds timerElapsed
                    // set and navigates itself.
                    new Handler().postDelayed(new SplashTimeoutRunnable(this, SPLASH_TIMEOUT_ACTION), splashDelay);
                }

            }


        } catch (Exception e) {
            // A failure anywhere in setup lands here; if it happens before the routing step, no
            // navigation is ever scheduled.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Assembles the playback chain for the packaged gym_intro_video resource and attaches the
     * result to videoView with its controller hidden.
     */
    public final void playIntroVideo() {

        k trackSelector=new k(this);
        DefaultLoadControl loadControl=new DefaultLoadControl();

        p playerBuilder=new p(this, 3);
        playerBuilder.E(trackSelector);
        playerBuilder.D(loadControl);
        c2 player=playerBuilder.c();

        videoView.setPlayer(player);
        player.o(true);
        videoView.setUseController(false);


        s dataSourceFactory=
                    new s(this, d0.B(this,"ExoPlayerInfo"));
        com.google.android.exoplayer2.drm.i drmSessionManagerProvider=new com.google.android.exoplayer2.drm.i();
        com.airbnb.lottie.parser.i loadErrorHandlingPolicy=new com.airbnb.lottie.parser.i(2);
        i extractorsFactory;
        extractorsFactory = new i();
        u0 mediaSourceFactory=new u0(extractorsFactory, 1);
        Uri videoUri=q0.buildRawResourceUri(R.raw.gym_intro_video);

        com.dropbox.core.v2.b mediaItemBuilder=new com.dropbox.core.v2.b(4);
        mediaItemBuilder.b_2=videoUri;
        w0 mediaItem=mediaItemBuilder.b();

        t drmSessionManager=drmSessionManagerProvider.a(mediaItem);

        // 1048576 bytes is 1024 × 1024, one mebibyte, passed as the last constructor argument
        // below.
        int continueLoadingCheckIntervalBytes=1048576;

        x0 mediaSource=new x0(
                mediaItem,
                dataSourceFactory,
                mediaSourceFactory,
                drmSessionManager,
                loadErrorHandlingPolicy,
                continueLoadingCheckIntervalBytes
                );
        player.Y(new com.google.android.exoplayer2.source.t(mediaSource));
     }

    @Override
    public final void onStart() {
        super.onStart();
        org.greenrobot.eventbus.e.b().i(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        org.greenrobot.eventbus.e.b().k(this);
    }


    // EVENTBUS EVENTS
    @org.greenrobot.eventbus.k
    public void onSuccessEvent(FCInfoDO responseDO) {
        // The guard drops results that arrive when this screen has no pending fetch. Clearing the
        // flag first lets a later timeout navigate instead of showing progress.
        if (waitingForFcInfo) {
            waitingForFcInfo = false;
            // Center details go to the static AppApplication field and through SettingsManager.
            // Each login and referral value is passed to j0.v under its key and copied to the
            // matching AppConstants field.
            AppApplication.fitnessCenterInfo = responseDO;
            //Save & populate FC detail values in local storage
            SettingsManager.setFcName(responseDO.getFitnessCenterName());
            SettingsManager.setFcImage(responseDO.getFitnessCenterLogo());
            SettingsManager.setFcLat(responseDO.getFitnessCenterLat());
            SettingsManager.setFcLng(responseDO.getFitnessCenterLng());
            String loginType = responseDO.getLoginType();
            j0.v("FC_LOGIN_TYPE", loginType);
            AppConstants.loginType = loginType;
            String canSignUp = responseDO.getCanSignUp();
            j0.v("CAN_SIGNUP", canSignUp);
            AppConstants.canSignUp = canSignUp;
            String isReferenceCodeCompulsory = responseDO.getIsReferenceCodeCompulsory();
            j0.v("IS_REFERENCE_CODE_COMPULSORY", isReferenceCodeCompulsory);
            AppConstants.isReferenceCodeCompulsory = isReferenceCodeCompulsory;
            String isWhatsAppReferenceCode = responseDO.getIsWhtasAppReferenceCode();
            j0.v("IS_WHATSAPP_REFERENCE_CODE", isWhatsAppReferenceCode);
            AppConstants.isWhatsAppReferenceCode = isWhatsAppReferenceCode;
            String referralCodeUrl = responseDO.getGetReferalCodeURL();
            j0.v("GET_REFERAL_CODE_URL", referralCodeUrl);
            AppConstants.referralCodeUrl = referralCodeUrl;

            //Terms and privacy details saved for future use.
            PrefsManager.getInstance().putString("TERM_MESSAGE", responseDO.getTermsMessage());
            PrefsManager.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", responseDO.getFitnessCenterPrivacyTermsURL());
            PrefsManager.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", responseDO.getFitnessCenterTermsUserURL());
            PrefsManager.getInstance().putString("YDL_TERMS", responseDO.getyDLTermsURL());

            // Every OTP line assumes getFitnessCenterOTPManager() returns a non-null object.
            PrefsManager.getInstance().putString("OTP_LENGTH", responseDO.getFitnessCenterOTPManager().getOTPLength());
            PrefsManager.getInstance().putString("OTP_EXPIRY_MIN", responseDO.getFitnessCenterOTPManager().getOTPExpiryMinutes());
            PrefsManager.getInstance().putString("APP_HASH", responseDO.getFitnessCenterOTPManager().getCustomerAppHash());
            PrefsManager.getInstance().putString("DLT_OTP_APP_NAME", responseDO.getFitnessCenterOTPManager().getCustomerAppName());
            PrefsManager.getInstance().putString("TEMPLATE_ID", responseDO.getFitnessCenterOTPManager().getVendorOTPTemplateId());
            // The base URLs are stored with their endpoint segment removed, e.g. ".../send-otp/"
            // becomes ".../". replace removes every occurrence of the segment, not just the
            // trailing one.
            PrefsManager.getInstance().putString("BASE_URL_SEND_OTP", responseDO.getFitnessCenterOTPManager().getBaseURLSendOTP().replace("send-otp/", ""));
            PrefsManager.getInstance().putString("BASE_URL_VERIFY_OTP", responseDO.getFitnessCenterOTPManager().getBaseURLVerifyOTP().replace("verify-otp/", ""));
            PrefsManager.getInstance().putString("BASE_URL_RE_SEND_OTP", responseDO.getFitnessCenterOTPManager().getBaseURLReSendOTP().replace("resend-otp/", ""));
            PrefsManager.getInstance().putString("ALLOW_DLT_ABROAD_OTP_S", responseDO.getFitnessCenterOTPManager().getAllowAbroadOTPs());


            // Navigates only when the timeout has already run; otherwise the pending timeout finds
            // waitingForFcInfo false and navigates.
            if (timerElapsed)
                navigateNext();
        }
    }

    @org.greenrobot.eventbus.k
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Closes any progress dialog the timeout showed. waitingForFcInfo stays true, so the
        // screen stays put until a success event arrives.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showAlertDialog(this, "Something went wrong!", "Server Error");
    }


    /**
     * Chooses the home page or sign-in by whether a user ID is stored, then finishes the splash
     * with a fade transition.
     */
    public final void navigateNext() {
        if (!PrefsManager.getInstance().getString("USER_ID", "").equals("")) {
            Intent intent = new Intent(this, AppHomePageActitvity.class);
            try {
                // Link is forwarded as given, even when null. The three IDs below fall back to
                // empty strings when missing or blank, e.g. a LinkId of "  " is sent as "".
                intent.putExtra("Link", getIntent().getStringExtra("Link"));

                String linkId = "";
                String linkSubId = "";
                String userType = "";

                if (getIntent().getStringExtra("LinkId") != null && !getIntent().getStringExtra("LinkId").trim().equalsIgnoreCase(""))
                    linkId = getIntent().getStringExtra("LinkId");
                if (getIntent().getStringExtra("LinkSubId") != null && !getIntent().getStringExtra("LinkSubId").trim().equalsIgnoreCase(""))
                    linkSubId = getIntent().getStringExtra("LinkSubId");
                if (getIntent().getStringExtra("CustomerUserType") != null && !getIntent().getStringExtra("CustomerUserType").trim().equalsIgnoreCase(""))
                    userType = getIntent().getStringExtra("CustomerUserType");

                intent.putExtra("LinkId", linkId);
                intent.putExtra("LinkSubId", linkSubId);
                intent.putExtra("CustomerUserType", userType);
                // ScreenType is always "notification" on this path, whatever launched the splash.
                intent.putExtra("ScreenType", "notification");

                ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
            } catch (Exception e) {
                // If copying extras fails, the home page still opens with whatever extras were set
                // before the failure.
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SplashScreen.this, SignInActivity.class);

            intent.putExtra("isSignIn", true);
            startActivity(intent);
            finish();
        }
        // Both branches already call finish(). The transition override comes after startActivity
        // and finish so that it applies to this switch.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog left by the timeout or error path, then passes false to o on
        // the player, the same call playIntroVideo made with true.
        AppUtils.dismissProgressDialog(SplashScreen.this);
        if(videoView.getPlayer()!=null){
            ((c2) videoView.getPlayer()).o(false);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The guard is needed because the player is attached only in playIntroVideo; without a
        // video, getPlayer() returns null.
        if (videoView.getPlayer()!=null)
        {
            ((c2) videoView.getPlayer()).o(false);

        }
    }
}
