package com.zaldeto.arccustomerapp.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.OrderSummaryTest;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendStore;

/** The payment screens of the club's other gateways, from a membership's order summary, and payments switched off. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "RAZORPAY");
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isPaymentEnabled", "1");
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** Buys the gym plan with the club's gateway set to gateway; the payment screen the summary opened, launched. */
    private static <T extends Activity> T buyThrough(String gateway, Class<T> screen, SubscriptionSummaryActivity[] summary) throws Exception {
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", gateway);
        summary[0] = OrderSummaryTest.summaryOfGymPlan();
        summary[0].buyNowBtn.performClick();
        Intent payment = OrderSummaryTest.startedForResult(summary[0], 7777);
        assertEquals(screen.getName(), payment.getComponent().getClassName());
        return AppTestSupport.launch(screen, payment);
    }

    /** The unpaid answer is recorded, and the summary shows the failure once the screen's result is back. */
    private static void assertFailureShown(SubscriptionSummaryActivity summary, Activity screen) throws Exception {
        AppTestSupport.waitFor(screen::isFinishing);
        BackendStore.Payment last = AppTestSupport.SERVER.store().payments().get(AppTestSupport.SERVER.store().payments().size() - 1);
        assertEquals("FL", last.paymentStatus);
        assertEquals(7777, shadowOf(screen).getResultCode());
        shadowOf(summary).receiveResult(screen.getIntent(), 7777, shadowOf(screen).getResultIntent());
        assertEquals("OOPS!!!", ((TextView) AppUtils.currentDialog.findViewById(R.id.statusTxt)).getText().toString());
    }

    @Test
    public void theCyberSourceCheckoutAnswersUnpaid() throws Exception {
        SubscriptionSummaryActivity[] summary = new SubscriptionSummaryActivity[1];
        CyberPaymentActivity screen = buyThrough("CYBER", CyberPaymentActivity.class, summary);
        assertFailureShown(summary[0], screen);
    }

    @Test
    public void theForteCheckoutAnswersUnpaid() throws Exception {
        SubscriptionSummaryActivity[] summary = new SubscriptionSummaryActivity[1];
        FortePaymentActivity screen = buyThrough("FORTE", FortePaymentActivity.class, summary);
        assertFailureShown(summary[0], screen);
    }

    @Test
    public void theStripeCheckoutOpensOnceTheAmountIsConfirmedAndAnswersUnpaid() throws Exception {
        SubscriptionSummaryActivity[] summary = new SubscriptionSummaryActivity[1];
        YdlStripeMembershipPaymentActivity screen = buyThrough("STRIPE", YdlStripeMembershipPaymentActivity.class, summary);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFailureShown(summary[0], screen);
    }

    @Test
    public void withPaymentsSwitchedOffBuyingOnlySaysSo() throws Exception {
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isPaymentEnabled", "0");
        SubscriptionSummaryActivity summary = OrderSummaryTest.summaryOfGymPlan();
        int subscriptions = AppTestSupport.SERVER.store().customerSubscriptions("club-andheri", "101").getAsJsonArray("objectsArray").size();
        summary.buyNowBtn.performClick();
        assertEquals("Payment has been disabled from the app. Contact your fitness center for more information",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // nothing was bought
        assertEquals(subscriptions, AppTestSupport.SERVER.store().customerSubscriptions("club-andheri", "101").getAsJsonArray("objectsArray").size());
    }
}
