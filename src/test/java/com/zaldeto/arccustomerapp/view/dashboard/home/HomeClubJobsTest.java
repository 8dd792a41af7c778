/*
 * Drives the home tab's actions that change the club's records on the test server: checking out,
 * joining a batch from the slot sheet, claiming a trainer's free trial from the notification
 * ticker, and booking a class from its details screen. homeTab launches the dashboard and keeps it
 * in a field so that started intents can be read, and confirm answers the latest alert dialog.
 * Most tests detect the home page reload by waiting for a new HomePageDO object. The first three
 * tests undo their server change in a finally block so later tests see the original state.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab's jobs with the club: check-out, joining a batch, booking a class, the trainer's free trial. */
@RunWith(AppTestRunner.class)
public class HomeClubJobsTest {

    private static final String CLUB = "club-andheri";

    /**
     * Set by homeTab; the tests read the intents the dashboard started through its shadow.
     */
    private AppHomePageActitvity dashboard;

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    private HomeFragment homeTab() throws Exception {
        dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // Runs the posted work that binds the loaded home page to the views read below.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Answers the confirmation that is showing with its positive button. */
    private static void confirm() {
        // Takes whichever alert dialog was shown last, so it must be called right after the action
        // that shows the confirmation.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's handler and whatever it posts run before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkingOutEndsTheMembersCheckIn() throws Exception {
        HomeFragment home = homeTab();
        // Counted before the action, so get(before) below is this check-out.
        int before = AppTestSupport.SERVER.store().checkouts().size();
        try {
            // The BMI card shows while the member is checked in; after the check-out it must no
            // longer be visible.
            assertEquals(View.VISIBLE, home.bmiCard.getVisibility());

            while (shadowOf(dashboard).getNextStartedActivity() != null)
                ; // what the dashboard opened before
            home.checkoutButton.performClick();
            confirm();
            // The checkout screen is started only after the server answers, so waiting for its
            // intent also waits for the request.
            AppTestSupport.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);

            assertEquals(before + 1, AppTestSupport.SERVER.store().checkouts().size());
            assertEquals("CI-101-1", AppTestSupport.SERVER.store().checkouts().get(before).checkInId);
            Intent checkout = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
            // The checkout screen receives the same check-in id that was sent to the server.
            assertEquals("CI-101-1", checkout.getStringExtra("checkInID"));
            // the next home page shows the member checked out
            HomePageDO first = home.homePage;
            // onRefresh loads the home page again; the new object reports "0", meaning checked
            // out.
            home.onRefresh();
            AppTestSupport.waitFor(() -> home.homePage != first);
            assertEquals("0", home.homePage.getIsCheckedIn());
            assertNotEquals(View.VISIBLE, home.bmiCard.getVisibility());
        } finally {
            // Puts the member back to checked in ("1") for the tests that follow, even after a
            // failure.
            AppTestSupport.SERVER.store().setHomePageValue(CLUB, "101", "isCheckedIn", "1");
        }
    }

    @Test
    public void joiningABatchFromTheSlotSheetAddsItToTheMembersBatches() throws Exception {
        HomeFragment home = homeTab();
        try {
            assertEquals(View.VISIBLE, home.joinBatchesLabel.getVisibility());
            // The member starts with one batch, so a successful join makes two.
            assertEquals(1, home.homePage.getBatchListInfo().size());

            home.joinBatchesLabel.performClick();
            // The sheet is created later and sheet() ignores one whose list is still null, so the
            // wait ends only once the slot list exists.
            AppTestSupport.waitFor(() -> sheet(home) != null);
            SlotSelectSheet sheet = sheet(home);
            RecyclerView slots = sheet.slotList;
            slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            slots.layout(0, 0, 1080, slots.getMeasuredHeight());
            // Laid out so both slots get view holders for the label checks below.
            assertEquals(2, slots.getAdapter().getItemCount());
            // the member is in the morning batch already; the evening one has six places free
            BatchViewHolder morning = (BatchViewHolder) slots.findViewHolderForAdapterPosition(0);
            assertEquals("You have already joined this batch/slot", morning.remainingSlotLabel.getText().toString());
            BatchViewHolder evening = (BatchViewHolder) slots.findViewHolderForAdapterPosition(1);
            assertEquals("6 slots remaining", evening.remainingSlotLabel.getText().toString());

            evening.joinLabel.performClick();
            confirm();
            HomePageDO first = home.homePage;
            AppTestSupport.waitFor(() -> home.homePage != first);

            // The joined batch is appended after the existing one, so it is at index 1.
            assertEquals(2, home.homePage.getBatchListInfo().size());
            assertEquals("BT2", home.homePage.getBatchListInfo().get(1).getBatchId());
            // BT2's enrolled count after the join; before the join, the sheet showed 6 places
            // left.
            assertEquals("10", AppTestSupport.SERVER.store().batchList(CLUB, "BT2").get(0).getAsJsonObject()
                    .get("totalEnrolled").getAsString());
        } finally {
            try {
                // Undoes the join for later tests; a RuntimeException here means the member was
                // never added to BT2.
                AppTestSupport.SERVER.store().leaveBatch(CLUB, "101", "BT2");
            } catch (RuntimeException notJoined) {
                // the join did not happen
            }
        }
    }

