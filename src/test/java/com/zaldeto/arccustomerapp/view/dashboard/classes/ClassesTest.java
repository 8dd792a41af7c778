/*
 * Exercises the classes screen opened from the home tab's see-more button and, under another
 * package name, the home tab's own class list. Tests read rows through row(), which lays a
 * RecyclerView out so its holders exist. names() and card() find a class's card by name, because
 * the order depends on the weekday, which timetable() recomputes. Bookings are checked in the fake
 * server's class store, which is cleared before each test. Confirmation dialogs are answered by
 * confirm(), which other test classes reuse. Tests that change a checklist flag or
 * AppApplication.packageName restore it in a finally block.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ClassStore;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The classes screen from the home tab: a day's classes, booking, attendance and cancelling. */
@RunWith(AppTestRunner.class)
public class ClassesTest {

    private static final String CLUB = "club-andheri";

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        // Clearing the store before sign-in removes bookings and attendances left by earlier
        // tests, so each test sees only the ones it creates.
        AppTestSupport.SERVER.store().classes().clear();
        AppTestSupport.signedInMember();
    }

    /**
     * Today's date in ISO form, computed once when the class loads. Bookings and the summary's
     * start date are compared against it.
     */
    private static final String TODAY = LocalDate.now().toString();

    /** The classes screen as the home tab's classes "see more" opens it, once its classes came. */
    static ClassesListActivity classesScreen() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        while (shadowOf(dashboard).getNextStartedActivity() != null)
            ; // what the dashboard opened before
        ((HomeFragment) dashboard.homeFragment).classesSeeMoreButton.performClick();
        ClassesListActivity screen = AppTestSupport.launch(ClassesListActivity.class, shadowOf(dashboard).getNextStartedActivity());
        // classList is set once the day's classes have come back, so names() can then read the
        // adapter.
        AppTestSupport.waitFor(() -> screen.classList != null);
        return screen;
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // wide and tall enough for every row of a horizontal or vertical list
        list.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 5000, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition only returns rows the layout pass bound, so measuring
        // and layout must come first. A position outside the laid-out area gives null.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> names(ClassesListActivity screen) {
        List<String> names = new ArrayList<>();
        // A hidden list yields no names, so a day without classes compares equal to an empty list.
        if (screen.classesRecyclerView.getVisibility() == View.VISIBLE)
            for (int i = 0; i < screen.classesRecyclerView.getAdapter().getItemCount(); i++)
                names.add(((ClassViewHolder2) row(screen.classesRecyclerView, i)).className.getText().toString());
        return names;
    }

    private static List<String> timetable(LocalDate day) {
        List<String> names = new ArrayList<>();
        names.add("Morning Yoga");
        // ISO weekday numbers run from 1 for Monday to 7 for Sunday. Monday, Wednesday and Friday
        // add HIIT; Tuesday, Thursday and Saturday add Spin; Sunday adds neither. A Monday gives
        // Morning Yoga, HIIT, Evening Stretch, Zumba Party, while a Sunday gives only the three
        // fixed classes.
        int weekday = day.getDayOfWeek().getValue();
        if (weekday == 1 || weekday == 3 || weekday == 5)
            names.add("HIIT");
        if (weekday == 2 || weekday == 4 || weekday == 6)
            names.add("Spin");
        names.add("Evening Stretch");
        names.add("Zumba Party");
        return names;
    }

    /** The card of the class named, as the screen shows it now. */
    private static ClassViewHolder2 card(ClassesListActivity screen, String name) {
        // indexOf gives -1 for a class that is not shown, so callers such as shows() check that
        // the name is present first.
        return (ClassViewHolder2) row(screen.classesRecyclerView, names(screen).indexOf(name));
    }

    /** Whether the screen shows the class named, and its card as the test expects. */
    private static boolean shows(ClassesListActivity screen, String name, java.util.function.Predicate<ClassViewHolder2> expected) {
        // The name is checked before the card is looked up, so a class not yet shown returns false
        // instead of requesting position -1.
        return names(screen).contains(name) && expected.test(card(screen, name));
    }

    private static ClassStore.Booking booking(String classId, String day) {
        // Returns the first booking in the store for that class and date, or null when there is
        // none.
        for (ClassStore.Booking b : AppTestSupport.SERVER.store().classes().bookings())
            if (b.classId.equals(classId) && b.classDate.equals(day))
                return b;
        return null;
    }

    private static String alert() {
        // Message of the newest alert dialog, used for refusals that open no further screen.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Answers the confirmation that is showing with its positive button. */
    public static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted, such as starting the
        // next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClassesOfADayAndOfTheDayPickedOnTheStrip() throws Exception {
        ClassesListActivity screen = classesScreen();
        assertEquals(timetable(LocalDate.now()), names(screen));

        // tomorrow, the second day of the strip
        row(screen.dateRecyclerView, 1).itemView.performClick();
        // The first class's date switching to tomorrow shows that the new day's list has replaced
        // today's.
        AppTestSupport.waitFor(() -> LocalDate.now().plusDays(1).toString().equals(screen.classList.getClassList().get(0).getClassDate()));
        assertEquals(timetable(LocalDate.now().plusDays(1)), names(screen));
    }

    @Test
    public void aClassTheMembershipCoversIsBookedUpToTheClubsLimit() throws Exception {
        AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "isLimitedClassBooking", "1");
        try {
            // Signs in again because the flag was changed after setUp's sign-in.
            AppTestSupport.signedInMember();
            ClassesListActivity screen = classesScreen();
            card(screen, "Morning Yoga").joinBatch.performClick();
            confirm();
            AppTestSupport.waitFor(() -> booking("CL1", TODAY) != null);
            // With the limited-booking flag on, the confirmed booking is stored as attending and
            // the app reports it with a toast.
            assertTrue(booking("CL1", TODAY).attending);
            AppTestSupport.waitFor(() -> "Class attendance marked".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "isLimitedClassBooking", "0");
        }
    }

    @Test
    public void aFreeClassIsBookedUnderTheMembership() throws Exception {
        ClassesListActivity screen = classesScreen();
        card(screen, "Morning Yoga").joinBatch.performClick();
        confirm();
        AppTestSupport.waitFor(() -> shows(screen, "Morning Yoga", c -> "Booked".contentEquals(c.joinBatch.getText())));
        // A booking made under the membership carries a subscription id starting with SUB, and its
        // card now offers cancel.
        assertTrue(booking("CL1", TODAY).subscriptionId.startsWith("SUB"));
        assertEquals(View.VISIBLE, card(screen, "Morning Yoga").cancel.getVisibility());
    }

    @Test
    public void aPaidClassGoesToTheOrderSummary() throws Exception {
        ClassesListActivity screen = classesScreen();
        card(screen, "Zumba Party").joinBatch.performClick();
        confirm();
        // Zumba Party (CL4) is paid, so the confirmation starts the order summary, passing the
        // class, its session type, and today as the start date.
        Intent summary = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscriptionSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("CL4", summary.getStringExtra("batchId"));
        assertEquals("PAID", summary.getStringExtra("classSessionType"));
        assertEquals(TODAY, summary.getStringExtra("subscriptionStartDate"));
    }

    @Test
    public void attendanceIsMarkedAndCancelled() throws Exception {
        ClassesListActivity screen = classesScreen();
        assertEquals("Click here to attend this class", card(screen, "Evening Stretch").attend.getText().toString());
        // Tapping the attend text marks attendance for CL5 with no confirmation; the delete icon
        // appears once it is marked.
        card(screen, "Evening Stretch").attend.performClick();
        AppTestSupport.waitFor(() -> shows(screen, "Evening Stretch", c -> c.attendDelete.getVisibility() == View.VISIBLE));
        assertTrue(booking("CL5", TODAY).attending);

        card(screen, "Evening Stretch").attendDelete.performClick();
        // Removing attendance needs confirmation. Afterwards the store's attending flag clears and
        // the card returns to its attend text.
        confirm();
        AppTestSupport.waitFor(() -> !booking("CL5", TODAY).attending);
        AppTestSupport.waitFor(() -> shows(screen, "Evening Stretch", c -> "Click here to attend this class".contentEquals(c.attend.getText())));
    }

    @Test
    public void aBookingIsCancelled() throws Exception {
        // The booking is seeded in the store with subscription SUB-T1 before the screen loads, so
        // the card starts as Booked.
        AppTestSupport.SERVER.store().classes().book(CLUB, "101", "CL1", TODAY, "SUB-T1");
        ClassesListActivity screen = classesScreen();
        assertEquals("Booked", card(screen, "Morning Yoga").joinBatch.getText().toString());
        card(screen, "Morning Yoga").cancel.performClick();
        confirm();
        AppTestSupport.waitFor(() -> shows(screen, "Morning Yoga", c -> "Cancelled".contentEquals(c.joinBatch.getText())));
        assertTrue(booking("CL1", TODAY).cancelled);
    }

    @Test
    public void theBookedClassesOfADateRange() throws Exception {
        LocalDate today = LocalDate.now();
        // Attendances on today+1 (Morning Yoga) and today+3 (Evening Stretch) make up the two
        // booked classes.
        AppTestSupport.SERVER.store().classes().attend(CLUB, "101", "CL1", today.plusDays(1).toString());
        AppTestSupport.SERVER.store().classes().attend(CLUB, "101", "CL5", today.plusDays(3).toString());
        ClassesListActivity classes = classesScreen();
        classes.viewBookedClassesButton.performClick();
        ViewBookedClasses screen = AppTestSupport.launch(ViewBookedClasses.class, shadowOf(classes).getNextStartedActivity());
        AppTestSupport.waitFor(() -> screen.bookedClasses.size() == 2);

        screen.dateImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.WorkoutReportSheet sheet =
                (com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.WorkoutReportSheet) screen.getSupportFragmentManager().findFragmentByTag("");
        // A range of today+2 to today+4 keeps only the Evening Stretch entry on today+3 and drops
        // the one on today+1, so one class remains.
        pick(sheet.startDateField, today.plusDays(2));
        pick(sheet.endDateField, today.plusDays(4));
        sheet.submitButton.performClick();
        AppTestSupport.waitFor(() -> screen.bookedClasses.size() == 1);
        assertEquals("Evening Stretch", ((com.zaldeto.arccustomerapp.model.classes.ClassList) screen.bookedClasses.get(0)).getClassName());
        assertEquals(View.VISIBLE, screen.filterLayout.getVisibility());
    }

    private static void pick(TextView field, LocalDate day) {
        field.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so a March date is set as month 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the picker's date-set callback run before the next
        // field is picked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The two clubs' own class list refuses a booking past the daily cap, and any for an expired member. */
    @Test
    public void theClubsClassListRefusesTheDailyCapAndAnExpiredMember() throws Exception {
        String app = AppApplication.packageName;
        // Under this package name the screen uses ClassViewHolder cards with a Book Now label,
        // where the other tests read ClassViewHolder2 cards.
        AppApplication.packageName = "com.ydl.benefitfitnessstudio";
        try {
            // Two attendances today already reach the cap of 2, so booking Zumba Party, the last
            // class, is refused with an alert.
            AppTestSupport.SERVER.store().classes().attend(CLUB, "101", "CL1", TODAY);
            AppTestSupport.SERVER.store().classes().attend(CLUB, "101", "CL5", TODAY);
            ClassesListActivity screen = classesScreen();
            ClassViewHolder zumba = (ClassViewHolder) row(screen.classesRecyclerView, screen.classList.getClassList().size() - 1);
            assertEquals("Book Now", zumba.joinBatchLabel.getText().toString());
            zumba.joinBatchLabel.performClick();
            assertEquals("Cannot book more than 2 slots", alert());

            // With the member marked expired, the screens are closed and the member signs in again
            // before the list is opened anew.
            AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "isExpired", "1");
            AppTestSupport.closeAll();
            AppTestSupport.signedInMember();
            ClassesListActivity again = classesScreen();
            ((ClassViewHolder) row(again.classesRecyclerView, again.classList.getClassList().size() - 1)).joinBatchLabel.performClick();
            assertEquals("Browse and buy a new subscription to join our classes.", alert());
            confirm();
            // Confirming the expired alert leads to the memberships screen, and no booking for
            // Zumba Party (CL4) is made.
            assertEquals(FCMembershipsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            assertEquals(null, booking("CL4", TODAY));
        } finally {
            // Restores the package name and the flag even when an assertion failed, since both are
            // shared with later tests.
            AppApplication.packageName = app;
            AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "isExpired", "0");
        }
    }

    /** A card of the two clubs' class list, first bound to a class without booking, shows Book Now once reused. */
    @Test
    public void aReusedCardShowsBookNowForABookableClass() throws Exception {
        String app = AppApplication.packageName;
        AppApplication.packageName = "com.ydl.benefitfitnessstudio";
        try {
            ClassesListActivity screen = classesScreen();
            List<ClassList> classes = screen.classList.getClassList();
            int zumba = classes.size() - 1;
            ClassViewHolder card = (ClassViewHolder) row(screen.classesRecyclerView, zumba);
            // Appends a class with showBook "0" to the list the screen holds, then binds the Zumba
            // card to it, which hides the booking label.
            classes.add(new Gson().fromJson("{\"className\": \"Open Gym\", \"showBook\": \"0\"}", ClassList.class));
            screen.classesRecyclerView.getAdapter().onBindViewHolder(card, zumba + 1);
            assertEquals(View.GONE, card.joinBatchLabel.getVisibility());
            // Binding the same holder back to Zumba Party must show the label again with Book Now.
            // Binding therefore has to set the visibility each time instead of keeping the hidden
            // state.
            screen.classesRecyclerView.getAdapter().onBindViewHolder(card, zumba);
            assertEquals("Book Now", card.joinBatchLabel.getText().toString());
            assertEquals(View.VISIBLE, card.joinBatchLabel.getVisibility());
        } finally {
            AppApplication.packageName = app;
        }
    }

    /** The home tab's class list of the two clubs books through the home tab's own booking. */
    @Test
    public void theHomeTabsClassListBooksAClassSession() throws Exception {
        String app = AppApplication.packageName;
        AppApplication.packageName = "com.ydl.benefitfitnessstudio";
        // Counted before booking, so the new booking's index in the store's list equals before.
        int before = AppTestSupport.SERVER.store().bookings().size();
        try {
            AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
            AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                    && ((HomeFragment) dashboard.homeFragment).homePage != null);
            HomeFragment home = (HomeFragment) dashboard.homeFragment;
            // Row 1 of the home tab's list is the class with id C2, whose label reads Book Now
            // before booking.
            ClassViewHolder powerYoga = (ClassViewHolder) row(home.classesList, 1);
            assertEquals("Book Now", powerYoga.joinBatchLabel.getText().toString());
            powerYoga.joinBatchLabel.performClick();
            confirm();
            AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().bookings().size() > before);
            assertEquals("C2", AppTestSupport.SERVER.store().bookings().get(before).classId);
            AppTestSupport.waitFor(() -> "Booked".contentEquals(((ClassViewHolder) row(home.classesList, 1)).joinBatchLabel.getText()));
        } finally {
            AppApplication.packageName = app;
            // Releases the C2 session booked for member 101 so the class can be booked again in
            // other tests.
            AppTestSupport.SERVER.store().releaseClassSession(CLUB, "101", "C2");
        }
    }
}
