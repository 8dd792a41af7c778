/*
 * Drives the member's delivery addresses, cart checkout, order history and order calendar screens
 * under Robolectric against an in-process server store. Each test checks both what the screens
 * show and what the store holds afterwards. All tests share the store's data for one club and one
 * member, so several tests delete or clear what they created, and most counts are read from the
 * store rather than fixed. tearDown puts back the static subscription-address flag and the club's
 * payment gateway that tests change. Screens opened for a result are launched by hand from the
 * recorded intent, and their result is handed back with receiveResult so the calling screen
 * carries on.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.payment.EcommercePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliveryStatusSheet;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.OrderSummaryTest;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import gateway.HostedCheckout;

/** The shop's second part: delivery addresses, the shop's payments, order history, product subscriptions. */
@RunWith(AppTestRunner.class)
public class ShopOrdersTest {

    @Before
    public void setUp() {
        // Signs in the member whose store records (user 101 of the club used throughout) every
        // test reads and writes.
        AppTestSupport.signedInMember();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        // The flag is static and the gateway lives in the server store, so both outlive a test;
        // without this reset a later test would start with address support on or with the other
        // gateway.
        AppApplication.cartNoteAndAddressSupportToBuySubscription = false;
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "RAZORPAY");
    }

    private static int addressCount() {
        // Counts the member's addresses straight from the store, so assertions do not depend on
        // what a screen has loaded.
        return AppTestSupport.SERVER.store().addresses("club-andheri", "101").getAsJsonArray("address").size();
    }

    @Test
    public void anAddressAddedFromTheOrderSummaryIsStoredAndListed() throws Exception {
        // Static flag that makes the order summary offer an address; tearDown switches it off
        // again.
        AppApplication.cartNoteAndAddressSupportToBuySubscription = true;
        SubscriptionSummaryActivity summary = OrderSummaryTest.summaryOfGymPlan();
        summary.tvAddress.performClick();
        // Checks for null first because getLatestDialog stays null until any dialog has been
        // shown.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddAddress).performClick();
        // The form is started for a result, so the test launches the recorded intent itself and
        // reuses the same intent to hand the result back below.
        Intent opened = shadowOf(summary).getNextStartedActivityForResult().intent;
        AddAddressActivity form = AppTestSupport.launch(AddAddressActivity.class, opened);
        form.buildingNameEt.setText("7 Sea View");
        form.roadAreaEt.setText("Juhu Tara Road");
        form.localityEt.setText("Juhu");
        form.cityEt.setText("Mumbai");
        form.pincodeEt.setText("400049");
        form.stateEt.setText("Maharashtra");
        form.countryEt.setText("India");
        // Picks the office type, which the stored record's addressType is checked against.
        form.officeText.performClick();
        form.submitButton.performClick();
        // ProgressDialog is a subclass of AlertDialog, so the wait excludes it to reach the
        // message dialog shown after the save.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals("Your address has been added", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the form finishes after the button and its result code is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(124, shadowOf(form).getResultCode());

        // Index 2: the member already holds two addresses, so the new one is the third; its full
        // address is the fields joined with commas, with city and pincode separated by a space.
        JsonObject added = AppTestSupport.SERVER.store().addresses("club-andheri", "101").getAsJsonArray("address").get(2).getAsJsonObject();
        assertEquals("7 Sea View, Juhu Tara Road, Juhu, Mumbai 400049, Maharashtra, India", added.get("fullAddress").getAsString());
        assertEquals("office", added.get("addressType").getAsString());
        // back on the summary, the sheet lists it
        shadowOf(summary).receiveResult(opened, 124, shadowOf(form).getResultIntent());
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        // Three rows: the two existing addresses and the new one.
        assertEquals(3, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.addressList)).getAdapter().getCount());
        // Removes the added address so the store holds two again for the other tests.
        AppTestSupport.SERVER.store().deleteAddress("club-andheri", added.get("addressId").getAsString());
    }

    /** The address sheet's row menu (DashboardClickListener 22, OptionsMenuClickListener) of the third address. */
    static void tapAddressMenu(int itemId) {
        // Builds the third row's view from the adapter rather than from a laid-out list, so no
        // layout pass is needed. The row's more icon opens a popup, and the test then calls that
        // popup's item listener directly with the given item.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.addressList);
        list.getAdapter().getView(2, null, list).findViewById(R.id.imgMore).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /** Stores a third address of the member, every field filled; gives its id. */
    static String addThirdAddress() {
        // Map.of takes at most ten key-value pairs, so the eleventh field is put afterwards into
        // the HashMap copy, which is mutable unlike Map.of's result.
        java.util.Map<String, String> seeded = new java.util.HashMap<>(java.util.Map.of("CustomerUserId", "101", "AddressType", "home",
                "BuildingName", "7 Sea View", "RoadName", "Juhu Tara Road", "Locality", "Juhu", "City", "Mumbai", "Pincode", "400049",
                "State", "Maharashtra", "Country", "India", "ContactName", "Asha"));
        seeded.put("ContactMobileNo", "9800000001");
        AppTestSupport.SERVER.store().addAddress("club-andheri", seeded);
        // Reads the id back at index 2, which holds only while the member had exactly two
        // addresses beforehand.
        return AppTestSupport.SERVER.store().addresses("club-andheri", "101").getAsJsonArray("address").get(2).getAsJsonObject().get("addressId").getAsString();
    }

    @Test
    public void anAddressEditedFromTheSheetIsStoredAndOneDeletedIsGone() throws Exception {
        // Seeds a fully filled third address, so the edit form opens with every field set.
        addThirdAddress();
        AppApplication.cartNoteAndAddressSupportToBuySubscription = true;
        SubscriptionSummaryActivity summary = OrderSummaryTest.summaryOfGymPlan();
        summary.tvAddress.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        // Edit on the third row starts the form for a result with that address, as the prefilled
        // building name below confirms.
        tapAddressMenu(R.id.edit);
        Intent opened = shadowOf(summary).getNextStartedActivityForResult().intent;
        AddAddressActivity form = AppTestSupport.launch(AddAddressActivity.class, opened);
        assertEquals("7 Sea View", form.buildingNameEt.getText().toString());
        form.roadAreaEt.setText("Linking Road");
        form.submitButton.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals("Your address has been updated", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Still three: the edit updates the stored record in place instead of adding one.
        assertEquals(3, addressCount());
        JsonObject edited = AppTestSupport.SERVER.store().addresses("club-andheri", "101").getAsJsonArray("address").get(2).getAsJsonObject();
        assertEquals("7 Sea View, Linking Road, Juhu, Mumbai 400049, Maharashtra, India", edited.get("fullAddress").getAsString());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the form finishes and its result is ready to be handed to the summary.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(summary).receiveResult(opened, 124, shadowOf(form).getResultIntent());
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        // Delete asks for confirmation, so the positive button of the alert it shows is pressed
        // next.
        tapAddressMenu(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the reopened sheet's adapter drops to two rows, meaning the deletion reached
        // both the store and the list.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.addressList)).getAdapter().getCount() == 2);
        assertEquals(2, addressCount());
    }

    @Test
    public void anEditOfAnAddressDeletedMeanwhileIsRefusedOnceAndTheFormIsFreeAgain() throws Exception {
        // Keeps the id so the address can be deleted from the store while the form is open.
        String id = addThirdAddress();
        AppApplication.cartNoteAndAddressSupportToBuySubscription = true;
        SubscriptionSummaryActivity summary = OrderSummaryTest.summaryOfGymPlan();
        summary.tvAddress.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        tapAddressMenu(R.id.edit);
        AddAddressActivity form = AppTestSupport.launch(AddAddressActivity.class, shadowOf(summary).getNextStartedActivityForResult().intent);
        // Deletes the record under the open form, so the submit below edits an address that no
        // longer exists.
        AppTestSupport.SERVER.store().deleteAddress("club-andheri", id);
        form.submitButton.performClick();
        // After the refusal the latest dialog is dismissed rather than left showing, which is what
        // leaves the form usable again.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        // The refused edit recreates nothing: two addresses remain.
        assertEquals(2, addressCount());
    }

    @Test
    public void anAddressWithAnEmptyFieldIsNotSent() throws Exception {
        // Count taken first so the check holds whatever addresses earlier tests left.
        int before = addressCount();
        // An empty intent carries no address, so the form starts blank.
        AddAddressActivity form = AppTestSupport.launch(AddAddressActivity.class, new Intent());
        form.buildingNameEt.setText("7 Sea View");
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the building name is filled, and the empty road field carries the error.
        assertEquals("Enter valid road or area", form.roadAreaEt.getError().toString());
        assertEquals(before, addressCount());
    }

    /** The cart's "Place order" and its payment screen, whose answer goes back to the cart. */
    private static JsonObject payCartOrder(CartProductListingActivity cart) throws Exception {
        cart.placeOrderButton.performClick();
        // Waits until the cart has started the payment screen for a result.
        AppTestSupport.waitFor(() -> shadowOf(cart).peekNextStartedActivityForResult() != null);
        Intent opened = shadowOf(cart).getNextStartedActivityForResult().intent;
        EcommercePaymentActivity payment = AppTestSupport.launch(EcommercePaymentActivity.class, opened);
        // The payment screen finishes by itself, and 777 is the result code it must set.
        AppTestSupport.waitFor(payment::isFinishing);
        assertEquals(777, shadowOf(payment).getResultCode());
        // Hands the payment result back to the cart on the same intent, as a return from that
        // screen would.
        shadowOf(cart).receiveResult(opened, 777, shadowOf(payment).getResultIntent());
        java.util.List<JsonObject> orders = AppTestSupport.SERVER.store().orders("club-andheri");
        // The newest order is the last in the store's list, the one this call placed.
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aCartOrderUnpaidStaysPendingAndAPaidOneEmptiesTheCart() throws Exception {
        // Seeds one cart line; this class's setUp does not clear the cart, so each test here
        // leaves it empty or clears it.
        AppTestSupport.SERVER.store().addToCart("club-andheri", "101", "P1", "V11", 1);
        CartProductListingActivity cart = AppTestSupport.launch(CartProductListingActivity.class, new Intent());
        AppTestSupport.waitFor(() -> cart.cartItems.size() == 1);

        // No payment was queued, so the checkout comes back unpaid: the order stays PENDING and
        // the cart keeps its line.
        JsonObject unpaid = payCartOrder(cart);
        assertEquals("PENDING", unpaid.get("status").getAsString());
        assertEquals(1, AppTestSupport.SERVER.store().cart("club-andheri", "101", "").getAsJsonArray("cartList").size());

        // Queues a payment with this id for the next hosted checkout, which the PAID order's
        // paymentId then matches.
        HostedCheckout.payNext("pay_shop_1");
        JsonObject paid = payCartOrder(cart);
        assertEquals("PAID", paid.get("status").getAsString());
        assertEquals("pay_shop_1", paid.get("paymentId").getAsString());
        // The cart empties only after the paid result, so the test waits for its no-data label.
        AppTestSupport.waitFor(() -> cart.noDataLabel.getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, cart.cartItems.size());
    }

    @Test
    public void aCartOrderThroughStripeOpensItsCheckoutOnceConfirmedAndUnpaidStaysPending() throws Exception {
        // Switches the club's payment gateway, so placing an order opens the other payment screen;
        // tearDown sets it back.
        AppTestSupport.SERVER.store().setPaymentGateway("club-andheri", "STRIPE");
        AppTestSupport.SERVER.store().addToCart("club-andheri", "101", "P1", "V11", 1);
        CartProductListingActivity cart = AppTestSupport.launch(CartProductListingActivity.class, new Intent());
        AppTestSupport.waitFor(() -> cart.cartItems.size() == 1);
        cart.placeOrderButton.performClick();
        AppTestSupport.waitFor(() -> shadowOf(cart).peekNextStartedActivityForResult() != null);
        Intent opened = shadowOf(cart).getNextStartedActivityForResult().intent;
        // The intent names the screen for the switched gateway.
        assertEquals(YdlStripeEcommerceActivity.class.getName(), opened.getComponent().getClassName());
        YdlStripeEcommerceActivity payment = AppTestSupport.launch(YdlStripeEcommerceActivity.class, opened);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the dialog shown on opening has been pressed; the screen then
        // runs its checkout and finishes.
        AppTestSupport.waitFor(payment::isFinishing);
        // With no payment queued, the result carries status 0.
        assertEquals(0, shadowOf(payment).getResultIntent().getIntExtra("status", -1));
        java.util.List<JsonObject> orders = AppTestSupport.SERVER.store().orders("club-andheri");
        assertEquals("PENDING", orders.get(orders.size() - 1).get("status").getAsString());
        assertEquals(1, AppTestSupport.SERVER.store().cart("club-andheri", "101", "").getAsJsonArray("cartList").size());
        // Clears the line left behind, since an unpaid order keeps the cart.
        AppTestSupport.SERVER.store().clearCart("club-andheri", "101");
    }

    @Test
    public void theOrderHistoryListsTheMembersOrdersAndItsStatusAndDateFiltersNarrowThem() throws Exception {
        AppTestSupport.SERVER.store().addToCart("club-andheri", "101", "P1", "V11", 1);
        // Places one order and marks it paid through the store's payment status call, then places
        // a second that stays unpaid.
        String paid = AppTestSupport.SERVER.store().placeOrder("club-andheri", "101", "").get("transactionId").getAsString();
        AppTestSupport.SERVER.store().shopPaymentStatus("club-andheri", "101", paid, "1", "pay_shop_2");
        AppTestSupport.SERVER.store().addToCart("club-andheri", "101", "P1", "V11", 1);
        AppTestSupport.SERVER.store().placeOrder("club-andheri", "101", "");
        // Counts are computed from the store because the member's orders from other tests remain
        // in it.
        long mine = AppTestSupport.SERVER.store().orders("club-andheri").stream().filter(o -> o.get("customerUserId").getAsString().equals("101")).count();
        long paidOnes = AppTestSupport.SERVER.store().orders("club-andheri").stream().filter(o -> o.get("customerUserId").getAsString().equals("101")
                && o.get("status").getAsString().equals("PAID")).count();

        OrderHistoryListActivity history = AppTestSupport.launch(OrderHistoryListActivity.class, new Intent());
        // Waits for the history's total to reach the member's order count read from the store.
        AppTestSupport.waitFor(() -> history.totalCount == mine);
        assertEquals(mine, history.totalCount);

        history.filterButton.performClick();
        // The filter opens a delivery status sheet as a fragment, whose rows are then scanned for
        // the one titled PAID.
        AppTestSupport.waitFor(() -> history.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DeliveryStatusSheet));
        android.view.ViewGroup rows = history.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DeliveryStatusSheet)
                .findFirst().get().requireView().findViewById(R.id.sheetRows);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.rowTitle)).getText().toString().equals("PAID"))
                rows.getChildAt(i).performClick();
        // The label changes once the filter applies, after which only paid orders are counted.
        AppTestSupport.waitFor(() -> history.filterLabel.getText().toString().equals("Delivery Status: PAID"));
        assertEquals(paidOnes, history.totalCount);
        // The first listed order is checked, so its status must be PAID.
        assertEquals("PAID", ((com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO) history.orderList.get(0)).getStatus());

        history.dateFilterButton.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Filters to tomorrow, for which the test expects no orders and the no-data label.
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        // DatePickerDialog months are zero-based, hence the minus one.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> history.noDataLabel.getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, history.orderList.size());
    }

    /** My Account's "Order History" row, which opens the order calendar. */
    private static OrderHistoryCalenderActivity openCalendar() throws Exception {
        // Launches the screen the My Account row started, from its recorded intent.
        return AppTestSupport.launch(OrderHistoryCalenderActivity.class,
                shadowOf(AppTestSupport.myAccountRow("Order History")).getNextStartedActivity());
    }

    @Test
    public void theOrderCalendarFromMyAccountMarksTheDaysWithOrdersAndADayTappedListsItsOrders() throws Exception {
        AppTestSupport.SERVER.store().addToCart("club-andheri", "101", "P1", "V11", 1);
        AppTestSupport.SERVER.store().placeOrder("club-andheri", "101", "");
        // Counts all the member's orders; the day tapped must list this many.
        long today = AppTestSupport.SERVER.store().orders("club-andheri").stream().filter(o -> o.get("customerUserId").getAsString().equals("101")).count();
        OrderHistoryCalenderActivity calendar = openCalendar();
        java.util.Calendar now = java.util.Calendar.getInstance();
        com.prolificinteractive.materialcalendarview.b day = new com.prolificinteractive.materialcalendarview.b(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        // Waits for a background decoration on today's cell, which marks a day with orders.
        AppTestSupport.waitFor(() -> calendar.calendarView.decorationOf(day).background != null);
        assertEquals(true, calendar.calendarView.decorationOf(day).background != null);

        // a tap on today's cell of the 7 x 7 grid (the first row is the month's name)
        calendar.calendarView.layout(0, 0, 700, 700);
        // Moves to the first of the month so DAY_OF_WEEK gives the weekday the month starts on,
        // Sunday being 1.
        now.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int slot = now.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day.a.c_2 - 1;
        // The column is slot % 7 and the row is slot / 7 plus one for the title row; with
        // 100-pixel cells, adding 50 aims at a cell's middle, so slot 10 touches x 350, y 250.
        calendar.calendarView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, slot % 7 * 100 + 50, (slot / 7 + 1) * 100 + 50, 0));
        // The tapped day starts the order list, launched here from the recorded intent.
        OrderHistoryListActivity orders = AppTestSupport.launch(OrderHistoryListActivity.class, shadowOf(calendar).getNextStartedActivity());
        AppTestSupport.waitFor(() -> orders.totalCount == today);
        assertEquals(today, orders.totalCount);
    }

    /** Picks day in the range sheet's date field (its picker opens on the tap). */
    private static void pickDay(android.widget.EditText field, java.time.LocalDate day) {
        // Tapping the field opens its date picker, which is then the latest dialog.
        field.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month minus one, as DatePickerDialog months are zero-based.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the picked date is written into the field before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCalendarsRescheduleMovesTheDeliveriesInItsRangeOnByItsLength() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.Map<String, String> form = new java.util.HashMap<>();
        form.put("ProductId", "P1");
        form.put("VariantId", "V11");
        form.put("SlotId", "1");
        form.put("Tenure", "1");
        // A one-tenure subscription whose delivery starts two days from now.
        form.put("StartDate", today.plusDays(2).toString());
        String id = AppTestSupport.SERVER.store().subscribe("club-andheri", "101", form).get("orderId").getAsString();
        // Keeps the store's own order object; the wait below relies on seeing the slot date change
        // on it.
        JsonObject order = AppTestSupport.SERVER.store().orders("club-andheri").stream()
                .filter(o -> o.get("ecommerceOrderId").getAsString().equals(id)).findFirst().get();

        OrderHistoryCalenderActivity calendar = openCalendar();
        calendar.findViewById(R.id.rescheduleOrders).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldeto.arccustomerapp.view.dashboard.general.WorkoutReportBottomSheet sheet = (com.zaldeto.arccustomerapp.view.dashboard.general.WorkoutReportBottomSheet)
                calendar.getSupportFragmentManager().findFragmentByTag("");
        // The range runs from tomorrow to three days on, which covers the delivery two days on and
        // spans three days.
        pickDay(sheet.startDateField, today.plusDays(1));
        pickDay(sheet.endDateField, today.plusDays(3));
        sheet.submitButton.performClick();
        AppTestSupport.waitFor(() -> !order.get("slotDate").getAsString().equals(today.plusDays(2).toString()));
        // Worked through: the delivery two days on moves by the range's three days to five days
        // on.
        assertEquals(today.plusDays(5).toString(), order.get("slotDate").getAsString());
    }
}
