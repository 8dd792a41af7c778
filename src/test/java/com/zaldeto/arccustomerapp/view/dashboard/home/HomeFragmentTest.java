/*
 * Checks what the home tab shows for the signed-in member once the home page has loaded, section
 * by section, and that pull-to-refresh requests the page once more. homeTab launches the dashboard
 * and waits for the page. rows lays a list out and returns its item count, and tileTitle reads the
 * title of a tile that is already laid out. The live trainers and the traffic meter load
 * separately, so the first test waits for them before checking them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class HomeFragmentTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
        // Resets the club's challenge data in the server store before each test, so every test
        // starts from the same challenges.
        AppTestSupport.SERVER.store().challenges().reset("club-andheri");
    }

    /** The home tab of the dashboard, once its home page has come. */
    private static HomeFragment homeTab() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A list with no adapter counts as zero rows rather than throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String tileTitle(RecyclerView list, int position) {
        RecyclerView.ViewHolder tile = list.findViewHolderForAdapterPosition(position);
        // Needs the position already laid out, as rows() does, or findViewHolderForAdapterPosition
        // returns null.
        return ((TextView) tile.itemView.findViewById(com.ydl.gsfitness.R.id.titleLbl)).getText().toString();
    }

    @Test
    public void theHomeTabShowsTheMembersHomePageFromTheClub() throws Exception {
        HomeFragment home = homeTab();

        assertEquals("Hi Rahul", home.greetingText2.getText().toString());
        // three notifications tick (the third offers a trainer's free trial), two sponsored banners
        assertEquals(View.VISIBLE, home.ecommerceContainer.getVisibility());
        assertEquals(3, home.notificationTicker.getChildCount());
        assertEquals(2, rows(home.advertisementList));
        // The count label holds the number padded with one space on each side.
        assertEquals(" 2 ", home.notificationCount.getText().toString());
        // the quick-action tiles, by the club's flags: the club allows workout and diet plans but not
        // recipes
        assertEquals(View.VISIBLE, home.fitnessActionsLayout.getVisibility());
        // Two tiles, Workout Plan and Diet Plan, matching the club's flags that leave recipes out.
        assertEquals(2, rows(home.fitnessActionsList));
        assertEquals("Workout Plan", tileTitle(home.fitnessActionsList, 0));
        assertEquals("Diet Plan", tileTitle(home.fitnessActionsList, 1));
        // today's three tasks, the check-in and its time, the last workout
        assertEquals(View.VISIBLE, home.dailyCheckLayout.getVisibility());
        assertEquals(3, rows(home.dailyCheckRecycler));
        assertEquals(View.VISIBLE, home.bmiCard.getVisibility());
        // Only the prefix is fixed; the check-in time that follows varies.
        assertTrue(home.checkInText.getText().toString().startsWith("You checked in at "));
        assertEquals("42", home.checkinsSummaryText.getText().toString());
        assertEquals("Back and biceps", home.lastWorkoutText.getText().toString());
        // classes, trainers, live session, members, community, campaign
        assertEquals(2, rows(home.classesList));
        assertEquals(2, rows(home.allTrainersList));
        assertEquals(1, rows(home.categoryRecycler));
        assertEquals(2, rows(home.goldMemberList));
        assertEquals(View.VISIBLE, home.communityCard.getVisibility());
        assertEquals("120", home.campaignPoints.getText().toString());
        assertEquals("2", home.campaignRank.getText().toString());
        // the live trainers and the traffic meter come with their own requests
        AppTestSupport.waitFor(() -> home.liveTrainerLayout.getVisibility() == View.VISIBLE
                && home.trafficData != null);
        assertEquals(1, rows(home.liveTrainersList));
        assertEquals("*18 people are working out now", home.trafficDetails.getText().toString());
    }

    @Test
    public void pullingToRefreshLoadsTheHomePageAgain() throws Exception {
        HomeFragment home = homeTab();
        // The count is read before the refresh, so the assertion proves that exactly one more
        // request was made.
        int requests = AppTestSupport.SERVER.store().homePageRequests("club-andheri", "101");
        // Changes a value on the server so the refreshed screen differs from the first load: 42
        // becomes 43.
        AppTestSupport.SERVER.store().setHomePageValue("club-andheri", "101", "totalCheckins", "43");

        home.onRefresh();
        // The label changes only after the new home page has been bound, so this wait also waits
        // for the refresh to finish.
        AppTestSupport.waitFor(() -> "43".equals(home.checkinsSummaryText.getText().toString()));

        assertEquals(requests + 1, AppTestSupport.SERVER.store().homePageRequests("club-andheri", "101"));
        // After the refresh the layout stays enabled and its spinner has stopped.
        assertTrue(home.refreshLayout.isEnabled());
        assertTrue(!home.refreshLayout.isRefreshing());
    }
}
