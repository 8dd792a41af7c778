/*
 * Checks the check-ins screen and the custom screen's grid under Robolectric, each test starting
 * from a signed-in member and closing everything afterwards. The checkIns helper opens the screen
 * as the home tab's card does, waits until both the stats and the sponsored cards have arrived,
 * and lays out both lists so that view holders exist. Tests then tap images, rows and cards and
 * read the intent the screen started, or compare the calendar's day decorations with the seeded
 * check-ins relative to today.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.b;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ShowImageViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.VideoViewHolder;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** The check-ins screen's images, rows, calendar and cards, and the custom screen's grid tiles. */
@RunWith(AppTestRunner.class)
public class CheckInsScreenTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** The check-ins screen as the home tab's check-ins card opens it, once its check-ins and cards came. */
    private static TotalCheckInsActivity checkIns() throws Exception {
        // The type and goToLastRecordDate extras are the ones the check-ins card sends.
        TotalCheckInsActivity screen = AppTestSupport.launch(TotalCheckInsActivity.class, new Intent()
                .putExtra("type", "TOTAL_CHECKINS").putExtra("goToLastRecordDate", true));
        AppTestSupport.waitFor(() -> screen.detailedStats != null && screen.sponsoredRecycler.getAdapter() != null);
        // Lists must be laid out before findViewHolderForAdapterPosition can return holders; both
        // get a 1080-wide pass here.
        layOut(screen.checkInRecycler, 1080);
        layOut(screen.sponsoredRecycler, 1080);
        return screen;
    }

    private static void layOut(RecyclerView list, int width) {
        // Width is exact and height at most 1920, enough for the first rows to bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
    }

    private static b day(int daysAgo) {
        // Turns the date daysAgo days before today into year, 1-based month and day-of-month, the
        // values b takes; on the 1st with daysAgo 1, both month and year can roll back.
        LocalDate date = LocalDate.now().minusDays(daysAgo);
        return new b(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    @Test
    public void theInfoImageTellsWhatTheMarksMean() throws Exception {
        TotalCheckInsActivity screen = checkIns();
        screen.infoImage.performClick();
        // The dialog's message must equal the string resource itself, so a change to that text
        // cannot break the test.
        assertEquals(screen.getString(R.string.msg_check_ins_info),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theDateImageGoesBackToTheLatestCheckIn() throws Exception {
        TotalCheckInsActivity screen = checkIns();
        // the member pages the calendar to last month: no day is chosen there
        new ActionDispatcher(screen, 5).f(new b(LocalDate.now().minusMonths(1).getYear(), LocalDate.now().minusMonths(1).getMonthValue(), 1));
        // Done once this month's yyyy-MM prefix is gone from startDate and the progress dialog has
        // closed, which means last month's data has loaded.
        AppTestSupport.waitFor(() -> !screen.startDate.startsWith(AppUtils.formatDate("yyyy-MM", new java.util.Date()))
                && !AppUtils.progressDialog.isShowing());
        // No day is chosen in the paged-to month, so the label is empty.
        assertEquals("", screen.dateSelectedLabel.getText().toString());

        screen.dateImage.performClick();
        AppTestSupport.waitFor(() -> screen.dateSelectedLabel.getText().length() > 0);
        // The seeded latest check-in is today, so the date image brings back today's date and the
        // one check-in recorded on it.
        assertEquals(AppUtils.formatDate("dd MMM yyyy", new java.util.Date()), screen.dateSelectedLabel.getText().toString());
        assertEquals(1, screen.checkInAdapter.getItemCount());
    }

    @Test
    public void aSessionWithoutAWorkoutAsksToRecordOne() throws Exception {
        TotalCheckInsActivity screen = checkIns();
        ((DetailedStatsViewHolder) screen.checkInRecycler.findViewHolderForAdapterPosition(0)).containerLayout.performClick();
        // The first row is a session with no workout, and tapping it opens the screen for
        // recording one.
        assertEquals(MyActivitiesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCalendarMarksTheCheckInDaysByWhetherAWorkoutWasRecorded() throws Exception {
        TotalCheckInsActivity screen = checkIns();
        // Drawables are compared by ConstantState because each getDrawable call returns a new
        // object.
        Drawable.ConstantState workout = screen.getDrawable(R.drawable.day_workout_recorded).getConstantState();
        Drawable.ConstantState checkedIn = screen.getDrawable(R.drawable.day_checked_in).getConstantState();
        // the seed's check-ins of 0, 1, 3 and 6 days ago, a workout recorded on days 1 and 6
        for (int daysAgo : new int[]{0, 1, 3, 6})
            if (LocalDate.now().minusDays(daysAgo).getMonth() == LocalDate.now().getMonth())
                assertEquals(daysAgo == 1 || daysAgo == 6 ? workout : checkedIn,
                        screen.calendarView.decorationOf(day(daysAgo)).background.getConstantState());
        // Two days ago has no check-in and so no background; the day-of-month guard keeps that day
        // inside this month, as on the 2nd it would be last month's final day.
        if (LocalDate.now().getDayOfMonth() > 2)
            assertNull(screen.calendarView.decorationOf(day(2)).background);
    }

    @Test
    public void aSponsoredCardOpensItsLink() throws Exception {
        TotalCheckInsActivity screen = checkIns();
        ((VideoViewHolder) screen.sponsoredRecycler.findViewHolderForAdapterPosition(0)).container.performClick();
        // The first sponsored card's link opens the in-app web view with the page in its url
        // extra.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArcWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.example.com/gsfitness/recover-right", opened.getStringExtra("url"));
    }

    @Test
    public void aCardLinkingToATabOpensTheDashboardOnIt() throws Exception {
        TotalCheckInsActivity screen = checkIns();
        // Scrolling alone does not bind the second card; laying out again after it attaches that
        // card's holder.
        screen.sponsoredRecycler.scrollToPosition(1);
        layOut(screen.sponsoredRecycler, 1080);
        ((VideoViewHolder) screen.sponsoredRecycler.findViewHolderForAdapterPosition(1)).container.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppHomePageActitvity.class.getName(), opened.getComponent().getClassName());
        // A card whose link names a tab opens the dashboard with that tab in the Link extra.
        assertEquals("SHOP_TAB", opened.getStringExtra("Link"));
    }

    @Test
    public void aTileOfTheCustomScreensGridOpensItsLink() throws Exception {
        // An empty screenType, then a wait for the feed adapter, which is set only after the
        // grid's data has arrived.
        CustomScreenActivity screen = AppTestSupport.launch(CustomScreenActivity.class, new Intent().putExtra("screenType", ""));
        AppTestSupport.waitFor(() -> screen.feedRecyclerView.getAdapter() != null);
        layOut(screen.feedRecyclerView, 1080);
        ((ShowImageViewHolder) screen.feedRecyclerView.findViewHolderForAdapterPosition(0)).container.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArcWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The first tile's link opens the in-app web view as well, with its page in the url extra.
        assertEquals("https://www.example.com/gsfitness/yoga-week", opened.getStringExtra("url"));
    }
}
