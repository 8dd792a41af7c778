/*
 * Drives the customised meal screen end to end against the test server. openMealScreen signs a
 * member in, waits for the dashboard's home tab and taps the card that starts the meal screen.
 * Each test then fills in the macros, food type, meal type and slots before pressing Proceed. The
 * first test follows the stored meal through the subscribe screen and the payment screen and
 * checks the paid order; the second shows that an invalid protein value is refused before anything
 * is sent. The server's store is shared, so both tests compare the newest entry or a count taken
 * beforehand.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.payment.EcommerceSubscribePaymentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import gateway.HostedCheckout;

/** A customised meal from the home tab's "Build your own meal": macros, types, slots, a coupon, then Proceed. */
@RunWith(AppTestRunner.class)
public class CustomisedMealTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        // The payment flag is static and the first test turns it on for the subscribe step, so it
        // is switched back off after every test to keep it from carrying into later tests.
        AppApplication.isPaymentEnabled = false;
    }

    /** Signs in and taps the home tab's "Build your own meal" card. */
    private static CustomisedMealActivity openMealScreen() throws Exception {
        AppTestSupport.signedInMember();
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The home tab's rows are filled from the home page, so the clicks below need both the
        // fragment to be attached and its home page to have arrived.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every intent the dashboard started while loading, so the read at the return gives
        // the screen that the card's tap starts rather than an earlier one.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
        }
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // A RecyclerView makes no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(3) returns null and the cast and click fail.
        home.actionItemsList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        home.actionItemsList.layout(0, 0, 1080, home.actionItemsList.getMeasuredHeight());
        ((NotificationViewHolder) home.actionItemsList.findViewHolderForAdapterPosition(3)).cardContainer.performClick();
        // The tap only records an intent on the dashboard's shadow; the meal screen is launched
        // from that intent here.
        return AppTestSupport.launch(CustomisedMealActivity.class, shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void aMealWithTwoSlotsAndACouponIsStoredSubscribedToAndPaid() throws Exception {
        CustomisedMealActivity meal = openMealScreen();

        meal.proteinInput.setText("10");
        meal.carbsInput.setText("20");
        meal.fatsInput.setText("5");
        meal.nonVegRadio.setChecked(true);
        meal.mealRadio.setChecked(true);
        // Opens the slot dialog; after Done, the label lists the ticked slots joined by a comma
        // and a space.
        meal.selectSlotText.performClick();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chkDinner)).setChecked(true);
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chkBreakfast)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDone).performClick();
        assertEquals("DINNER, BREAKFAST", meal.selectSlotText.getText().toString());

        // (the screen keeps the coupon row hidden until an answer shows it; the tap is the row's own)
        meal.couponCodeInput.setText("fit10");
        // The coupon is checked by the server and the answer arrives later, hence the wait for the
        // applied row before reading its message.
        meal.applyCouponButton.performClick();
        AppTestSupport.waitFor(() -> meal.codeAppliedLayout.getVisibility() == View.VISIBLE);
        assertEquals("10% off", meal.couponCodeMessage.getText().toString());

        meal.proceedButton.performClick();
        // Proceed stores the meal and finishes the screen; only then is the subscribe intent read
        // from the meal screen's started intents.
        AppTestSupport.waitFor(meal::isFinishing);
        Intent next = shadowOf(meal).getNextStartedActivity();
        assertEquals(EcommerceSubscribeProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("customisedMeal", next.getStringExtra("screenType"));
        // (10 x 3 + 20 + 5 x 2) x 1.25 = 75 calories at 0.5 a calorie, for two slots, less 10%
        JsonArray meals = AppTestSupport.SERVER.store().customisedMeals("club-andheri");
        // The store keeps the club's meals in order, so the newest is the last.
        JsonObject stored = meals.get(meals.size() - 1).getAsJsonObject();
        // The stored form differs from what the screen showed: the slots have no space after the
        // comma, the code "fit10" is upper-cased, and the discount field holds the price after 10%
        // off, 75 − 7.50 = 67.50; 101 is the signed-in member.
        assertEquals("DINNER,BREAKFAST 75.0 75 67.50 FIT10 101", stored.get("MealSlot").getAsString() + " " + stored.get("TotalCalories").getAsString()
                + " " + stored.get("price").getAsString() + " " + stored.get("discount").getAsString()
                + " " + stored.get("couponCodeApplied").getAsString() + " " + stored.get("customerUserId").getAsString());

        // the subscribe screen takes the meal: Thursday's deliveries for the first tenure (a week), the days, an address, paid
        AppApplication.isPaymentEnabled = true;
        // Launched with the intent that Proceed started, whose screenType extra "customisedMeal"
        // tells the subscribe screen to take the meal.
        EcommerceSubscribeProductActivity subscribe = AppTestSupport.launch(EcommerceSubscribeProductActivity.class, next);
        AppTestSupport.waitFor(() -> subscribe.deliverySlot != null);
        subscribe.deliverySlotText.performClick();
        androidx.appcompat.app.AlertDialog deliveryDays = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Selects list item 1 and commits it with the positive button; the label asserted below
        // shows that this item is Thursday.
        deliveryDays.getListView().performItemClick(null, 1, 1);
        deliveryDays.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's dismissal and the label update run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The button shows the discounted price with one decimal, 67.5, while the store keeps
        // 67.50.
        assertEquals("THURSDAY Subscribe (₹67.5)", subscribe.deliverySlotText.getText() + " " + subscribe.subscribeButton.getText());
        subscribe.subscribeButton.performClick();
        // The days dialog opens only after Subscribe's work completes, so the test waits for a
        // dialog that holds the Thursday box.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.chkThursday) != null);
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chkThursday)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDone).performClick();
        // After Done, an address dialog appears; tapping the first address is what starts the
        // payment screen.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.addressList) != null);
        ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.addressList)).performItemClick(null, 0, 0);
        // (started screens are kept for the whole app: the payment screen is the one after any still unread)
        AppTestSupport.waitFor(() -> {
            // Discards started-for-result intents that are not for the payment screen; the loop
            // stops at the payment intent or an empty queue, and waitFor repeats it until the
            // payment intent is at the head.
            while (shadowOf(subscribe).peekNextStartedActivityForResult() != null && !EcommerceSubscribePaymentActivity.class.getName()
                    .equals(shadowOf(subscribe).peekNextStartedActivityForResult().intent.getComponent().getClassName()))
                shadowOf(subscribe).getNextStartedActivityForResult();
            return shadowOf(subscribe).peekNextStartedActivityForResult() != null;
        });
        // Set before the payment screen is launched, so the id is in place when that screen starts
        // its checkout.
        HostedCheckout.payNext("pay_meal_1");
        EcommerceSubscribePaymentActivity payment = AppTestSupport.launch(EcommerceSubscribePaymentActivity.class, shadowOf(subscribe).getNextStartedActivityForResult().intent);
        // The payment screen finishing marks the end of the payment, after which the order can be
        // read.
        AppTestSupport.waitFor(payment::isFinishing);
        List<JsonObject> orders = AppTestSupport.SERVER.store().orders("club-andheri");
        JsonObject order = orders.get(orders.size() - 1);
        // The order is tied to the meal through its cart's product name, which must equal the
        // stored meal's; its total 67.50 is the discounted meal price.
        assertEquals("PAID 67.50 THURSDAY " + stored.get("productName").getAsString(), order.get("status").getAsString() + " " + order.get("totalPrice").getAsString()
                + " " + order.get("slotDay").getAsString() + " " + order.getAsJsonArray("cartList").get(0).getAsJsonObject().get("productName").getAsString());
    }

    @Test
    public void aLoneDotForProteinIsRefusedAndOnlyTheCorrectedMealIsSent() throws Exception {
        CustomisedMealActivity meal = openMealScreen();
        // Counted before any tap, so the check at the end proves that both Proceed taps together
        // stored exactly one meal.
        int before = AppTestSupport.SERVER.store().customisedMeals("club-andheri").size();

        // A lone dot is not a number, while the other fields are valid, so the protein check is
        // the only one that can fail.
        meal.proteinInput.setText(".");
        meal.carbsInput.setText("20");
        meal.fatsInput.setText("5");
        meal.vegRadio.setChecked(true);
        meal.mealRadio.setChecked(true);
        meal.selectSlotText.performClick();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chkLunch)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDone).performClick();
        meal.proceedButton.performClick();
        // The first Proceed stops at the field error and the screen stays open, which lets the
        // same screen be corrected.
        assertEquals("Enter valid protein", meal.proteinInput.getError().toString());

        meal.proteinInput.setText("10");
        meal.proceedButton.performClick();
        AppTestSupport.waitFor(meal::isFinishing);
        JsonArray meals = AppTestSupport.SERVER.store().customisedMeals("club-andheri");
        // One more than before, so the refused attempt sent nothing to the server.
        assertEquals(before + 1, meals.size());
        assertEquals("10", meals.get(meals.size() - 1).getAsJsonObject().get("Protein").getAsString());
    }
}
