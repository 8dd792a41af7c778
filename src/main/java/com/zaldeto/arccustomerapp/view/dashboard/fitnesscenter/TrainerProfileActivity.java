/*
 * Shows one trainer's profile, fetched from the server when the screen is created and drawn when
 * the reply arrives over EventBus. onCreate reads the trainer id, binds the views, gives fifteen
 * views a TrainerProfileClickListener with their action code, and starts loadTrainerProfile. The
 * subscriber methods receive only while the screen is between onStart and onStop. The
 * ratingSubmitted and offerRequested flags decide what a BaseResponseDO reply answers, and both
 * are cleared once that reply or a matching error arrives.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerProfileDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.TrainerProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A trainer's profile (trainer-profile/, the "TrainerId" extra): picture, name, speciality, about,
 * average rating, certificates, phone and mail. Its taps go to TrainerProfileClickListener: call,
 * WhatsApp, mail, the map, rate the trainer, claim their free trial, their testimonials, personal
 * training and booking an appointment with them.
 */
public class TrainerProfileActivity extends AppCompatActivity {
    public static int screenCode;
    /**
     * Stays "" when the "TrainerId" extra is absent, so the request is then sent with an empty id.
     */
    public String trainerId = "";
    /**
     * Taken from the loaded profile, unlike trainerId, which comes from the opening intent.
     */
    public String trainerUserId = "";
    /**
     * Latitude and longitude joined by a comma, e.g. 25.2 and 55.3 give "25.2,55.3"; it stays ""
     * until a profile arrives.
     */
    public String trainerLocation = "";
    /**
     * Blank means the trainer has no offer, and the offer row is hidden.
     */
    public String offerId = "";
    public boolean ratingSubmitted;
    public boolean offerRequested;
    /**
     * Null until the first profile arrives.
     */
    public TrainerProfileDO trainerDetails;
    public View mainContainer;
    public ImageView trainerImage;
    public TextView nameText;
    public TextView specialityText;
    public TextView aboutText;
    public TextView ratingText;
    public TextView phoneTextView;
    public TextView emailTextView;
    public TextView copyTextView;
    public TextView browseButton;
    public LinearLayout offerLayout;
    public TextView offerText;
    public LinearLayout ratingLayout;
    public RatingBar ratingBar;
    public TextView cancelRatingButton;
    public TextView submitRatingButton;
    public View focusTarget;
    public RecyclerView certificatesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_profile);
        if (getIntent().getStringExtra("TrainerId") != null)
            trainerId = getIntent().getStringExtra("TrainerId");
        mainContainer = findViewById(R.id.mainContainer);
        trainerImage = findViewById(R.id.trainerImg);
        nameText = findViewById(R.id.trainerNameLbl);
        specialityText = findViewById(R.id.specialityLbl);
        aboutText = findViewById(R.id.aboutTxt);
        ratingText = findViewById(R.id.ratingTxt);
        phoneTextView = findViewById(R.id.phoneTxt);
        emailTextView = findViewById(R.id.emailTxt);
        copyTextView = findViewById(R.id.copyTxt);
        browseButton = findViewById(R.id.btnBrowse);
        offerLayout = findViewById(R.id.offerLayout);
        offerText = findViewById(R.id.offerTxt);
        ratingLayout = findViewById(R.id.ratingLayout);
        ratingBar = findViewById(R.id.ratingBar);
        cancelRatingButton = findViewById(R.id.btnCancelRating);
        submitRatingButton = findViewById(R.id.btnSubmitRating);
        focusTarget = ratingBar;
        certificatesList = findViewById(R.id.certificates);
        certificatesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // ids and actions are parallel arrays: the view at index i gets action actions[i], so the
        // back button (index 6) gets 8, and codes 6 and 7 are not used here. Both arrays must keep
        // the same length and order.
        int[] ids = {R.id.callBtn, R.id.whatsAppBtn, R.id.chatBtn, R.id.btnRefresh, R.id.phoneTxt, R.id.emailTxt,
                R.id.backBtn, R.id.btnTestimonials, R.id.btnBrowse, R.id.btnBookAppointment, R.id.locationBtn,
                R.id.btnRate, R.id.btnClaimOffer, R.id.copyTxt, R.id.btnTimeline};
        int[] actions = {0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        for (int i = 0; i < ids.length; i++)
            findViewById(ids[i]).setOnClickListener(new TrainerProfileClickListener(this, actions[i]));
        // Both rows stay hidden until a profile decides on the offer row.
        AppUtils.hideViews(ratingLayout, offerLayout);
        loadTrainerProfile();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so replies posted while the screen is stopped do not
        // reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loader still shown if the screen goes away before a reply dismisses it.
        AppUtils.dismissProgressDialog(this);
    }

    public final void loadTrainerProfile() {
        // The loader stays up until a profile, an action reply or an error for this class
        // dismisses it.
        AppUtils.showProgress(this);
        new FitnessCenterRepository(this);
        String userId = androidx.activity.b.n("USER_ID", "0");
        // The same trainer id and user id go into both the form request and its callback.
        FitnessCenterRepository.api.getTrainerProfile(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, trainerId)
                .enqueue(new TrainerProfileCallback(trainerId, userId));
    }

    /**
     * Used after a rating reply, so the new average and count are fetched again and redrawn.
     */
    public final void refreshProfile() {
        loadTrainerProfile();
    }

    @Subscribe
    public void onProfileLoaded(TrainerProfileDO profile) {
        AppUtils.dismissProgressDialog(this);
        trainerDetails = profile;
        trainerUserId = profile.getTrainerUserId();
        trainerLocation = profile.getTrainerLat() + "," + profile.getTrainerLng();
        AppUtils.loadImageDrawable(this, trainerImage, profile.getTrainerPic());
        nameText.setText(profile.getTrainerName());
        specialityText.setText(profile.getSpeciality());
        aboutText.setText(profile.getAbout());
        // E.g. a rating of 4.5 from 12 ratings reads "4.5 (12 ratings)".
        ratingText.setText(profile.getRating() + " (" + profile.getRatingCount() + " ratings)");
        // Null, empty or spaces-only values show "-" instead.
        phoneTextView.setText(isEmpty(profile.getTrainerPhoneNo()) ? "-" : profile.getTrainerPhoneNo());
        emailTextView.setText(isEmpty(profile.getTrainerEmail()) ? "-" : profile.getTrainerEmail());
        // Gets the raw email with no "-" fallback.
        copyTextView.setText(profile.getTrainerEmail());
        // The certificates adapter is given the screen width in pixels.
        certificatesList.setAdapter(new DashboardAdapter(this, profile.getCertificates(), this,
                getResources().getDisplayMetrics().widthPixels, 2));
        // A non-blank offer id shows the offer's title; a blank one hides the row.
        offerId = profile.getOfferId();
        if (isEmpty(offerId)) {
            AppUtils.hideViews(offerLayout);
        } else {
            offerText.setText(profile.getOfferTitle());
            AppUtils.showViews(offerLayout);
        }
    }

    /**
     * The reply to a rating (shown in the profile loaded again) or to a claimed free trial.
     */
    @Subscribe
    public void onActionResult(BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        // The offer flag is checked first: if both flags were set, only the offer is handled, and
        // ratingSubmitted stays set for the next reply. A reply with neither flag set only closes
        // the loader.
        if (offerRequested) {
            offerRequested = false;
            AppUtils.hideViews(offerLayout);
            AppUtils.showAlert(this, response.getMessage(), "Alert");
        } else if (ratingSubmitted) {
            ratingSubmitted = false;
            // The reload shows the loader again and redraws the rating from the server.
            refreshProfile();
        }
    }

    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        // Errors posted for other screens are ignored by matching the class name. Clearing both
        // flags stops a later reply from being taken as the answer to the failed request. RETRY
        // uses action 3, the same code as btnRefresh.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            offerRequested = false;
            ratingSubmitted = false;
            AppUtils.showSnackbarWithAction((android.view.ViewGroup) mainContainer, errorResponse.getMessage(), "RETRY",
                    new TrainerProfileClickListener(this, 3));
        }
    }

    /**
     * Null, "" and "   " all count as empty.
     */
    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
