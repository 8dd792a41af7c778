/*
 * Drives the payment screens end to end against the in-process test server. Each test sets the
 * club's gateway, starts a purchase from a membership summary, a course's details or the slots
 * screen, and launches the payment activity that the caller started for a result. It then checks
 * the recorded payment status, the result code and the dialog the caller shows. The server store
 * and AppApplication.isPaymentEnabled are shared by all tests, so setUp signs a member in and
 * turns payments on, and tearDown puts the gateway, the flag and the checklist back.
 * HostedCheckout.payNext is called before a screen opens when that checkout should be paid;
 * otherwise the tests expect it to answer unpaid.
 */
package com.zaldeto.arccustomerapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeCourseActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMakeAppointmentSlotPaidActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesTest;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.OrderSummaryTest;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendStore;
import gateway.HostedCheckout;

/** The payment screens of the club's other gateways, from a membership's order summary, and payments switched off. */
@RunWith(AppTestRunner.class)
public class PaymentsTest {

    /**
     * Restores every shared value the tests change: the static payment switch, the club's gateway
     * and its isPaymentEnabled checklist flag. With these reset, the order the tests run in does
     * not matter.
     */
    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        AppApplication.isPaymentEnabled = false;
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "RAZORPAY");
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isPaymentEnabled", "1");
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
        // as the dashboard sets it from the member's checklist (isPaymentEnabled "1"), for the course screen
        AppApplication.isPaymentEnabled = true;
    }

    /** Buys the gym plan with the club's gateway set to gateway; the payment screen the summary opened, launched. */
    private static <T extends Activity> T buyThrough(String gateway, Class<T> screen, SubscriptionSummaryActivity[] summary) throws Exception {
        // The gateway stored for the club decides which payment activity the summary starts; the
        // assertion below checks that choice.
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", gateway);
        // The summary goes back through the one-element array so the caller can hand it to
        // assertFailureShown, while the method returns the typed payment screen.
        summary[0] = OrderSummaryTest.summaryOfGymPlan();
        summary[0].buyNowBtn.performClick();
        // 7777 is the request code the summary uses for its payment screen; startedForResult finds
        // the intent started with it.
        Intent payment = OrderSummaryTest.startedForResult(summary[0], 7777);
        assertEquals(screen.getName(), payment.getComponent().getClassName());
        // The screen is launched with the very intent the summary built, so it gets the same
        // extras.
        return AppTestSupport.launch(screen, payment);
    }

    /** The unpaid answer is recorded, and the summary shows the failure once the screen's result is back. */
    private static void assertFailureShown(SubscriptionSummaryActivity summary, Activity screen) throws Exception {
        // The screen finishes itself once the gateway has answered, and only then are its result
        // and the payment record in place.
        AppTestSupport.waitFor(screen::isFinishing);
        // lastPayment is the newest record, so this is the payment this purchase just made.
        assertEquals("FL", lastPayment().paymentStatus);
        assertEquals(7777, shadowOf(screen).getResultCode());
        // The two activities were launched separately, so the result is handed to the summary by
        // hand, with the screen's own intent standing as the one that was started.
        shadowOf(summary).receiveResult(screen.getIntent(), 7777, shadowOf(screen).getResultIntent());
        // AppUtils.currentDialog holds the status dialog the summary opened on getting the result.
        assertEquals("OOPS!!!", ((TextView) AppUtils.currentDialog.findViewById(R.id.statusTxt)).getText().toString());
    }

    @Test
    public void theCyberSourceCheckoutAnswersUnpaid() throws Exception {
        // Filled in by buyThrough.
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
        // The Stripe screen first shows an alert asking to confirm the amount, and its checkout
        // only starts on the positive button. Without this click the screen would not finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFailureShown(summary[0], screen);
    }

    @Test
    public void withPaymentsSwitchedOffBuyingOnlySaysSo() throws Exception {
        // The summary reads this flag from the server, so it must be set before the summary is
        // built.
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isPaymentEnabled", "0");
        SubscriptionSummaryActivity summary = OrderSummaryTest.summaryOfGymPlan();
        // The count is taken before the click, so the comparison below shows that the click added
        // no subscription for member 101.
        int subscriptions = AppTestSupport.SERVER.store().customerSubscriptions("club-andheri", "101").getAsJsonArray("objectsArray").size();
        summary.buyNowBtn.performClick();
        assertEquals("Payment has been disabled from the app. Contact your fitness center for more information",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // nothing was bought
        assertEquals(subscriptions, AppTestSupport.SERVER.store().customerSubscriptions("club-andheri", "101").getAsJsonArray("objectsArray").size());
    }

    /** The result of a payment screen handed back to its caller. */
    private static void returnResult(Activity caller, Intent started, Activity screen) throws Exception {
        // Unlike assertFailureShown, this passes on whatever result code the screen set rather
        // than asserting it.
        AppTestSupport.waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void aPaidCoursesCheckoutAnswersUnpaidAndATestMadePaymentEnrols() throws Exception {
        // Mobile 9800000003 is customer 103 in the store, the id the enrolment checks use.
        AppTestSupport.signedInMember("9800000003");
        CourseDetailsActivity details = AppTestSupport.launch(CourseDetailsActivity.class, new Intent().putExtra("courseId", "K3"));
        // The buy button is pressed only once the course's details have loaded.
        AppTestSupport.waitFor(() -> details.courseDetails != null);
        details.buyCourseButton.performClick();
        // 777 is the course screen's request code. With the gateway left as tearDown restores it,
        // the screen started is the generic PaymentActivity.
        Intent payment = OrderSummaryTest.startedForResult(details, 777);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        returnResult(details, payment, AppTestSupport.launch(PaymentActivity.class, payment));
        assertEquals("FL", lastPayment().paymentStatus);
        // An unpaid checkout must not enrol the member in course K3.
        assertFalse(AppTestSupport.SERVER.store().enrolled("club-andheri", "103", "K3"));
        assertEquals("OOPS!!!", ((TextView) AppUtils.currentDialog.findViewById(R.id.statusTxt)).getText().toString());

        // RETRY, which the test pays
        HostedCheckout.payNext("pay_course_1");
        // The failure dialog's done button starts the checkout again under the same request code,
        // so the started intent is read afresh.
        AppUtils.currentDialog.findViewById(R.id.doneBtn).performClick();
        payment = OrderSummaryTest.startedForResult(details, 777);
        returnResult(details, payment, AppTestSupport.launch(PaymentActivity.class, payment));
        // The paid retry is recorded as "PI", enrols member 103 and turns the dialog to its
        // thank-you text.
        assertEquals("PI", lastPayment().paymentStatus);
        assertTrue(AppTestSupport.SERVER.store().enrolled("club-andheri", "103", "K3"));
        assertEquals("THANK YOU!!!", ((TextView) AppUtils.currentDialog.findViewById(R.id.statusTxt)).getText().toString());
    }

    @Test
    public void theStripeCourseCheckoutAnswersUnpaid() throws Exception {
        // The member here is the one setUp signed in, not 103.
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "STRIPE");
        CourseDetailsActivity details = AppTestSupport.launch(CourseDetailsActivity.class, new Intent().putExtra("courseId", "K3"));
        AppTestSupport.waitFor(() -> details.courseDetails != null);
        details.buyCourseButton.performClick();
        Intent payment = OrderSummaryTest.startedForResult(details, 777);
        YdlStripeCourseActivity screen = AppTestSupport.launch(YdlStripeCourseActivity.class, payment);
        // As with the membership, Stripe's checkout waits for the amount to be confirmed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        returnResult(details, payment, screen);
        assertEquals("FL", lastPayment().paymentStatus);
        assertEquals("OOPS!!!", ((TextView) AppUtils.currentDialog.findViewById(R.id.statusTxt)).getText().toString());
    }

    /** A slot of the trainer's that costs 500, booked tomorrow from the slots screen: the payment screen started for it. */
    private static Intent bookPaidSlot(BookAppointmentsActivity[] screen) throws Exception {
        // The slots screen is launched with no extras.
        screen[0] = AppTestSupport.launch(BookAppointmentsActivity.class, new Intent());
        // The first date's slots must be loaded before another date is picked.
        AppTestSupport.waitFor(() -> !screen[0].slots.isEmpty());
        // Row 1 of the date list is tomorrow, as the wait below confirms through recordDate.
        ClassesTest.row(screen[0].dateList, 1).itemView.performClick();
        // Both conditions are needed, because the first date's slots are also non-empty; only the
        // new date together with a filled list means tomorrow's slots have arrived.
        AppTestSupport.waitFor(() -> screen[0].recordDate.equals(java.time.LocalDate.now().plusDays(1).toString()) && !screen[0].slots.isEmpty());
        ClassesTest.row(screen[0].slotsList, 1).itemView.performClick();
        ClassesTest.confirm();
        // 555 is the slots screen's request code for the payment it starts.
        return OrderSummaryTest.startedForResult(screen[0], 555);
    }

    private static String appointmentStatus(String appointmentId) {
        // Scans customer 103's appointments and returns the status of the one with this id. It
        // returns null when the appointment is gone, which the tests read as the slot freed.
        for (com.google.gson.JsonElement a : AppTestSupport.SERVER.store().classes().appointments("club-andheri", "103").getAsJsonArray("appointmentsList"))
            if (a.getAsJsonObject().get("appointmentId").getAsString().equals(appointmentId))
                return a.getAsJsonObject().get("paymentStatus").getAsString();
        return null;
    }

    @Test
    public void aPaidSlotsCheckoutAnswersUnpaidAndATestMadePaymentIsRecorded() throws Exception {
        AppTestSupport.signedInMember("9800000003");
        BookAppointmentsActivity[] screen = new BookAppointmentsActivity[1];
        Intent payment = bookPaidSlot(screen);
        // With the default gateway, a paid slot goes to MakeAppointmentSlotPaymentActivity.
        assertEquals(MakeAppointmentSlotPaymentActivity.class.getName(), payment.getComponent().getClassName());
        MakeAppointmentSlotPaymentActivity unpaid = AppTestSupport.launch(MakeAppointmentSlotPaymentActivity.class, payment);
        AppTestSupport.waitFor(unpaid::isFinishing);
        // The screen returns the same 555 it was started with, whether or not the payment went
        // through.
        assertEquals(555, shadowOf(unpaid).getResultCode());
        // the failure reported frees the slot: the appointment is no longer the member's
        assertNull(appointmentStatus(payment.getStringExtra("appointmentId")));

        // the slot is free again: booked anew, and paid by the test
        returnResult(screen[0], payment, unpaid);
        // Every activity is closed so the slot is booked anew from a fresh slots screen;
        // bookPaidSlot puts the new one in screen[0].
        AppTestSupport.closeAll();
        payment = bookPaidSlot(screen);
        // Set before the screen opens, so this booking's checkout is paid.
        HostedCheckout.payNext("pay_slot_1");
        MakeAppointmentSlotPaymentActivity paid = AppTestSupport.launch(MakeAppointmentSlotPaymentActivity.class, payment);
        AppTestSupport.waitFor(paid::isFinishing);
        assertEquals("PI", appointmentStatus(payment.getStringExtra("appointmentId")));
        // the slots screen is told the payment went through
        assertEquals(555, shadowOf(paid).getResultCode());
        // The default of -1 makes a missing status extra fail the check as well.
        assertEquals(1, shadowOf(paid).getResultIntent().getIntExtra("status", -1));
    }

    @Test
    public void theStripeSlotCheckoutAnswersUnpaid() throws Exception {
        // A Stripe gateway sends the slot to YdlStripeMakeAppointmentSlotPaidActivity.
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "STRIPE");
        AppTestSupport.signedInMember("9800000003");
        BookAppointmentsActivity[] screen = new BookAppointmentsActivity[1];
        Intent payment = bookPaidSlot(screen);
        YdlStripeMakeAppointmentSlotPaidActivity stripe = AppTestSupport.launch(YdlStripeMakeAppointmentSlotPaidActivity.class, payment);
        // The amount has to be confirmed before Stripe's checkout runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(stripe::isFinishing);
        assertEquals(555, shadowOf(stripe).getResultCode());
        // An unpaid Stripe checkout frees the slot just as the default gateway does.
        assertNull(appointmentStatus(payment.getStringExtra("appointmentId")));
    }

    /**
     * Returns the newest payment in the store. It needs at least one payment; an empty list makes
     * get(-1) throw IndexOutOfBoundsException.
     */
    private static BackendStore.Payment lastPayment() {
        java.util.List<BackendStore.Payment> payments = AppTestSupport.SERVER.store().payments();
        return payments.get(payments.size() - 1);
    }
}
