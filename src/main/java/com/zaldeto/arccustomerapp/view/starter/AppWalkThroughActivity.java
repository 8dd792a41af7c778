/*
 * Runs the first-launch walkthrough: it shows either a horizontal carousel or a three-page
 * ViewPager of intro slides, and at the same time asks FitnessCenterRepository for fitness center
 * data. Results arrive as EventBus events while the screen is started: FCInfoDO is copied into
 * app-wide statics and preferences, OfferDO opens a full-screen sign-in/sign-up dialog, and
 * ErrorResponse only clears the progress spinner. navigateNext picks the next screen and depends
 * on onSuccessEvent having filled AppApplication.fitnessCenterInfo; until that has happened it
 * shows progress or an offline dialog instead.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.animation.ArgbEvaluator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.j0;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.recyclerview.widget.w;
import androidx.viewpager.widget.ViewPager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters.HomeCarouselAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ImageLoadCallback;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.bumptech.glide.o;
import com.bumptech.glide.q;
import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppWalkThroughActivity extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * titles, descriptions and sliderImages are parallel arrays: index i of each describes pager
     * page i, so all three must keep the same length (3), which also sets the pager's indicator
     * count.
     */
    public final String[] titles = {"Scan on the Go!", "Personalized workout", "Your virtual assistant"};
    public final String[] descriptions = {"Check-in to Gym using QR code and get workout", "Get peersonalized workout with live images to understand posture and reps", "Chat with your assistamt for personalized workout plans, reminders, calorie content of foods and much more"};
    public final int[] sliderImages = {R.drawable.slider1, R.drawable.slider2, R.drawable.slider3};
    public PageIndicatorView pageIndicator;
    public int currentPage;
    public static final int START_PAGE = 0;
    public Button skipButton, nextButton;
    public ImageView finishButton;
    /**
     * Set to true by navigateNext when the device is online but the fitness center info has not
     * arrived yet.
     */
    public boolean waitingForInternet = false;
    public ImageView dummyImage;
    public FrameLayout fragmentContainer;
    public RecyclerView introRecyclerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before setContentView so the window is protected from its first
        // frame; it blocks screenshots and hides the content in the recent-apps preview.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_app_walk_through);


        skipButton = (Button) findViewById(R.id.intro_btn_skip);
        finishButton = (ImageView) findViewById(R.id.finishBtn);
        nextButton = (Button) findViewById(R.id.nextBtn);
        introRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        viewPager = (ViewPager) findViewById(com.karumi.dexter.R.id.container);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        dummyImage = (ImageView) findViewById(R.id.dummyImg);
        pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicator);
        FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(this);
        // The fetch starts at once and the progress dialog stays up until an OfferDO or
        // ErrorResponse event dismisses it, or the activity is destroyed; an FCInfoDO event alone
        // does not dismiss it.
        fitnessCenterRepository.fetchFitnessCenterInfo();
        AppUtils.showProgress(AppWalkThroughActivity.this);
        // The resource string must be exactly "1" to choose the carousel branch; any other value,
        // including an empty string, falls through to the ViewPager walkthrough.
        if (getString(R.string.IS_INTRO_VID_AVAILABLE).equals("1")) {
            AppUtils.hideViews(viewPager);
            AppUtils.showViews(introRecyclerView);
            introRecyclerView.setLayoutManager(new LinearLayoutManager(AppWalkThroughActivity.this, LinearLayoutManager.HORIZONTAL, false));
            HomeCarouselAdapter homeCarouselAdapter = new HomeCarouselAdapter(AppWalkThroughActivity.this, 0);
            introRecyclerView.setAdapter(homeCarouselAdapter);
            introRecyclerView.setItemAnimator(new DefaultItemAnimator());
            new a1().a(introRecyclerView);
            // Fixed at 3 here, whereas the pager branch takes the count from sliderImages.length,
            // which is also 3.
            pageIndicator.setCount(3);
            AppUtils.showViews(pageIndicator);

            introRecyclerView.addOnScrollListener(new w(AppWalkThroughActivity.this, 24));


        } else {
            AppUtils.showViews(viewPager);
            AppUtils.hideViews(introRecyclerView);
            // Shows whatever AppConstants.fcImage holds at this moment; onSuccessEvent updates
            // that value only after the network reply arrives.
            AppUtils.loadImageDrawable(AppWalkThroughActivity.this, dummyImage, AppConstants.fcImage);
            // One color per page, in page order. ArgbEvaluator interpolates between two ARGB ints,
            // and the page listener receives it together with these three colors.
            int[] colorList = new int[]{
                    ContextCompat.getColor(AppWalkThroughActivity.this, R.color.wtColor1),
                    ContextCompat.getColor(AppWalkThroughActivity.this, R.color.wtColor2),
                    ContextCompat.getColor(AppWalkThroughActivity.this, R.color.wtColor3)
            };
            // Initialize views
            finishButton = (ImageView) findViewById(R.id.finishBtn);
            nextButton = (Button) findViewById(R.id.nextBtn);
            skipButton = (Button) findViewById(R.id.intro_btn_skip);
            viewPager = (ViewPager) findViewById(com.karumi.dexter.R.id.container);
            fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
            getSupportFragmentManager();


            ArgbEvaluator colorEvaluator = new ArgbEvaluator();

            finishButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            pageIndicator.setCount(sliderImages.length);
            currentPage = 0;

            // The adapter receives the three parallel arrays, so page i shows sliderImages[i],
            // titles[i] and descriptions[i].
            viewPager.setAdapter(new WalkThroughPagerAdapter(AppWalkThroughActivity.this, sliderImages, titles, descriptions));
            // Set a page change listener
            viewPager.addOnPageChangeListener(new WalkThroughPageListener(AppWalkThroughActivity.this, colorEvaluator, colorList));

        }
        // All three buttons share WalkThroughClickListener and are told apart only by the codes 2,
        // 3 and 4; the offer dialog uses codes 0 and 1 on the same class.
        nextButton.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 2));
        finishButton.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 3));
        skipButton.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 4));
        AppUtils.hideViews(nextButton, finishButton);

        // Only warns when offline at creation; the fetch started above is not retried here, while
        // onResume calls refreshData again once the network is back.
        if (!AppUtils.isNetworkAvailable(AppWalkThroughActivity.this))
            AppUtils.showConfirmDialog(AppWalkThroughActivity.this, "Please connect to internet",
                    "Internet Unavailable", "OK", "Cancel", new ExitDialogListener(AppWalkThroughActivity.this, 0));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still showing when the screen goes away, for example if
        // no event arrived before the user left.
        AppUtils.dismissProgressDialog(AppWalkThroughActivity.this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refresh runs only when the network is up, on every resume including the first one right
        // after onCreate.
        if (AppUtils.isNetworkAvailable(AppWalkThroughActivity.this)) {
            new FitnessCenterRepository(AppWalkThroughActivity.this);
            FitnessCenterRepository.refreshData();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration covers only the started period, so an event posted while the activity is
        // stopped is not delivered to these subscribers.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void offerRecieved(OfferDO offerDO) {

        AppUtils.dismissProgressDialog(AppWalkThroughActivity.this);
        // The dialog is skipped when both primary GIF and primary image are non-null empty
        // strings, or when the primary image equals the fixed URL on the next line; in those cases
        // AppApplication.offer keeps its previous value.
        if (offerDO.getOfferPrimaryGif() != null && offerDO.getOfferPrimaryGif().equals("") &&
                offerDO.getOfferPrimaryImg() != null && offerDO.getOfferPrimaryImg().equals(""))
            return;
        else if ("https://images.pexels.com/photos/1954524/pexels-photo-1954524.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500".equals(offerDO.getOfferPrimaryImg()))
            return;

        // The offer is stored app-wide before the dialog is built, so it is available to other
        // screens whatever the user taps.
        AppApplication.offer = offerDO;
        String signUpUrl = "", signInUrl = "", signUpGifUrl = "", signInGifUrl = "";
        signUpGifUrl = offerDO.getOfferPrimaryGif();
        signUpUrl = offerDO.getOfferPrimaryImg();
        signInGifUrl = offerDO.getOfferSecondaryGif();
        signInUrl = offerDO.getOfferSecondaryImg();
        final Dialog customDialog = new Dialog(AppWalkThroughActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel and outside-touch disabled, back presses and taps outside do not close the
        // dialog; it can only be left through its click targets.
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setContentView(R.layout.signin_signup_dialog);

        RelativeLayout signInRL = (RelativeLayout) customDialog.findViewById(R.id.logInRelative);
        ImageView signInImg = (ImageView) customDialog.findViewById(R.id.logInImg);
        TextView signInText = (TextView) customDialog.findViewById(R.id.txtSignIn);
        RelativeLayout signUpRL = (RelativeLayout) customDialog.findViewById(R.id.signUpRelative);
        ImageView signUpImg = (ImageView) customDialog.findViewById(R.id.signUpImg);
        TextView signUpText = (TextView) customDialog.findViewById(R.id.txtSignUp);
        ImageView closeImg = (ImageView) customDialog.findViewById(R.id.imgClose);
        AppUtils.applyBoldFont(AppWalkThroughActivity.this, signInText, signUpText);

        // A GIF is preferred over the static image for each slot; a URL counts only if it is
        // non-null, not blank after trim, and not equal (ignoring case) to the fixed URL prefix it
        // is compared with. If neither URL qualifies, the ImageView keeps its layout default.
        if (signUpGifUrl != null && !signUpGifUrl.trim().equalsIgnoreCase("") && !signUpGifUrl.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
            AppUtils.loadGifWithSpinner(AppWalkThroughActivity.this, signUpImg, signUpGifUrl);
        } else if (signUpUrl != null && !signUpUrl.trim().equalsIgnoreCase("") && !signUpUrl.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
            AppUtils.loadImageDrawable(AppWalkThroughActivity.this, signUpImg, signUpUrl);
        }

        if (signInGifUrl != null && !signInGifUrl.trim().equalsIgnoreCase("") && !signInGifUrl.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
            AppUtils.loadGifWithSpinner(AppWalkThroughActivity.this, signInImg, signInGifUrl);

        } else if (signInUrl != null && !signInUrl.trim().equalsIgnoreCase("") && !signInUrl.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
            AppUtils.loadImageDrawable(AppWalkThroughActivity.this, signInImg, signInUrl);
        }


        // Codes 0 and 1 distinguish the sign-in and sign-up areas within the shared
        // WalkThroughClickListener.
        signInRL.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 0));
        signUpRL.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 1));
        // The close icon gets the dialog itself so its listener can act on this particular
        // instance.
        closeImg.setOnClickListener(new DialogDismissListener(AppWalkThroughActivity.this, customDialog, 0));

        customDialog.show();


    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO fcDO) {
        // Storing the whole object makes AppApplication.fitnessCenterInfo non-null, which is the
        // condition navigateNext checks before leaving the walkthrough.
        AppApplication.fitnessCenterInfo = fcDO;
        // each stored value is written under the SettingsManager class lock
        synchronized (SettingsManager.class) {}
        String fitnessCenterName = fcDO.getFitnessCenterName();
        // Each of the five values below is passed to j0.v under an FC_ key and also mirrored into
        // a static AppConstants field, so code reading either one sees the same value.
        j0.v("FC_NAME", fitnessCenterName);
        AppConstants.fcName = fitnessCenterName;
        synchronized (SettingsManager.class) {}
        String fitnessCenterLogo = fcDO.getFitnessCenterLogo();
        j0.v("FC_IMAGE", fitnessCenterLogo);
        AppConstants.fcImage = fitnessCenterLogo;
        synchronized (SettingsManager.class) {}
        String fitnessCenterLat = fcDO.getFitnessCenterLat();
        j0.v("FC_LAT", fitnessCenterLat);
        AppConstants.fcLat = fitnessCenterLat;
        synchronized (SettingsManager.class) {}
        String fitnessCenterLng = fcDO.getFitnessCenterLng();
        j0.v("FC_LNG", fitnessCenterLng);
        AppConstants.fcLng = fitnessCenterLng;
        synchronized (SettingsManager.class) {}
        String loginType = fcDO.getLoginType();
        j0.v("FC_LOGIN_TYPE", loginType);
        AppConstants.loginType = loginType;
        // The intro sliders from the reply replace AppApplication.menuItems.
        AppApplication.menuItems = fcDO.getIntroSliders();

        // The terms message and the three terms/privacy URLs go into PrefsManager under fixed
        // keys; no null or empty check is made.
        PrefsManager.getInstance().putString("TERM_MESSAGE",fcDO.getTermsMessage());
        PrefsManager.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL",fcDO.getFitnessCenterPrivacyTermsURL());
        PrefsManager.getInstance().putString("FITNESS_CENTER_TERM_USER_URL",fcDO.getFitnessCenterTermsUserURL());
        PrefsManager.getInstance().putString("YDL_TERMS",fcDO.getyDLTermsURL());

        // getFitnessCenterOTPManager() is called without a guard, and its three base URLs are
        // dereferenced by replace, so a reply that lacks the OTP manager or any of those URLs
        // throws here.
        PrefsManager.getInstance().putString("OTP_LENGTH",fcDO.getFitnessCenterOTPManager().getOTPLength());
        PrefsManager.getInstance().putString("OTP_EXPIRY_MIN",fcDO.getFitnessCenterOTPManager().getOTPExpiryMinutes());
        PrefsManager.getInstance().putString("APP_HASH",fcDO.getFitnessCenterOTPManager().getCustomerAppHash());
        PrefsManager.getInstance().putString("DLT_OTP_APP_NAME",fcDO.getFitnessCenterOTPManager().getCustomerAppName());
        PrefsManager.getInstance().putString("TEMPLATE_ID",fcDO.getFitnessCenterOTPManager().getVendorOTPTemplateId());
        // replace removes every occurrence of the endpoint segment, so "base/api/send-otp/"
        // becomes "base/api/", and a URL without the segment is stored unchanged.
        PrefsManager.getInstance().putString("BASE_URL_SEND_OTP",fcDO.getFitnessCenterOTPManager().getBaseURLSendOTP().replace("send-otp/",""));
        PrefsManager.getInstance().putString("BASE_URL_VERIFY_OTP",fcDO.getFitnessCenterOTPManager().getBaseURLVerifyOTP().replace("verify-otp/",""));
        PrefsManager.getInstance().putString("BASE_URL_RE_SEND_OTP",fcDO.getFitnessCenterOTPManager().getBaseURLReSendOTP().replace("resend-otp/",""));
        PrefsManager.getInstance().putString("ALLOW_DLT_ABROAD_OTP_S",fcDO.getFitnessCenterOTPManager().getAllowAbroadOTPs());



        // Builds an image request for the fitness center logo with a transition option and hands
        // it to ImageLoadCallback with code 1, tied to this activity's lifecycle.
        q requestManager = com.bumptech.glide.b.b(AppWalkThroughActivity.this).c(AppWalkThroughActivity.this);
        String logoUrl = fcDO.getFitnessCenterLogo();
        o<Drawable> requestBuilder = new o<>(requestManager.a, requestManager, Drawable.class, requestManager.b).E(logoUrl);
        com.bumptech.glide.load.resource.drawable.d transitionOptions = new com.bumptech.glide.load.resource.drawable.d();
        androidx.core.graphics.j drawableCrossFade = new androidx.core.graphics.j(1);
        transitionOptions.a = new com.bumptech.glide.request.transition.a(drawableCrossFade.b_2, drawableCrossFade.a);
        o<Drawable> transitionBuilder = requestBuilder.G(transitionOptions);
        transitionBuilder.B(new ImageLoadCallback(AppWalkThroughActivity.this, 1),transitionBuilder);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorMessage) {
        // Only the spinner is cleared: no message is shown and no retry is made, so navigateNext
        // later finds no fitness center info.
        AppUtils.dismissProgressDialog(AppWalkThroughActivity.this);
    }

    /**
     * Static and given the activity explicitly, so listeners that hold the activity can call it.
     */
    public static void navigateNext(AppWalkThroughActivity activity){
        if (AppApplication.fitnessCenterInfo != null) {
            PrefsManager.getInstance().putBoolean("IS_WALK_THRU_DONE", true);
            // A non-empty API key leads to sign-in and finish, so back does not return to the
            // walkthrough; otherwise the listing opens without finish, so back returns here.
            if (!AppConstants.apiKey.equals("")) {
                Intent signInIntent = new Intent(activity, ArcSignIn.class);
                signInIntent.putExtra("isSignIn", true);
                signInIntent.putExtra("makeOfferCall", false);
                activity.startActivity(signInIntent);
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, FCListingActivity.class));
            }
        } else {
            // Online but with no info yet: the spinner is shown and waitingForInternet is set.
            // Offline: the same dialog as in onCreate, but with code 1 instead of 0.
            if (AppUtils.isNetworkAvailable(activity)){
                AppUtils.showProgress(activity);
                activity.waitingForInternet = true;
            }
            else {
                AppUtils.showConfirmDialog(activity, "Please connect to internet",
                        "Internet Unavailable", "OK", "Cancel", new ExitDialogListener(activity, 1));
            }
        }
    }
}