    private static SlotSelectSheet sheet(HomeFragment home) {
        // The sheet is shown from the home fragment, so it is searched among that fragment's child
        // fragments; the method returns null until a sheet with a created slot list exists.
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f instanceof SlotSelectSheet && ((SlotSelectSheet) f).slotList != null)
                return (SlotSelectSheet) f;
        return null;
    }

    @Test
    public void claimingTheTrainersFreeTrialFromItsNotification() throws Exception {
        HomeFragment home = homeTab();
        try {
            TextView offer = null;
            // The ticker's children are the notification texts; if several match, the last one is
            // kept.
            for (int i = 0; i < home.notificationTicker.getChildCount(); i++) {
                View child = home.notificationTicker.getChildAt(i);
                if (child instanceof TextView && ((TextView) child).getText().toString().contains("free personal training trial"))
                    offer = (TextView) child;
            }
            assertTrue(offer != null);

            HomePageDO first = home.homePage;
            offer.performClick();
            // Claiming makes the home page reload, which is what the wait detects.
            AppTestSupport.waitFor(() -> home.homePage != first);

            assertTrue(AppTestSupport.SERVER.store().trainerOfferClaimed(CLUB, "FT1"));
            // a claimed trial is no longer offered on the home page
            assertEquals(2, home.homePage.getNotifications().size());
        } finally {
            // Offers FT1 again, so every run starts with the trial on offer.
            AppTestSupport.SERVER.store().reofferTrainerTrial(CLUB, "FT1");
        }
    }

    /**
     * Measures and lays the list out on every call, so a holder exists for the position even after
     * a refresh rebinds the list.
     */
    private static View classRow(HomeFragment home, int position) {
        RecyclerView list = home.classesList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String classLabel(HomeFragment home, int position) {
        return ((TextView) classRow(home, position).findViewById(com.ydl.gsfitness.R.id.classBookedLbl)).getText().toString();
    }

    @Test
    public void bookingAClassFromItsDetailsShowsTheClassBooked() throws Exception {
        HomeFragment home = homeTab();
        // Position 1 is today's Power Yoga class, which is not yet booked.
        assertEquals("Book now", classLabel(home, 1));
        int before = AppTestSupport.SERVER.store().bookings().size();

        // today's Power Yoga card opens its details with the session's id
        while (shadowOf(dashboard).getNextStartedActivity() != null)
            ; // what the dashboard opened before
        // The row tap only records an intent; the details screen is launched from it.
        classRow(home, 1).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), opened.getComponent().getClassName());
        ClassDetailsActivity details = AppTestSupport.launch(ClassDetailsActivity.class, opened);
        // The book button becomes visible only once the details screen has loaded the class.
        AppTestSupport.waitFor(() -> details.bookButton.getVisibility() == View.VISIBLE);
        assertEquals("Power Yoga", details.classNameLabel.getText().toString());

        details.bookButton.performClick();
        // The label turns to "Booked" once the server accepts; contentEquals is used because
        // getText returns a CharSequence.
        AppTestSupport.waitFor(() -> "Booked".contentEquals(details.bookButton.getText()));
        // The store has grown by one, so get(before) is this booking, made for class CS2.
        assertEquals("CS2", AppTestSupport.SERVER.store().bookings().get(before).classId);

        // the home tab's next load shows the class booked
        HomePageDO first = home.homePage;
        home.onRefresh();
        AppTestSupport.waitFor(() -> home.homePage != first);
        // After the refresh, the home page marks class 1 as booked ("1"), and the row's label
        // follows it.
        assertEquals("1", home.homePage.getClasses().get(1).getIsBooked());
        assertEquals("Booked", classLabel(home, 1));
    }
}
