/*
 * Shows the fitness center's profile screen. onCreate looks up the views, routes the listed
 * buttons to this activity's onClick, and sets visibility from string resources, login state and
 * intent extras. It then starts a fetch of the center's info. The fetched FCInfoDO and any
 * ErrorResponse reach the @Subscribe handlers only while the activity is registered with EventBus,
 * between onStart and onStop, and onStop marks a refetch when no info has arrived yet.
 * onSuccessEvent(FCInfoDO) keeps the info in fields, in AppApplication and in preferences, then
 * fills, shows or hides each section. onClick reads those stored fields (website, video,
 * coordinates, contacts, offer id) to start dialing, mail, maps, browser and other screens.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClaimOfferDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTimingDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TodayGymOpenstatusDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.ConfirmDialogListener;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.settings.AboutUsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FCInfoActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    public ImageView logoImage;
    public ImageView bannerImage;
    public ImageView shineImage;
    public TextView nameText;
    public TextView tagLine;
    public TextView branchName;
    public TextView openStatus;
    public CardView addressCard;
    public TextView aboutUsText;
    public TextView aboutUsLabel;
    public TextView servicesButton;
    public TextView servicesLabel;
    public View divider1;
    public View divider2;
    public View divider3;
    public View divider4;
    public View divider5;
    public View divider6;
    public View divider7;
    public TextView addressText;
    public TextView addressTitle;
    public TextView timingButton;
    public TextView timingText;
    public TextView websiteButton;
    public TextView websiteText;
    public TextView facilitiesLabel;
    public TextView socialLabel;
    public TextView directionsButton;
    public RecyclerView facilitiesList;
    public RecyclerView socialsList;
    public ImageButton mailButton;
    public TextView caterTo;
    public TextView caterToLabel;
    /**
     * Filled by onSuccessEvent(FCInfoDO) with the center's mobile number and email, and offered as
     * the choices behind the call and mail buttons; both stay empty until info arrives.
     */
    public final ArrayList<String> phoneNumbers = new ArrayList<>();
    public final ArrayList<String> emailAddresses = new ArrayList<>();
    /**
     * The coordinates stay empty strings until info arrives, so a directions tap before then
     * builds a query with no location in it.
     */
    public String latitude = "";
    public String longitude = "";
    public String website;
    public FCInfoDO fitnessCenterInfo;
    public View socialDivider;
    public CardView signUpCard;
    public TextView signUpButton;
    public TextView signUpLabel;
    public CardView buyMembershipCard;
    public TextView browseMembershipsButtonTwo;
    public TextView membershipLabelSecond;
    public RecyclerView galleryList;
    public View galleryDivider;
    public TextView galleryLabel;
    public View videoDivider;
    public RelativeLayout videoContainer;
    public String videoUrl;
    public TextView videoLabel;
    public TextView browseMembershipsButton;
    public TextView membershipLabel;
    public View membershipsPadding;
    public View trainersDivider;
    public TextView trainersLabel;
    public View testimonialsDivider;
    public TextView testimonialsButton;
    public TextView trainersButton;
    public TextView logoutButton;
    public CardView offerCard;
    public TextView offerButton;
    public TextView offerDescription;
    public TextView offerTitle;
    /**
     * Id sent when claiming the offer; it is set whenever the info carries an offer, even if the
     * offer card then stays hidden.
     */
    public String offerId = "";
    public TextView alreadyMemberLabel;
    public TextView contactButton;
    public NestedScrollView mainContainer;
    public TextView timelineButton;
    public View timelineDivider;
    public static final int NO_FLAGS = 0;
    public ImageButton locationButton;
    public ImageButton callButton;
    public ImageButton backButton;
    /**
     * Set by onStop and consumed once by onStart, which fetches again only when this is true.
     */
    private boolean refetchOnStart;

    /**
     * Must run after onCreate has assigned the view fields, because a field that is still null
     * would be passed to the font helpers. Titles, buttons and labels get the bold font and body
     * texts get the regular one.
     */
    public final void initViewStates() {

        AppUtils.applyBoldFont(this, nameText, aboutUsLabel, servicesLabel, trainersButton,
                facilitiesLabel, addressTitle, directionsButton, timingButton, websiteButton,
                socialLabel, videoLabel, galleryLabel, browseMembershipsButton, signUpButton,
                testimonialsButton, offerButton, offerTitle, contactButton, timelineButton);
        AppUtils.applyBoldFont(this, nameText, aboutUsLabel, servicesLabel, facilitiesLabel,
                addressTitle, directionsButton, timingButton, websiteButton,
                socialLabel, videoLabel, galleryLabel, browseMembershipsButton, signUpButton,
                testimonialsButton, offerButton, offerTitle, contactButton, timelineButton);
        AppUtils.applyRegularFont(this, branchName, tagLine, openStatus, aboutUsText,
                servicesButton, addressText, timingText, websiteText, signUpLabel, offerDescription, alreadyMemberLabel, membershipLabel);
    }

    /**
     * The id picks both the title and the action. The call button's id dials with a "tel:" URI,
     * mailBtn composes with a "mailto:" URI, and any other id gets the "Email" title with no
     * action on tap. The list is copied into an array, so a tapped position indexes the same entry
     * that was shown. An empty list gives an empty array.
     */
    public final void showContactOptions(final int id, List<String> data) {

        final androidx.appcompat.app.n builder = new androidx.appcompat.app.n(this);
        if (id == R.id.callBtn)
            builder.setTitle("Contact No");
        else
            builder.setTitle("Email");
        final String[] array = data.toArray(new String[data.size()]);

        builder.a(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                if (id == R.id.callBtn)
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + array[position])));
                else if (id == R.id.mailBtn)
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + array[position])));
            }
        });
        builder.c();
    }

    @Override
    public void onClick(View view) {

        // Every view registered in onCreate routes here, and its id selects the action.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.callBtn:
                showContactOptions(view.getId(), phoneNumbers);
                break;
            case R.id.btnWebsite:
                // Reachable only while websiteButton is visible, which onSuccessEvent allows only
                // for a non-null, non-empty website other than "None".
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
                break;
            case R.id.btnDirections:
                // The map query joins the stored coordinates with a comma: latitude 12.9 and
                // longitude 77.6 end the query in "loc:12.9,77.6".
                String uri = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(intent);
                break;
            case R.id.mailBtn:
                showContactOptions(view.getId(), emailAddresses);
                break;
            case R.id.btnTiming:
                // The timings come from the fetched info, so the tap is ignored until it has
                // arrived.
                if (fitnessCenterInfo == null)
                    break;
                Intent intent1 = new Intent(this, FCTimingsActivity.class);
                Gson gson = new Gson();
                // The type token keeps the generic element type FCTimingDO, which Gson needs in
                // order to write the list as a JSON array of timing objects.
                Type type = new FCTimingTypeToken().getType();
                List<FCTimingDO> fcTimings = fitnessCenterInfo.getFitnessCenterTimmings();
                StringWriter stringWriter = new StringWriter();
                try {
                    gson.toJson(fcTimings, type, gson.newJsonWriter(stringWriter));
                } catch (IOException e) {
                    // A write failure is rethrown as the unchecked JsonIOException, so onClick
                    // need not declare IOException.
                    throw new JsonIOException(e);
                }
                // FCTimingsActivity receives all the timings as one JSON string under the "data"
                // extra.
                intent1.putExtra("data", stringWriter.toString());

                startActivity(intent1);
                break;
            case R.id.services:
            case R.id.servicesLabel:

                // Apps flagged for direct membership or online training, with a logged-in user, go
                // straight to the membership list for AppApplication.otTrainerId. All other cases
                // open the category list.
                if ((AppApplication.isDirectMembershipApp || AppApplication.isOnlineTrainingApp) && DashboardUtils.getPreferenceBoolean("IS_USER_LOGGED_IN", false)) {
                    Intent intent2 = new Intent(this, FCMembershipsActivity.class);
                    intent2.putExtra("trainerId", AppApplication.otTrainerId);
                    intent2.putExtra("categoryId", "");
                    intent2.putExtra("from", "signup");
                    intent2.putExtra("isFromSignUp", true);
                    intent2.putExtra("from", "Settings");
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(this, SubscriptionCategoryActivity.class);
                    // The sign-up extras are added only while the buy-membership card is showing,
                    // and isFromFCInfo always marks this screen as the origin.
                    if (buyMembershipCard.getVisibility() == View.VISIBLE) {
                        intent2.putExtra("from", "signup");
                        intent2.putExtra("isFromSignUp", true);
                    }
                    intent2.putExtra("isFromFCInfo", true);
                    startActivity(intent2);
                }
                break;
            case R.id.viewVideo:
                // videoContainer is visible only when onSuccessEvent found a non-empty videoUrl,
                // so a null URL is not parsed here.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)));
                break;
            case R.id.signUpCard:
                startActivity(new Intent(this, ArcSignIn.class));
                break;
            case R.id.browseMemberShipsBtn:

                // Same routing as the services case, except that the category screen always gets
                // the sign-up extras and no isFromFCInfo flag.
                if ((AppApplication.isDirectMembershipApp || AppApplication.isOnlineTrainingApp) && DashboardUtils.getPreferenceBoolean("IS_USER_LOGGED_IN", false)) {
                    Intent intent2 = new Intent(this, FCMembershipsActivity.class);
                    intent2.putExtra("trainerId", AppApplication.otTrainerId);
                    intent2.putExtra("categoryId", "");
                    intent2.putExtra("from", "signup");
                    intent2.putExtra("isFromSignUp", true);
                    intent2.putExtra("from", "Settings");
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(this, SubscriptionCategoryActivity.class);
                    intent2.putExtra("from", "signup");
                    intent2.putExtra("isFromSignUp", true);
                    startActivity(intent2);
                }
                break;
            case R.id.btnTestimonials:
                startActivity(new Intent(this, ClientTestimonials.class));
                break;
            case R.id.btnTrainers:
                startActivity(new Intent(this, TrainersListActivity.class));
                break;
            case R.id.btnLogout:
                // Confirming clears the logged-in flag and restarts at sign-in as a new task,
                // which drops the back stack including this screen. Declining does nothing.
                AppUtils.showConfirmDialog(this, "Are you sure?", "Logout", "YES", "NO", new ConfirmDialogListener() {
                    @Override
                    public void onPositiveButton() {
                        Intent i = new Intent(FCInfoActivity.this, ArcSignIn.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        DashboardUtils.setPreferenceBoolean("IS_USER_LOGGED_IN", false);
                        startActivity(i);
                    }

                    @Override
                    public void onNegativeButton() {

                    }
                });
                break;
            case R.id.btnOffer:
                // Only logged-in users send a claim, with the stored offerId. Guests get a sign-in
                // prompt instead.
                if (DashboardUtils.getPreferenceBoolean("IS_USER_LOGGED_IN", false)) {
                    FitnessCenterRepository repository = new FitnessCenterRepository(this);
                    String userId = androidx.activity.b.n("USER_ID", "0");
                    FitnessCenterRepository.apiService.claimFCOffer(AppConstants.apiKey,
                            "application/x-www-form-urlencoded", userId, offerId)
                            .enqueue(new FitnessCenterCallback(repository, 16));
                    // onSuccessEvent(FCClaimOfferDO) dismisses this progress indicator.
                    AppUtils.showProgress(FCInfoActivity.this);
                } else {
                    // Accepting the prompt resets the logged-in flag and restarts at sign-in with
                    // a cleared task, the same way logout does.
                    AppUtils.showConfirmDialog(this, "Login/Sign Up to avail the offer", "Alert",
                            "Login/Sign Up Now", "Cancel", new ConfirmDialogListener() {
                                @Override
                                public void onPositiveButton() {
                                    Intent i = new Intent(FCInfoActivity.this, ArcSignIn.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    DashboardUtils.setPreferenceBoolean("IS_USER_LOGGED_IN", false);
                                    startActivity(i);
                                }

                                @Override
                                public void onNegativeButton() {

                                }
                            });
                }

                break;

            case R.id.contactGymBtn:
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.btnViewTimeline:
                // Opens the center's community profile with the type "Gym". The tap is ignored
                // until info with a user id has arrived.
                if (fitnessCenterInfo != null && fitnessCenterInfo.getFitnessCenterUserId() != null) {
                    Intent intent3 = new Intent(this, CommunityProfileActivity.class);
                    intent3.putExtra("profileUserId", fitnessCenterInfo.getFitnessCenterUserId());
                    intent3.putExtra("profileUserType", "Gym");
                    startActivity(intent3);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window when the app-wide
        // option is on. It is applied before the content view is set.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_gym_details);

        // A string resource of "1" replaces this screen with AboutUsActivity. The return skips all
        // view setup and the fetch.
        if (getResources().getString(R.string.ABOUT_US_TYPE).equalsIgnoreCase("1")) {
            startActivity(new Intent(this, AboutUsActivity.class));
            finish();
            return;
        }

        RelativeLayout browseBtnContainer = findViewById(R.id.browseBtnContainer);
        browseMembershipsButtonTwo = findViewById(R.id.browseMemberShipsBtn2);
        membershipLabelSecond = findViewById(R.id.membershipL2);
        SpinKitView notificationFeatureImg = findViewById(R.id.notificationFeatureImg);
        shineImage = findViewById(R.id.shineImg);

        // Any exception during setup is only logged, which leaves the screen partly wired and no
        // fetch started.
        try {
            contactButton = findViewById(R.id.contactGymBtn);
            alreadyMemberLabel = findViewById(R.id.alreadyMemberL);
            mainContainer = findViewById(R.id.mainContainer);
            RelativeLayout detailsLayout = findViewById(R.id.detailsLayout);
            caterTo = findViewById(R.id.caterTo);
            caterToLabel = findViewById(R.id.caterToLabel);
            servicesButton = findViewById(R.id.services);
            servicesLabel = findViewById(R.id.servicesLabel);
            aboutUsText = findViewById(R.id.aboutUs);
            aboutUsLabel = findViewById(R.id.aboutUsLabel);
            tagLine = findViewById(R.id.fcTagLine);
            logoImage = findViewById(R.id.fcLogo);
            nameText = findViewById(R.id.fcName);
            bannerImage = findViewById(R.id.fcBanner);

            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);

            mailButton = findViewById(R.id.mailBtn);
            locationButton = findViewById(R.id.locationBtn);
            callButton = findViewById(R.id.callBtn);
            backButton = findViewById(R.id.backBtn);

            addressCard = findViewById(R.id.cardView2);
            websiteText = findViewById(R.id.fcWebsite);
            websiteButton = findViewById(R.id.btnWebsite);
            divider7 = findViewById(R.id.div7);
            timingButton = findViewById(R.id.btnTiming);
            timingText = findViewById(R.id.fcTiming);
            divider6 = findViewById(R.id.div6);
            addressText = findViewById(R.id.fcAddress);
            directionsButton = findViewById(R.id.btnDirections);
            addressTitle = findViewById(R.id.addressTitle);
            divider5 = findViewById(R.id.div5);
            facilitiesList = findViewById(R.id.facilities);
            facilitiesLabel = findViewById(R.id.facilitiesLabel);
            divider4 = findViewById(R.id.div4);
            divider3 = findViewById(R.id.div3);
            divider2 = findViewById(R.id.div2);
            divider1 = findViewById(R.id.div1);
            socialDivider = findViewById(R.id.div8);
            socialsList = findViewById(R.id.socials);
            socialLabel = findViewById(R.id.socialLabel);
            signUpCard = findViewById(R.id.signUpCard);
            signUpButton = findViewById(R.id.btnSignUp);
            signUpLabel = findViewById(R.id.signUpL);
            openStatus = findViewById(R.id.fcOpenStatus);
            branchName = (TextView) findViewById(R.id.fcBranchName);

            galleryDivider = findViewById(R.id.galleryDiv);
            galleryList = findViewById(R.id.gallery);
            galleryLabel = findViewById(R.id.galleryLabel);

            videoDivider = findViewById(R.id.div9);
            videoContainer = findViewById(R.id.viewVideo);
            videoLabel = findViewById(R.id.viewVideoLabel);

            trainersDivider = findViewById(R.id.trainersDiv);
            RecyclerView trainersList = findViewById(R.id.trainers);
            trainersLabel = findViewById(R.id.trainersL);

            buyMembershipCard = findViewById(R.id.buyMembershipCard);
            browseMembershipsButton = findViewById(R.id.browseMemberShipsBtn);
            membershipLabel = findViewById(R.id.membershipL);
            membershipsPadding = findViewById(R.id.membershipsBtnPadding);

            testimonialsDivider = findViewById(R.id.testimonialsDiv);
            testimonialsButton = findViewById(R.id.btnTestimonials);
            trainersButton = findViewById(R.id.btnTrainers);
            logoutButton = findViewById(R.id.btnLogout);

            offerCard = findViewById(R.id.offerCard);
            offerButton = findViewById(R.id.btnOffer);
            offerDescription = findViewById(R.id.offerDescriptionTxt);
            offerTitle = findViewById(R.id.offerTitleTxt);
            timelineButton = findViewById(R.id.btnViewTimeline);
            timelineDivider = findViewById(R.id.viewTimelineDiv);

            backButton.setOnClickListener(this);
            callButton.setOnClickListener(this);
            locationButton.setOnClickListener(this);
            mailButton.setOnClickListener(this);
            directionsButton.setOnClickListener(this);
            timingButton.setOnClickListener(this);
            websiteButton.setOnClickListener(this);
            videoContainer.setOnClickListener(this);
            signUpCard.setOnClickListener(this);
            browseMembershipsButton.setOnClickListener(this);
            testimonialsButton.setOnClickListener(this);
            trainersButton.setOnClickListener(this);
            servicesButton.setOnClickListener(this);
            servicesLabel.setOnClickListener(this);
            logoutButton.setOnClickListener(this);
            offerButton.setOnClickListener(this);
            contactButton.setOnClickListener(this);
            timelineButton.setOnClickListener(this);

            // The offer card stays hidden until onSuccessEvent(FCInfoDO) decides whether to show
            // it.
            AppUtils.hideViews(offerCard);

            if (getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1"))
                trainersButton.setText("View Our Instructors");

            // With SHOW_ADDRESS_INFO set to "0" the card stays visible and only its address parts
            // are hidden, so the timing and website rows remain.
            if (getResources().getString(R.string.SHOW_ADDRESS_INFO).equalsIgnoreCase("0")) {
                AppUtils.showViews(addressCard);
                AppUtils.hideViews(addressTitle, directionsButton, addressText, divider6);
            } else {
                AppUtils.showViews(addressCard, addressTitle, directionsButton, addressText, divider6);
            }
            // Guests never see the buy-membership card or the timeline, and logged-in users start
            // without the sign-up card.
            if (!PrefsManager.getInstance().getBoolean("IS_USER_LOGGED_IN", false)) {
                AppUtils.hideViews(buyMembershipCard);
                AppUtils.hideViews(timelineButton, timelineDivider);
            } else {
                AppUtils.hideViews(signUpCard);
            }
            // Runs after the login check and can override it. Arriving with isFromSignUp shows the
            // sign-up card when isNotMemberIdLogin holds, and arriving without that extra always
            // hides the card.
            if (getIntent().getBooleanExtra("isFromSignUp", false)) {
                if (AppUtils.isNotMemberIdLogin()) {
                    AppUtils.showViews(signUpCard);
                    AppUtils.hideViews(timelineButton, timelineDivider);
                }
            } else {
                AppUtils.hideViews(signUpCard);
            }

            // The buy-membership card needs both the intent extra and the app-wide option.
            // Otherwise the back button is shown and the membership card and logout are hidden.
            if (getIntent().getBooleanExtra("showMembershipBtn", false) &&
                    AppApplication.showBrowsePlanOption) {
                AppUtils.showViews(buyMembershipCard);

                new Handler().postDelayed(new androidx.activity.j(this, 25), 1000);
            } else {
                AppUtils.showViews(backButton);
                AppUtils.hideViews(buyMembershipCard, logoutButton);
            }

            // Fonts are applied here because every view field has been assigned by this point.
            initViewStates();

            // The result comes back as an event. The handlers receive it only after onStart
            // registers with EventBus, which happens after onCreate returns.
            AppUtils.showProgress(this);
            new FitnessCenterRepository(this).fetchFitnessCenterInfo();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f("FCInfoActivity: " + e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any progress indicator still showing for a pending request along with the
        // activity.
        AppUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limit event delivery to the time the
        // activity is started.
        EventBus.getDefault().register(this);
        // A result that arrived while stopped was not delivered, so the info is requested again.
        if (refetchOnStart) {
            refetchOnStart = false;
            // Clears the progress left by the fetch whose result was missed, then shows it again
            // for the new fetch.
            AppUtils.dismissProgressDialog(this);
            AppUtils.showProgress(this);
            new FitnessCenterRepository(this).fetchFitnessCenterInfo();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Only a stop before any info arrived asks for a refetch. Once info is stored, a restart
        // keeps the screen as it is.
        refetchOnStart = fitnessCenterInfo == null;
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {

        // EventBus hands every ErrorResponse to every registered subscriber, so only errors tagged
        // with this class's name are handled here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            // RETRY repeats the info fetch with a fresh progress indicator each time it is tapped.
            AppUtils.showSnackbarWithAction(mainContainer,
                    "Unable to load data", "RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.showProgress(FCInfoActivity.this);
                            new FitnessCenterRepository(FCInfoActivity.this).fetchFitnessCenterInfo();
                        }
                    }
            );
        }
    }

    /**
     * EventBus chooses this handler by the event type FCInfoDO.
     */
    @Subscribe
    public void onSuccessEvent(FCInfoDO fcInfo) {
        AppApplication.fitnessCenterInfo = fcInfo;
        AppUtils.dismissProgressDialog(this);
        // Stored before the try block, so the timing and timeline buttons work even if filling the
        // views below throws.
        fitnessCenterInfo = fcInfo;

        try {
            // The center details are written to SettingsManager, and loadSettings then reloads the
            // settings.
            SettingsManager.getInstance().setFcName(fitnessCenterInfo.getFitnessCenterName()); //update preference
            SettingsManager.getInstance().setFcImage(fitnessCenterInfo.getFitnessCenterLogo());
            SettingsManager.getInstance().setFcLat(fitnessCenterInfo.getFitnessCenterLat());
            SettingsManager.getInstance().setFcLng(fitnessCenterInfo.getFitnessCenterLng());
            SettingsManager.getInstance().setFcLng(fitnessCenterInfo.getLoginType());

            SettingsManager.getInstance().loadSettings();

            // The terms links and OTP settings are saved in preferences under these keys. A null
            // OTP manager throws here, and the catch below leaves every later section unfilled.
            PrefsManager.getInstance().putString("TERM_MESSAGE", fitnessCenterInfo.getTermsMessage());
            PrefsManager.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", fitnessCenterInfo.getFitnessCenterPrivacyTermsURL());
            PrefsManager.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", fitnessCenterInfo.getFitnessCenterTermsUserURL());
            PrefsManager.getInstance().putString("YDL_TERMS", fitnessCenterInfo.getyDLTermsURL());
            PrefsManager.getInstance().putString("DLT_OTP_APP_NAME", fitnessCenterInfo.getFitnessCenterOTPManager().getCustomerAppName());
            PrefsManager.getInstance().putString("OTP_LENGTH", fitnessCenterInfo.getFitnessCenterOTPManager().getOTPLength());
            PrefsManager.getInstance().putString("OTP_EXPIRY_MIN", fitnessCenterInfo.getFitnessCenterOTPManager().getOTPExpiryMinutes());
            PrefsManager.getInstance().putString("APP_HASH", fitnessCenterInfo.getFitnessCenterOTPManager().getCustomerAppHash());
            PrefsManager.getInstance().putString("TEMPLATE_ID", fitnessCenterInfo.getFitnessCenterOTPManager().getVendorOTPTemplateId());
            // Each OTP URL has its endpoint segment removed before saving: a value ending in
            // "send-otp/" keeps only the part before it. replace removes every occurrence, and a
            // null URL throws.
            String url = fitnessCenterInfo.getFitnessCenterOTPManager().getBaseURLSendOTP();
            url = url.replace("send-otp/", "");
            PrefsManager.getInstance().putString("BASE_URL_SEND_OTP", url);
            url = fitnessCenterInfo.getFitnessCenterOTPManager().getBaseURLVerifyOTP();
            url = url.replace("verify-otp/", "");
            PrefsManager.getInstance().putString("BASE_URL_VERIFY_OTP", url);
            url = fitnessCenterInfo.getFitnessCenterOTPManager().getBaseURLReSendOTP();
            url = url.replace("resend-otp/", "");
            PrefsManager.getInstance().putString("BASE_URL_RE_SEND_OTP", url);
            PrefsManager.getInstance().putString("ALLOW_DLT_ABROAD_OTP_S", fitnessCenterInfo.getFitnessCenterOTPManager().getAllowAbroadOTPs());

            nameText.setText(fitnessCenterInfo.getFitnessCenterName());
            branchName.setText(fitnessCenterInfo.getFitnessCenterCity());
            tagLine.setText(fitnessCenterInfo.getFitnessCenterTagLine());

            // Only the first entry of today's status is used. An empty list throws, which the
            // catch only logs, so later sections stay unfilled.
            TodayGymOpenstatusDO openStatusDO = fitnessCenterInfo.getTodayGymOpenStatus().get(0);
            // "True" keeps the default open badge. Any other value turns the badge into plain
            // "Closed" text with no background.
            if (openStatusDO.getIsOpen().equals("True")) {
                openStatus.setVisibility(View.VISIBLE);
            } else {
                openStatus.setBackground(null);
                openStatus.setText("Closed");
                openStatus.setTextColor(getResources().getColor(R.color.textColorPrimaryLight));
            }

            AppUtils.loadImageDefault(this, bannerImage, fitnessCenterInfo.getFitnessCenterCover());
            // A resource value of "1" uses the bundled logo drawable instead of the fetched logo.
            if (getResources().getString(R.string.SET_DRAWABLE_ABOUT_US_IMG).equalsIgnoreCase("1"))
                logoImage.setImageResource(R.drawable.gym_about_us_logo);
            else
                AppUtils.loadImageDefault(this, logoImage, fitnessCenterInfo.getFitnessCenterLogo());

            aboutUsText.setText(fitnessCenterInfo.getFitnessCenterDescription());

            // A null description throws here, and an empty one hides the About Us text, label and
            // divider.
            if (fitnessCenterInfo.getFitnessCenterDescription().isEmpty())
                AppUtils.hideViews(aboutUsText, aboutUsLabel, divider2);
            else
                AppUtils.showViews(aboutUsText, aboutUsLabel, divider2);

            servicesButton.setText(fitnessCenterInfo.getFitnessCenterCategory());
            emailAddresses.add(fitnessCenterInfo.getFitnessCenterEmail());
            phoneNumbers.add(fitnessCenterInfo.getFitnessCenterMobile());

            latitude = fitnessCenterInfo.getFitnessCenterLat();
            longitude = fitnessCenterInfo.getFitnessCenterLng();

            facilitiesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // Facilities and social links share one adapter class, with true passed for facilities
            // and false for social links.
            FitnessCenterAdapter facilitiesAdapter = new FitnessCenterAdapter(0, this, fitnessCenterInfo.getFitnessCenterFacilities(), true);
            facilitiesList.setAdapter(facilitiesAdapter);

            // The gallery adapter gets the screen width in pixels, read from the default display's
            // metrics, together with the gallery list.
            if (fitnessCenterInfo.getGallery() != null && fitnessCenterInfo.getGallery().size() > 0) {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) getApplicationContext()
                        .getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getMetrics(metrics);
                int width = metrics.widthPixels;


                AppUtils.showViews(galleryLabel, galleryList, galleryDivider);
                galleryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                DashboardAdapter galleryAdapter = new DashboardAdapter(this, fitnessCenterInfo.getGallery(), this, width, 1);
                galleryList.setAdapter(galleryAdapter);
            } else
                AppUtils.hideViews(galleryLabel, galleryList, galleryDivider);

            if (fitnessCenterInfo.getFitnessCenterSocialLinks() != null && fitnessCenterInfo.getFitnessCenterSocialLinks().size() > 0) {
                socialsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                FitnessCenterAdapter socialsAdapter = new FitnessCenterAdapter(0, this, fitnessCenterInfo.getFitnessCenterSocialLinks(), false);
                socialsList.setAdapter(socialsAdapter);
                AppUtils.showViews(socialLabel, socialsList, socialDivider);
            } else {
                AppUtils.hideViews(socialLabel, socialsList, socialDivider);
            }

            // Info without a community user id hides the timeline button, which matches the check
            // in onClick.
            if (fitnessCenterInfo.getFitnessCenterUserId() == null) {
                AppUtils.hideViews(timelineButton, timelineDivider);
            }

            addressTitle.setText(fitnessCenterInfo.getFitnessCenterName());
            // The fields are joined by spaces, with a dash before the pincode: "Road 1", "Area 2",
            // "City", "100001", "State", "Country" give "Road 1 Area 2 City-100001 State Country".
            // A null field prints as "null".
            addressText.setText(fitnessCenterInfo.getFitnessCenterStreet1() + " " +
                    fitnessCenterInfo.getFitnessCenterStreet2() + " " +
                    fitnessCenterInfo.getFitnessCenterCity() + "-" +
                    fitnessCenterInfo.getFitnessCenterPincode() + " " +
                    fitnessCenterInfo.getFitnessCenterState() + " " +
                    fitnessCenterInfo.getFitnessCenterCountry());

            // When open with close time "21:00", it shows "Open Now - Closes at 21:00". When
            // closed with a blank close time, it shows only the open time. Otherwise it shows, for
            // example, "06:00 - 21:00". A null close time throws on trim.
            if (openStatusDO.getIsOpen().equals("True")) {
                timingText.setText("Open Now - Closes at " + openStatusDO.getTodayCloseTime());
            } else {
                if (openStatusDO.getTodayCloseTime().trim().equalsIgnoreCase(""))
                    timingText.setText(openStatusDO.getTodayOpenTime());
                else
                    timingText.setText(openStatusDO.getTodayOpenTime() + " - " +
                            openStatusDO.getTodayCloseTime());
            }
            website = fitnessCenterInfo.getFitnessCenterWebsite();
            // "None" is treated the same as a missing website.
            if (website != null && !website.equals("") && !website.equals("None")) {
                websiteText.setText(website);
                AppUtils.showViews(divider7, websiteButton, websiteText);
            } else
                AppUtils.hideViews(divider7, websiteButton, websiteText);

            videoUrl = fitnessCenterInfo.getFitnessCenterVideo();
            // A null or empty video URL hides the video row, which keeps onClick from parsing it.
            if (videoUrl == null || videoUrl.equals(""))
                AppUtils.hideViews(videoDivider, videoContainer);
            else
                AppUtils.showViews(videoDivider, videoContainer);

            // The offer is shown only to guests, and only for an offer with both a title and a
            // description. An offer with empty button text shows the card without its button.
            if (PrefsManager.getInstance().getBoolean("IS_USER_LOGGED_IN", false)) {
                AppUtils.hideViews(offerCard);
            } else if (fitnessCenterInfo.getOffer() == null) {
                AppUtils.hideViews(offerCard);
            } else {
                offerId = fitnessCenterInfo.getOffer().getId();
                if (TextUtils.isEmpty(fitnessCenterInfo.getOffer().getTitle()) ||
                        TextUtils.isEmpty(fitnessCenterInfo.getOffer().getDescription())) {
                    AppUtils.hideViews(offerCard);
                } else {
                    AppUtils.showViews(offerCard);
                    offerTitle.setText(fitnessCenterInfo.getOffer().getTitle());
                    offerDescription.setText(fitnessCenterInfo.getOffer().getDescription());

                    if (TextUtils.isEmpty(fitnessCenterInfo.getOffer().getButtonTxt()))
                        AppUtils.hideViews(offerButton);
                    else {
                        AppUtils.showViews(offerButton);
                        offerButton.setText(fitnessCenterInfo.getOffer().getButtonTxt());
                    }
                }
            }

            // Testimonials show only for exactly "1". A null or any other value hides them.
            if (fitnessCenterInfo.getShowTransformations() == null || !fitnessCenterInfo.getShowTransformations().equals("1"))
                AppUtils.hideViews(testimonialsButton, testimonialsDivider);
            else
                AppUtils.showViews(testimonialsButton, testimonialsDivider);

            // This resource can only hide the trainers row, never show it.
            if (getResources().getString(R.string.HIDE_VIEW_TRAINER).equalsIgnoreCase("1"))
                AppUtils.hideViews(trainersButton, trainersDivider);


        } catch (Exception e) {
            // Fields assigned before the failing line keep their new values, and later sections
            // keep their earlier state.
            com.facebook.imagepipeline.nativecode.b.f("FCInfoActivity, setUpView: " + e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(FCClaimOfferDO claimOffer) {
        AppUtils.dismissProgressDialog(this);

        // The action "HOME" restarts at the home page with a cleared task. Any other result hides
        // the offer card and shows the server message, or "Offer has been redeemed" when the
        // message is null or empty.
        if (claimOffer.getAction() != null && claimOffer.getAction().equals("HOME")) {
            Intent i = new Intent(this, AppHomePageActitvity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            AppUtils.hideViews(offerCard);
            AppUtils.showAlert(this, claimOffer.getMessage() != null && !claimOffer.getMessage().equals("") ?
                    claimOffer.getMessage() : "Offer has been redeemed", "Alert");
        }
    }
}
