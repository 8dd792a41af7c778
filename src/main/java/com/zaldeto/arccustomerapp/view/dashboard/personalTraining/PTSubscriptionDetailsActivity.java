/*
 * Fetches one personal-training subscription by id and fills five text views from the reply.
 * onCreate sends the request through FitnessCenterRepository's api with an FCListCallback, and the
 * result comes back as a bus event: a subscription goes to onDetailsLoaded, a failure as an
 * ErrorResponse goes to onErrorEvent. The screen gets those events only between onStart and
 * onStop. trainerId is the shared state: it is empty until the details arrive, and the sessions
 * button then reads it together with subscriptionId.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One personal-training subscription (pt-subscription-details/), opened with its subscriptionId
 * or the subscription itself (subscriptionData): plan, trainer, validity, sessions used and
 * payment; its sessions open from here. A failed load offers a retry.
 */
public class PTSubscriptionDetailsActivity extends AppCompatActivity {
    public RelativeLayout mainContainer;
    public TextView planName, trainerName, validity, sessions, paymentStatus;
    /**
     * subscriptionId is set in onCreate from the extras, while trainerId stays "" until
     * onDetailsLoaded fills it.
     */
    public String subscriptionId, trainerId = "";
    // The member's feedback on the trainer, and its comment
    public String message = "", comment = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pt_subscription_details);
        mainContainer = findViewById(R.id.mainContainer);
        planName = findViewById(R.id.txtPlanName);
        trainerName = findViewById(R.id.txtTrainerName);
        validity = findViewById(R.id.txtValidity);
        sessions = findViewById(R.id.txtSessions);
        paymentStatus = findViewById(R.id.txtPaymentStatus);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // The lambda reads subscriptionId and trainerId when tapped, not when it is set up, so a
        // tap before the details arrive passes trainerId as "".
        findViewById(R.id.btnSessions).setOnClickListener(v -> startActivity(new Intent(this, PtSubscriptionSessionListActivity.class)
                .putExtra("subscriptionId", subscriptionId).putExtra("trainerId", trainerId)));
        PTCustomerSubscriptions data = (PTCustomerSubscriptions) getIntent().getSerializableExtra("subscriptionData");
        // A passed subscription wins and only its id is used; the subscriptionId extra is read
        // only when subscriptionData is absent, and with neither, getStringExtra gives null and
        // null is requested.
        subscriptionId = data != null ? data.getSubscriptionId() : getIntent().getStringExtra("subscriptionId");
        loadSubscriptionDetails(subscriptionId);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // It is registered only while started, so a reply that lands after onStop is not delivered
        // to this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void loadSubscriptionDetails(String subscriptionId) {
        AppUtils.showProgress(this);
        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        // The repository instance only feeds the callback; the call itself goes through the static
        // api field.
        FitnessCenterRepository.api.getPTSubscriptionDetails(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), subscriptionId).enqueue(new FCListCallback(repository, 34));
    }

    @Subscribe
    public void onDetailsLoaded(PTCustomerSubscriptions subscription) {
        AppUtils.dismissProgressDialog(this);
        trainerId = subscription.getTrainerId();
        planName.setText(subscription.getMembershipPlanName());
        trainerName.setText(getString(R.string.lbl_trainer) + " - " + subscription.getTrainerName());
        validity.setText(subscription.getStartDate() + " to " + subscription.getEndDate());
        // Both values are joined as text, e.g. 3 used of 10 gives "3 of 10 sessions used".
        sessions.setText(subscription.getSessionsUsed() + " of " + subscription.getNoOfSession() + " sessions used");
        paymentStatus.setText(subscription.getDisplayPaymentStatus());
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Errors for other screens share the bus, so only one tagged with this exact class name is
        // handled here; a subclass's name would not match.
        if (response.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 13));
        }
    }
}
