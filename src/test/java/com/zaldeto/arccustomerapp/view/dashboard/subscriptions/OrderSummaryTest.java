/*
 * Tests a plan's order summary: a coupon and its effect on the bill, picking an address, paying in
 * instalments, and a payment that fails and then succeeds. `summaryOf` opens a plan's details in
 * buy mode, clicks Buy, closes the details screen, and launches the summary from the intent that
 * Buy recorded. `startedForResult` polls for the intent started with a given request code. `pay`
 * runs the payment screen from that intent until it finishes and hands its result back to the
 * summary. The assertions read what the server recorded through AppTestSupport.SERVER's store.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.payment.YDLPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStore;
import gateway.HostedCheckout;

/** A plan's order summary, from its details' Buy button: coupon, bill, address, and buying it through the club's gateway. */
@RunWith(AppTestRunner.class)
public class OrderSummaryTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        // This flag is static, so it outlives the test that set it and is reset here.
        AppApplication.cartNoteAndAddressSupportToBuySubscription = false;
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** The order summary of plan MP1 (Gym - 3 Months), as its details' Buy button opens it. */
    public static SubscriptionSummaryActivity summaryOfGymPlan() throws Exception {
        return summaryOf("MP1");
    }

    /** The order summary of a plan, as its details' Buy button opens it. */
    private static SubscriptionSummaryActivity summaryOf(String planId) throws Exception {
        // `membershipId` picks the plan, and the other two extras put the details screen into buy
        // mode with payment enabled.
        UserSubscriptionDetailActivity detail = AppTestSupport.launch(UserSubscriptionDetailActivity.class, new Intent()
                .putExtra("membershipId", planId).putExtra("buySubscription", true).putExtra("isPaymentEnabled", "1"));
        AppTestSupport.waitFor(() -> detail.planName.getText().length() > 0);
        detail.buyButton.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        // The Buy intent is already recorded, so the details screen can be closed before the
        // summary is launched.
        AppTestSupport.closeAll();
        SubscriptionSummaryActivity summary = AppTestSupport.launch(SubscriptionSummaryActivity.class, opened);
        // The summary loads asynchronously, and a non-null subscriptionSummaryDO marks that the
        // load has finished.
        AppTestSupport.waitFor(() -> summary.subscriptionSummaryDO != null);
        return summary;
    }

    @Test
    public void aCouponLowersTheBillAndAnAddressIsPicked() throws Exception {
        // as the dashboard sets it from the checklist (cartNoteAndAddressSupportToBuySubscription "1")
        AppApplication.cartNoteAndAddressSupportToBuySubscription = true;
        SubscriptionSummaryActivity summary = summaryOfGymPlan();
        assertEquals("\u20b95400", summary.oldPriceTxt.getText().toString());
        // The tax of 972.00 is 18% of 5400, and 5400 + 972 gives the total of 6372.
        assertEquals("\u20b9972.00", summary.finalTaxAmtTxt.getText().toString());
        assertEquals("\u20b96372", summary.finalAmtTxt.getText().toString());

        summary.edtCouponCode.setText("fit10");
        summary.btnApplyCoupon.performClick();
        // The code is typed in lower case and the server answers "FIT10", so the test waits for
        // both the applied code and the upper-case echo.
        AppTestSupport.waitFor(() -> !summary.appliedCouponCode.isEmpty() && summary.subscriptionSummaryDO.getCouponCodeApplied().equals("FIT10"));
        assertEquals(View.VISIBLE, summary.codeAppliedLayout.getVisibility());
        // The discount of 540 is 10% of 5400, so the new total is (5400 − 540) × 1.18 = 4860 ×
        // 1.18 = 5734.80.
        assertEquals("-\u20b9540", summary.couponPriceTxt.getText().toString());
        assertEquals("\u20b95734.80", summary.finalAmtTxt.getText().toString());

        summary.tvAddress.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        ListView addresses = ShadowDialog.getLatestDialog().findViewById(R.id.addressList);
        assertEquals(2, addresses.getAdapter().getCount());
        // Position 1 is the second address in the dialog's list, whose id is AD2.
        addresses.performItemClick(null, 1, 1);
        assertEquals("AD2", summary.addressId);
        assertEquals("4th floor, Trade Centre, BKC, Mumbai 400051", summary.tvAddress.getText().toString());
    }

    @Test
    public void aPlanBoughtWithACouponIsPaidInInstalmentsOfItsTotal() throws Exception {
        SubscriptionSummaryActivity summary = summaryOf("MP3");
        summary.edtCouponCode.setText("PT500");
        summary.btnApplyCoupon.performClick();
        AppTestSupport.waitFor(() -> "PT500".equals(summary.subscriptionSummaryDO.getCouponCodeApplied()));
        // The total is 12000 − 500 = 11500, and 11500 × 1.18 = 13570.
        assertEquals("\u20b913570", summary.finalAmtTxt.getText().toString());
        // paying the first instalment buys the plan: 12000 less 500, with 18% GST, in two halves
        InstallmentViewHolder first = (InstallmentViewHolder) MembershipsTest.row(summary.installmentsRV, 0);
        // Each of the two instalments is 13570 / 2 = 6785.
        assertEquals("\u20b96785", first.priceText.getText().toString());
        first.payButton.performClick();
        // Paying starts the payment screen with request code 7777, and its intent carries the new
        // subscription's id, which is used to look the subscription up in the store.
        String bought = startedForResult(summary, 7777).getStringExtra("subscriptionId");
        com.google.gson.JsonArray installments = AppTestSupport.SERVER.store().subscription("club-andheri", bought).getAsJsonArray("installments");
        assertEquals("6785", installments.get(0).getAsJsonObject().get("installmentPrice").getAsString());
        assertEquals("6785", installments.get(1).getAsJsonObject().get("installmentPrice").getAsString());
    }

    @Test
    public void aCodeTheServerDoesNotTakeIsRefused() throws Exception {
        SubscriptionSummaryActivity summary = summaryOfGymPlan();
        summary.edtCouponCode.setText("BOGUS");
        summary.btnApplyCoupon.performClick();
        // The error is set only when the server's refusal arrives, so the test waits for it.
        AppTestSupport.waitFor(() -> summary.edtCouponCode.getError() != null);
        assertEquals("Invalid code", summary.edtCouponCode.getError().toString());
        assertEquals(View.GONE, summary.codeAppliedLayout.getVisibility());
        // The total stays at the undiscounted 6372, because no coupon took effect.
        assertEquals("\u20b96372", summary.finalAmtTxt.getText().toString());
    }

    /** The next screen that the caller started for a result with that request code (the started screens are the app's). */
    public static Intent startedForResult(android.app.Activity caller, int requestCode) throws Exception {
        // A lambda can capture only effectively final locals, so a one-element array carries the
        // found intent out of it.
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(() -> {
            // Each call removes the next recorded start, so any start with another request code is
            // dropped while polling.
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
            if (next != null && next.requestCode == requestCode)
                found[0] = next.intent;
            return found[0] != null;
        });
        return found[0];
    }

    /** The payment screen that the summary started for its result, run, and its result handed back. */
    public static void pay(SubscriptionSummaryActivity summary) throws Exception {
        Intent payment = startedForResult(summary, 7777);
        // This checks that the summary started the payment screen and not some other activity.
        assertEquals(YDLPaymentActivity.class.getName(), payment.getComponent().getClassName());
        YDLPaymentActivity screen = AppTestSupport.launch(YDLPaymentActivity.class, payment);
        // The result code and intent are read only after the screen finishes, because it sets them
        // when the gateway answers.
        AppTestSupport.waitFor(() -> screen.isFinishing());
        // The result is delivered to the summary as the platform would deliver it, with the same
        // request intent.
        shadowOf(summary).receiveResult(payment, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void buyingGoesThroughTheGatewayWhichAnswersUnpaidUnlessTheTestPays() throws Exception {
        SubscriptionSummaryActivity summary = summaryOfGymPlan();
        summary.buyNowBtn.performClick();
        pay(summary);
        // Razorpay's stand-in answered cancelled: the failure is recorded and shown
        BackendStore.Payment failed = AppTestSupport.SERVER.store().payments().get(AppTestSupport.SERVER.store().payments().size() - 1);
        assertEquals("FL", failed.paymentStatus);
        assertEquals("FL", AppTestSupport.SERVER.store().subscription("club-andheri", failed.paidFor).get("paymentStatus").getAsString());
        // The outcome dialog is read from the static AppUtils.currentDialog.
        assertEquals("OOPS!!!", ((TextView) AppUtils.currentDialog.findViewById(R.id.statusTxt)).getText().toString());

        // the test pays the retry itself
        HostedCheckout.payNext("pay_test_1");
        // Done closes the failure dialog and starts the payment again, and `payNext` above has set
        // this attempt to succeed with that transaction id.
        AppUtils.currentDialog.findViewById(R.id.doneBtn).performClick();
        pay(summary);
        BackendStore.Payment paid = AppTestSupport.SERVER.store().payments().get(AppTestSupport.SERVER.store().payments().size() - 1);
        assertEquals("PI", paid.paymentStatus);
        assertEquals("pay_test_1", paid.transactionStatus);
        assertEquals("PI", AppTestSupport.SERVER.store().subscription("club-andheri", paid.paidFor).get("paymentStatus").getAsString());
        assertEquals("THANK YOU!!!", ((TextView) AppUtils.currentDialog.findViewById(R.id.statusTxt)).getText().toString());
    }
}
