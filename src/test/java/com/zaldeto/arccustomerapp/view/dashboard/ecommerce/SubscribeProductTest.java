/*
 * Drives the product subscription flow end to end against the test server's store for the club
 * "club-andheri": pick a delivery slot, a tenure and a delivery day, pick an address, then run the
 * payment screen. The helpers nest: withSlot launches the screen and picks a slot, toAddressSheet
 * builds on it up to the address dialog, and subscribe picks the first address and returns the
 * payment intent the screen starts. Each helper's Consumer runs extra taps after the slots load
 * and before the slot is picked. Tests then read the placed order back from the store through
 * lastSubscription.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.payment.EcommerceSubscribePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceSubscribeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliverySlotBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import gateway.HostedCheckout;

/** Subscribing to a product: slot, tenure, days, address, the order and its payment. */
@RunWith(AppTestRunner.class)
public class SubscribeProductTest {

    /**
     * Runs before each test so that every test starts signed in and with payment enabled.
     */
    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
        // isPaymentEnabled is a static flag on the application, so it outlives a single test
        // unless tearDown resets it.
        AppApplication.isPaymentEnabled = true;
    }

    /**
     * Undoes every global change setUp or a test makes, so that later tests start from the same
     * state.
     */
    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        AppApplication.isPaymentEnabled = false;
        // Restores the club's gateway after the Stripe test switches it to STRIPE; without this,
        // later subscriptions would open the Stripe checkout.
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "RAZORPAY");
    }

    /** The subscription placed last. */
    private static JsonObject lastSubscription() {
        // Only subscriptions carry a "tenure" field, so this keeps plain shop orders out; the
        // store's own order is kept, so the last element is the newest one.
        List<JsonObject> placed = AppTestSupport.SERVER.store().orders("club-andheri").stream().filter(o -> o.has("tenure")).collect(java.util.stream.Collectors.toList());
        // Throws IndexOutOfBoundsException when no subscription has been placed yet, which fails
        // the calling test.
        return placed.get(placed.size() - 1);
    }

    /**
     * Same as the overload below, with no extra taps before the slot is picked.
     */
    private static Intent subscribe() throws Exception {
        return subscribe(screen -> { });
    }

    /** Subscribes to the whey protein (1 kg, 2000) for a week at the Monday slot, after first's taps; gives the payment screen's intent. */
    private static Intent subscribe(java.util.function.Consumer<EcommerceSubscribeProductActivity> first) throws Exception {
        // The address dialog is already open here; a click at position 0 picks the first saved
        // address.
        EcommerceSubscribeProductActivity screen = toAddressSheet(first);
        ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.addressList)).performItemClick(null, 0, 0);
        // The payment screen starts asynchronously after the address is picked, so this polls
        // until its intent is queued.
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // Takes the intent off the queue; the caller launches it to run the payment step.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** The whey protein's subscribe screen, after first's taps, up to its address sheet. */
    private static EcommerceSubscribeProductActivity toAddressSheet(java.util.function.Consumer<EcommerceSubscribeProductActivity> first) throws Exception {
        // The screen arrives here with a slot picked; everything below is the tenure, day and
        // address steps.
        EcommerceSubscribeProductActivity screen = withSlot(first);
        // the first tenure (1 week) is preselected
        assertEquals("Subscribe (₹2000.0)", screen.subscribeButton.getText().toString());
        // Subscribe opens the delivery day dialog; the wait below holds until its Monday checkbox
        // has been inflated.
        screen.subscribeButton.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.chkMonday) != null);
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chkMonday)).setChecked(true);
        // Done closes the day dialog and leads to the address dialog, which is recognised by its
        // addressList view.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDone).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        return screen;
    }

    /** The whey protein's subscribe screen, after first's taps, with its first delivery slot picked. */
    private static EcommerceSubscribeProductActivity withSlot(java.util.function.Consumer<EcommerceSubscribeProductActivity> first) throws Exception {
        // Product price 2000 with discount 1800; the button above still reads 2000.0, so the
        // subscribe screen shows the price field.
        Product product = new com.google.gson.Gson().fromJson("{productId:'P1',productVarientId:'V11',storeId:'ST1',productName:'Whey Protein',"
                + "price:'2000',discount:'1800',currencyUnicode:'',productImage:''}", Product.class);
        // The product travels in the "productDetails" extra, the same extra the screen reads when
        // it starts.
        EcommerceSubscribeProductActivity screen = AppTestSupport.launch(EcommerceSubscribeProductActivity.class, new Intent().putExtra("productDetails", product));
        // deliverySlot is set once the slots have loaded; taps before that point would have no
        // slots to act on.
        AppTestSupport.waitFor(() -> screen.deliverySlot != null);
        // Extra taps run here, after the slots load and before a slot is picked, such as the start
        // date picker in the start day test.
        first.accept(screen);
        screen.deliverySlotText.performClick();
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DeliverySlotBottomSheet));
        // Assumes the slot sheet is the first fragment on the screen, with one slot checkbox as
        // its first child.
        android.view.ViewGroup sheet = (android.view.ViewGroup) screen.getSupportFragmentManager().getFragments().get(0).getView();
        ((CheckBox) sheet.getChildAt(0)).setChecked(true);
        // The sheet's last child is clicked to confirm the checked slot.
        sheet.getChildAt(sheet.getChildCount() - 1).performClick();
        return screen;
    }

    @Test
    public void anUnpaidSubscriptionStaysPendingAndAPaidOneIsRecordedForTheHistory() throws Exception {
        // No payment is queued with HostedCheckout yet, so this first checkout finishes without
        // paying.
        EcommerceSubscribePaymentActivity unpaid = AppTestSupport.launch(EcommerceSubscribePaymentActivity.class, subscribe());
        AppTestSupport.waitFor(unpaid::isFinishing);
        // Result status 0 marks the unpaid run; the paid run below expects 1. The default of -1
        // fails the test if the extra is missing.
        assertEquals(0, shadowOf(unpaid).getResultIntent().getIntExtra("status", -1));
        JsonObject first = lastSubscription();
        assertEquals("PENDING", first.get("status").getAsString());
        assertEquals("2000", first.get("totalPrice").getAsString());
        // The Monday checked on the day dialog is saved to member "101"'s profile as vegDays.
        assertEquals("MONDAY", AppTestSupport.SERVER.store().clientProfile("club-andheri", "101", "").get("vegDays").getAsString());

        // Queues a payment id so that the next hosted checkout reports a successful payment.
        HostedCheckout.payNext("pay_subscription_1");
        EcommerceSubscribePaymentActivity paid = AppTestSupport.launch(EcommerceSubscribePaymentActivity.class, subscribe());
        AppTestSupport.waitFor(paid::isFinishing);
        // The order is now PAID, and the history query below, filtered on PAID and this slot date,
        // must find exactly one entry for it.
        assertEquals(1, shadowOf(paid).getResultIntent().getIntExtra("status", -1));
        JsonObject second = lastSubscription();
        assertEquals("PAID", second.get("status").getAsString());
        // The slot date is read back from the order so that the history filter matches the order
        // just placed.
        String slotDate = second.get("slotDate").getAsString();
        assertEquals(1, AppTestSupport.SERVER.store().orderHistory("club-andheri", "101", "", "PAID", "", slotDate, 1)
                .getAsJsonArray("orderHistory").size());
    }

    @Test
    public void theStartDayPickedIsTheDayTheSubscriptionStarts() throws Exception {
        // Nine days ahead, so the picked day cannot be today's default.
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(9);
        subscribe(screen -> {
            screen.startDateText.performClick();
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePickerDialog months count from 0, so java.time's 1 to 12 month is lowered by
            // one; for example, March (3) is passed as 2.
            picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the date set callback run on the main looper before the text is checked.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // The screen shows the date as dd/MM/yyyy; for example, the 9th of March 2031 shows as
            // 09/03/2031.
            assertEquals(day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), screen.startDateText.getText().toString());
        });
        // The server stores the same day in ISO form (yyyy-MM-dd), which is what
        // LocalDate.toString gives.
        assertEquals(day.toString(), lastSubscription().get("slotDate").getAsString());
    }

    @Test
    public void theClubsCouponAppliedOnTheScreenShowsAsApplied() throws Exception {
        EcommerceSubscribeProductActivity screen = withSlot(s -> { });
        // FIT10 must already exist as one of the club's coupons on the test server for the apply
        // step to succeed.
        screen.couponCodeEdit.setText("FIT10");
        screen.applyCouponButton.performClick();
        AppTestSupport.waitFor(() -> screen.codeAppliedLayout.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, screen.codeAppliedLayout.getVisibility());
        // trim drops any padding the screen puts around the applied code.
        assertEquals("FIT10", screen.couponCodeText.getText().toString().trim());
    }

    @Test
    public void anAddressEditedFromTheSheetShowsInTheSheet() throws Exception {
        // Adds a third address, so it sits at index 2 of the sheet's list; its id is kept so the
        // address can be deleted at the end.
        String id = ShopOrdersTest.addThirdAddress();
        EcommerceSubscribeProductActivity screen = toAddressSheet(s -> { });
        ShopOrdersTest.tapAddressMenu(R.id.edit);
        // Edit starts the address form for result; its intent carries the address into the form
        // launched below.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddAddressActivity form = AppTestSupport.launch(AddAddressActivity.class, opened);
        assertEquals("7 Sea View", form.buildingNameEt.getText().toString());
        form.roadAreaEt.setText("Linking Road");
        form.submitButton.performClick();
        // ProgressDialog is a subclass of AlertDialog, so it is excluded explicitly; the wait
        // holds until the form's confirmation dialog shows.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Robolectric does not route results between separately launched activities, so the form's
        // result is fed back to the subscribe screen by hand.
        shadowOf(screen).receiveResult(opened, 124, shadowOf(form).getResultIntent());
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        android.widget.ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.addressList);
        // Index 2 is the address added at the start; its road now reads Linking Road.
        assertEquals("7 Sea View, Linking Road, Juhu, Mumbai 400049, Maharashtra, India",
                ((android.widget.TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.txtAddress)).getText().toString());
        // Removes the added address so that it does not shift address positions in later tests.
        AppTestSupport.SERVER.store().deleteAddress("club-andheri", id);
    }

    @Test
    public void aSubscriptionThroughStripeOpensItsCheckoutOnceConfirmedAndUnpaidStaysPending() throws Exception {
        // With STRIPE as the club's gateway, the subscribe screen starts the Stripe activity
        // instead of EcommerceSubscribePaymentActivity.
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "STRIPE");
        Intent opened = subscribe();
        assertEquals(YdlStripeEcommerceSubscribeActivity.class.getName(), opened.getComponent().getClassName());
        // After launch the Stripe screen shows a confirmation dialog; the positive button is
        // tapped next, with nothing paid.
        YdlStripeEcommerceSubscribeActivity payment = AppTestSupport.launch(YdlStripeEcommerceSubscribeActivity.class, opened);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(payment::isFinishing);
        // Like the unpaid hosted checkout, this returns status 0 and leaves the order PENDING.
        assertEquals(0, shadowOf(payment).getResultIntent().getIntExtra("status", -1));
        assertEquals("PENDING", lastSubscription().get("status").getAsString());
    }
}
