/*
 * Tests the member's subscriptions screen, opened from the My Subscriptions row of My Account. It
 * covers the subscription cards and the view-all link, a freeze, the full list across a recreate,
 * buying a failed plan again, browsing plans through sub-categories, and paying a pending
 * instalment. `openFromSettings` captures the row's intent, closes everything, launches the screen
 * and waits until loading ends. `card` returns a laid-out holder. setUp turns
 * `canFreezeSubscription` on, and tearDown resets it and `isOnlineTrainingApp`, because both are
 * static and would otherwise carry into later tests.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionViewHolder;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import gateway.HostedCheckout;

/** My subscriptions, from the settings menu: the list, freezing one, buying a failed one's plan again. */
@RunWith(AppTestRunner.class)
public class UserSubscriptionsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        AppApplication.canFreezeSubscription = false;
        AppApplication.isOnlineTrainingApp = true;
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
        // as the dashboard sets it from the member's checklist (canFreezeSubscription "1")
        AppApplication.canFreezeSubscription = true;
    }

    static UserSubscriptionsActivity openFromSettings() throws Exception {
        // The settings row only records the intent, so it is read from the row's shadow before the
        // screens are closed.
        Intent opened = shadowOf(AppTestSupport.myAccountRow("My Subscriptions")).getNextStartedActivity();
        AppTestSupport.closeAll();
        UserSubscriptionsActivity screen = AppTestSupport.launch(UserSubscriptionsActivity.class, opened);
        // `isLoading` stays true while the subscriptions request runs, so waiting on it keeps the
        // test from reading an empty list.
        AppTestSupport.waitFor(() -> !screen.isLoading);
        return screen;
    }

    static SubscriptionViewHolder card(UserSubscriptionsActivity screen, int position) {
        return (SubscriptionViewHolder) MembershipsTest.row(screen.recyclerView, position);
    }

    @Test
    public void aFreezeIsRecordedAndTheListShowsIt() throws Exception {
        UserSubscriptionsActivity screen = openFromSettings();
        // three subscriptions: two cards and the link to all of them
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        // There are three subscriptions but only two cards, so the link to the full list shows.
        assertEquals(View.VISIBLE, screen.viewAllText.getVisibility());
        SubscriptionViewHolder gym = card(screen, 0);
        assertEquals("Gym - 12 Months", gym.planName.getText().toString());
        // This opens the freeze form as a dialog.
        gym.freezeButton.performClick();

        // The days field is found through the latest dialog, and its root view gives the whole
        // form so the Freeze button can be found in it.
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.edtFreezeDays).getRootView();
        ((EditText) form.findViewById(R.id.edtFreezeDays)).setText("10");
        form.findViewById(R.id.btnFreeze).performClick();
        // The positive button of the confirmation alert sends the freeze to the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the list reloads once the server took the freeze
        AppTestSupport.waitFor(() -> ((FCCustomerSubscriptionDO) screen.subscriptions.get(0)).getIsOnGoingFreeze().equals("True"));

        // ten of its thirty days are used
        assertEquals("20", AppTestSupport.SERVER.store().subscription("club-andheri", "SUB1").get("freezeDaysUnits").getAsString());
        // The holder is fetched again after the reload, because the list was rebound and the old
        // holder may no longer show position 0.
        gym = card(screen, 0);
        assertEquals(View.VISIBLE, gym.unfreezeButton.getVisibility());
        assertEquals(View.GONE, gym.freezeButton.getVisibility());
        // The status text goes on with a date after "Frozen till", so only the prefix is compared.
        assertEquals(true, gym.status.getText().toString().startsWith("Frozen till"));
    }

    @Test
    public void anotherListOnTheBusIsNotTakenForTheSubscriptions() throws Exception {
        UserSubscriptionsActivity screen = openFromSettings();
        // the list loads again (as after a freeze) and the home tab's live trainers arrive first
        screen.loadSubscriptions();
        // This is a list of LiveTrainerDO, another type posted on the same default EventBus while
        // the subscriptions reload.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.google.gson.Gson().fromJson("[{trainerUserId:'T1',trainerName:'Ravi'}]",
                new com.google.gson.reflect.TypeToken<java.util.List<com.zaldeto.arccustomerapp.model.home.LiveTrainerDO>>() { }.getType()));
        // An empty ArrayList is posted next, and the card checked below must still show the
        // member's plan.
        org.greenrobot.eventbus.EventBus.getDefault().post(new java.util.ArrayList<>());
        // Loading ends only when the reload's own reply has been handled.
        AppTestSupport.waitFor(() -> !screen.isLoading);
        assertEquals("Gym - 12 Months", card(screen, 0).planName.getText().toString());
    }

    @Test
    public void theFullListShownWhenTheAppWasKilledIsNotRestoredEmpty() throws Exception {
        Intent opened = shadowOf(AppTestSupport.myAccountRow("My Subscriptions")).getNextStartedActivity();
        AppTestSupport.closeAll();
        org.robolectric.android.controller.ActivityController<UserSubscriptionsActivity> controller =
                org.robolectric.Robolectric.buildActivity(UserSubscriptionsActivity.class, opened).setup();
        AppTestSupport.waitFor(() -> !controller.get().isLoading);
        // This opens the full list as a dialog fragment, whose list is held in
        // SubscriptionListDialog's static `subscriptionList`.
        controller.get().viewAllText.performClick();
        // Idling runs the pending fragment transaction, so the dialog is actually added.
        ShadowLooper.idleMainLooper();
        // a new process has no list: the screen comes back without the dialog
        SubscriptionListDialog.subscriptionList = null;
        // recreate saves and restores state as after a configuration change, and with the static
        // list cleared no fragment may come back.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(0, controller.get().getSupportFragmentManager().getFragments().size());
        controller.pause().stop().destroy();
    }

    @Test
    public void aFailedSubscriptionsPlanIsBoughtAgain() throws Exception {
        UserSubscriptionsActivity screen = openFromSettings();
        screen.viewAllText.performClick();
        ShadowLooper.idleMainLooper();
        // the third, whose payment failed, is in the full list
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
        // The Yes button confirms buying the failed subscription's plan again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // A new subscription is created on the server before the summary starts, so the test waits
        // for the start.
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent summary = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscriptionSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // MP4 is the plan of the failed third subscription.
        assertEquals("MP4", summary.getStringExtra("membershipPlanId"));
        // a new subscription of the plan, pending its payment
        assertEquals("PD", AppTestSupport.SERVER.store().subscription("club-andheri",
                summary.getStringExtra("subscriptionId")).get("paymentStatus").getAsString());
    }

    @Test
    public void browsingPlansGoesThroughACategorysSubCategories() throws Exception {
        // as the dashboard sets it from the member's checklist (isOnlineTrainingApp "0")
        AppApplication.isOnlineTrainingApp = false;
        UserSubscriptionsActivity screen = openFromSettings();
        // With `isOnlineTrainingApp` false, Browse Plans opens the category screen.
        screen.findViewById(R.id.btnBrowsePlans).performClick();
        // The intent stays recorded on the screen's shadow after closeAll, so it can still be read
        // below.
        AppTestSupport.closeAll();
        SubscriptionCategoryActivity categories = AppTestSupport.launch(SubscriptionCategoryActivity.class,
                shadowOf(screen).getNextStartedActivity());
        AppTestSupport.waitFor(() -> categories.recyclerView.getAdapter() != null);
        // There are three top-level categories, and position 1 is personal training.
        assertEquals(3, categories.recyclerView.getAdapter().getItemCount());
        // personal training has sub-categories
        ((SubscriptionCategoryViewHolder) MembershipsTest.row(categories.recyclerView, 1)).cardView.performClick();

        // A category with sub-categories opens another SubscriptionCategoryActivity for them.
        SubscriptionCategoryActivity coaching = AppTestSupport.launch(SubscriptionCategoryActivity.class,
                shadowOf(categories).getNextStartedActivity());
        AppTestSupport.waitFor(() -> coaching.recyclerView.getAdapter() != null);
        assertEquals(2, coaching.recyclerView.getAdapter().getItemCount());
        ((SubscriptionCategoryViewHolder) MembershipsTest.row(coaching.recyclerView, 0)).cardView.performClick();
        // A sub-category without children opens its plans, passing the sub-category's id.
        Intent plans = shadowOf(coaching).getNextStartedActivity();
        assertEquals(FCMembershipsActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("121", plans.getStringExtra("categoryId"));
    }

    @Test
    public void aPendingSubscriptionShowsItsPaymentDetailsAndAnInstalmentIsPaid() throws Exception {
        UserSubscriptionsActivity screen = openFromSettings();
        SubscriptionViewHolder training = card(screen, 1);
        // A pending card shows this action text in place of a status.
        assertEquals("Payment Pending >", training.actionText.getText().toString());
        training.cellView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        AppTestSupport.closeAll();
        SubscriptionSummaryActivity details = AppTestSupport.launch(SubscriptionSummaryActivity.class, opened);
        AppTestSupport.waitFor(() -> details.subscriptionSummaryDO != null);
        // The summary screen serves an existing subscription too, titled Payment Details.
        assertEquals("Payment Details", details.navTitle.getText().toString());
        // the first of its two instalments is paid, the second is due
        assertEquals(2, details.installmentsRV.getAdapter().getItemCount());
        // Position 1 is the second instalment, the one still due.
        InstallmentViewHolder due = (InstallmentViewHolder) MembershipsTest.row(details.installmentsRV, 1);
        assertEquals(View.VISIBLE, due.payButton.getVisibility());

        // This sets the next gateway payment to succeed with that id.
        HostedCheckout.payNext("pay_test_2");
        due.payButton.performClick();
        // `pay` expects the payment screen started with request code 7777, which the instalment's
        // Pay button uses here too.
        OrderSummaryTest.pay(details);
        assertEquals("PI", AppTestSupport.SERVER.store().subscription("club-andheri", "SUB2").get("paymentStatus").getAsString());
    }
}
