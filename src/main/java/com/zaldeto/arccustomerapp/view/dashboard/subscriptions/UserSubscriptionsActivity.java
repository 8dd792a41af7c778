/*
 * Loads the member's subscriptions through the repository and receives the list, errors and action
 * replies as event-bus events, which reach it only between onStart and onStop. isLoading ties each
 * list reply to a request made by this screen. selectedPosition carries a tapped card from the
 * renewal dialog to the added-subscription reply. freezeDays follows the freeze dialog's text
 * field and is cleared when a dialog closes. Card taps arrive through onSubscriptionAction; a
 * freeze or unfreeze ends in a reload, and a repurchase ends by opening the payment summary.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionsAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The member's subscriptions (customer-subscriptions/): the first two as cards and the rest in the
 * full list's dialog. A card opens its payment details (or, when its payment failed or was
 * cancelled, offers to buy the plan again), its trainer, its plan details, or freezes and
 * unfreezes it (freeze-subscription/); the list reloads after each change.
 */
public class UserSubscriptionsActivity extends AppCompatActivity implements SubscriptionActionListener {

    public RelativeLayout mainContainer;
    public RecyclerView recyclerView;
    public TextView emptyText, viewAllText;
    /**
     * Replaced by a new list on every load. The positions that onSubscriptionAction receives index
     * into it, so they hold only for the list the current adapter was built with.
     */
    public List subscriptions = new ArrayList();
    // The card whose plan the renewal dialog buys again
    public Integer selectedPosition;
    // The days typed in the freeze dialog and the days its subscription may still be frozen for
    public int freezeDays, freezeDaysLimit;
    /**
     * Set from AppConstants.apiKey in onCreate and sent as the center id with each freeze request.
     */
    public String centerId = "";
    /**
     * True from a list request until its reply or error. onSubscriptionsLoaded ignores arrays that
     * arrive while it is false.
     */
    public boolean isLoading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_subscriptions);
        mainContainer = findViewById(R.id.mainContainer);
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        viewAllText = findViewById(R.id.txtViewAll);
        // All three buttons share one listener class, each with its own action number: 2 for back,
        // 3 for view all and 4 for browse plans.
        findViewById(R.id.backBtn).setOnClickListener(new UserSubscriptionsClickListener(this, 2));
        viewAllText.setOnClickListener(new UserSubscriptionsClickListener(this, 3));
        findViewById(R.id.btnBrowsePlans).setOnClickListener(new UserSubscriptionsClickListener(this, 4));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        centerId = AppConstants.apiKey;
        // The list is loaded once here rather than in onStart, so returning to the screen keeps
        // the list it already shows.
        loadSubscriptions();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while the screen is started, so replies that arrive while it is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    /**
     * Raises isLoading before the request so that the reply passes the guard in
     * onSubscriptionsLoaded. The reply comes back as an event, not as a return value.
     */
    public final void loadSubscriptions() {
        isLoading = true;
        AppUtils.showProgress(this);
        new FitnessCenterRepository(this).getCustomerSubscriptions();
    }

    // The subscriptions come as an array, so no other screen's list (the home tab's live trainers) is taken for them
    @Subscribe
    public void onSubscriptionsLoaded(FCCustomerSubscriptionDO[] list) {
        // Drops arrays that no request of this screen is waiting for, such as a second reply
        // arriving after the first has cleared the flag.
        if (!isLoading)
            return;
        isLoading = false;
        AppUtils.dismissProgressDialog(this);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size view backed by the
        // array.
        subscriptions = new ArrayList(Arrays.asList(list));
        // A new adapter is built on each load instead of the old one being updated, so the cards
        // match the list just received.
        recyclerView.setAdapter(new SubscriptionsAdapter(subscriptions, this, this));
        if (subscriptions.isEmpty()) {
            AppUtils.hideViews(recyclerView, viewAllText);
            AppUtils.showViews(emptyText);
        } else {
            AppUtils.showViews(recyclerView);
            AppUtils.hideViews(emptyText);
            // View all appears only beyond two cards: with 3 subscriptions it shows, and with 2 it
            // stays hidden.
            if (subscriptions.size() > 2)
                AppUtils.showViews(viewAllText);
            else
                AppUtils.hideViews(viewAllText);
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Only errors that name this screen's class are handled, so failures of other screens'
        // requests are ignored here.
        if (response.getClassName().equals(getClass().getName())) {
            isLoading = false;
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, response.getMessage(), 0);
        }
    }

    /**
     * The server took the freeze or unfreeze: its message shows and the list reloads.
     */
    @Subscribe
    public void onFreezeResult(BaseResponseDO response) {
        // Not guarded by isLoading. loadSubscriptions raises the flag again so that the reloaded
        // list is accepted.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showInfoToast(this, response.getMessage());
        loadSubscriptions();
    }

    /**
     * The plan bought again is pending payment: its order summary opens to pay for it.
     */
    @Subscribe
    public void subscriptionAdded(AddSubscriptionDO addSubscription) {
        AppUtils.dismissProgressDialog(this);
        // selectedPosition was set in the default branch of onSubscriptionAction before the
        // renewal dialog opened. The plan and trainer come from that card, while the subscription
        // id comes from this reply.
        openPaymentDetails((FCCustomerSubscriptionDO) subscriptions.get(selectedPosition), addSubscription.getSubscriptionId());
    }

    public final void onDialogDismissed() {
        // Clears the typed days so that a later freeze dialog, which updates freezeDays only on an
        // edit, starts from zero.
        freezeDays = 0;
    }

    @Override
    public final void onSubscriptionAction(int action, int position) {
        // position must index the current list, because the card is looked up once for every
        // action.
        FCCustomerSubscriptionDO subscription = (FCCustomerSubscriptionDO) subscriptions.get(position);
        switch (action) {
            case 2:
                startActivity(new Intent(this, TrainerProfileActivity.class).putExtra("TrainerId", subscription.getTrainerId()));
                break;
            case 3:
                showFreezeDialog(subscription);
                break;
            case 4:
                // Unfreezing is sent as a freeze request with today's date and "0" days, from the
                // confirm dialog's listener.
                AppUtils.showConfirmDialog(this, "Do you want to unfreeze this subscription?", "Alert", "Yes", "No",
                        (dialog, which) -> freeze(subscription.getSubscriptionId(), AppUtils.formatDate("yyyy-MM-dd", new Date()), "0"));
                break;
            case 5:
                startActivity(new Intent(this, UserSubscriptionDetailActivity.class).putExtra("membershipId", subscription.getMembershipPlanId()));
                break;
            default:
                // A failed or cancelled payment offers the plan again; any other opens its payment details
                if ("FL".equals(subscription.getPaymentStatus()) || "CN".equals(subscription.getPaymentStatus())) {
                    selectedPosition = position;
                    showRenewDialog(subscription);
                } else {
                    openPaymentDetails(subscription, subscription.getSubscriptionId());
                }
                break;
        }
    }

    public final void openPaymentDetails(FCCustomerSubscriptionDO subscription, String subscriptionId) {
        // The summary gets the card's plan and trainer plus the given subscription id. That id
        // differs from the card's own only after a repurchase.
        Intent intent = new Intent(this, SubscriptionSummaryActivity.class);
        intent.putExtra("membershipPlanId", subscription.getMembershipPlanId());
        intent.putExtra("isFromSignUp", false);
        intent.putExtra("enableCoupon", false);
        intent.putExtra("subscriptionId", subscriptionId);
        intent.putExtra("trainerId", subscription.getTrainerId());
        intent.putExtra("navBarTitle", "Payment Details");
        startActivity(intent);
    }

    public final void showRenewDialog(FCCustomerSubscriptionDO subscription) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.renew_subscription_dialog);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText("Do you want to buy " + subscription.getMembershipPlanName() + " again?");
        dialog.findViewById(R.id.btnYes).setOnClickListener(new UserSubscriptionsClickListener(this, 8));
        dialog.findViewById(R.id.btnNo).setOnClickListener(new UserSubscriptionsClickListener(this, 0));
        dialog.setOnDismissListener(new UserSubscriptionsDismissListener(this, 0));
        AppUtils.currentDialog = dialog;
        dialog.show();
    }

    public final void showFreezeDialog(FCCustomerSubscriptionDO subscription) {
        View view = getLayoutInflater().inflate(R.layout.freeze_subscription_dialog, null);
        EditText daysInput = view.findViewById(R.id.edtFreezeDays);
        EditText startDateInput = view.findViewById(R.id.edtFreezeStartDate);
        startDateInput.setText(AppUtils.formatDate("yyyy-MM-dd", new Date()));
        ((TextView) view.findViewById(R.id.txtFreezeInfo)).setText(subscription.getFreezeDaysUnits() + " days available for freezing");
        try {
            // The plan's freeze allowance arrives as text. Anything that does not parse, null
            // included, gives a limit of 0, while the info line above still shows the raw text.
            freezeDaysLimit = Integer.parseInt(subscription.getFreezeDaysUnits());
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
            freezeDaysLimit = 0;
        }
        daysInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    freezeDays = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    freezeDays = 0;
                }
            }
        });
        // Built before the buttons are wired because FreezeConfirmListener receives the dialog
        // itself.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Freeze " + subscription.getMembershipPlanName()).setView(view).create();
        view.findViewById(R.id.btnFreeze).setOnClickListener(new FreezeConfirmListener(this, daysInput, startDateInput,
                subscription.getFreezeDaysUnits(), subscription.getSubscriptionId(), "days", dialog));
        view.findViewById(R.id.btnCancel).setOnClickListener(new UserSubscriptionsClickListener(this, 6));
        dialog.setOnDismissListener(new UserSubscriptionsDismissListener(this, 1));
        AppUtils.currentDialog = dialog;
        dialog.show();
    }

    /**
     * The repository is created only to be handed to the callback; the request goes through its
     * shared apiService. The progress dialog shows once the call is queued.
     */
    public final void freeze(String subscriptionId, String startDate, String days) {
        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        // days is the count as text: the value passed in from the freeze flow, or "0" for an
        // unfreeze.
        FitnessCenterRepository.apiService.freezeSubscription(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), subscriptionId, startDate, days, centerId)
                .enqueue(new FCListCallback(repository, 20));
        AppUtils.showProgress(this);
    }
}
