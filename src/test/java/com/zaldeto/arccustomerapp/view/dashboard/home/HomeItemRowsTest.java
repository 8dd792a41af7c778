/*
 * Taps two kinds of home tab rows for the signed-in member: an action item whose link selects a
 * bottom-navigation tab, and a challenge card that opens the challenge's leaderboard. The
 * leaderboard part checks the ranks, the most-clapped card and its profile link, and re-ranking by
 * a date picked on the calendar. homeTab drops earlier started intents, so each
 * getNextStartedActivity reads the screen that a tap opened.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesLeaderBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ImageListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.LeaderBoardViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The home tab's rows that DashboardItemAdapter binds: an action item and a challenge card (and its leaderboard), tapped. */
@RunWith(AppTestRunner.class)
public class HomeItemRowsTest {

    /**
     * Set by homeTab and read by the tests for started intents and the selected tab.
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

    /** The member's home tab, once its home page has come; the screens started so far are dropped. */
    private HomeFragment homeTab() throws Exception {
        dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the intents started during loading, so later reads see only what the taps start.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
        }
        return (HomeFragment) dashboard.homeFragment;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Returns null when the position is not laid out, so the list is measured and laid out
        // first.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void anActionItemWithATabLinkOpensThatTab() throws Exception {
        HomeFragment home = homeTab();
        // The list has four action items; the first is the one with a tab link.
        assertEquals(4, home.actionItemsList.getAdapter().getItemCount());
        NotificationViewHolder item = (NotificationViewHolder) row(home.actionItemsList, 0);
        assertEquals("Meet the club's community", item.notificationText.getText().toString());

        item.cardContainer.performClick();
        // Lets the tab switch that the click posts take effect before the selected item is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.community, dashboard.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void aChallengeCardOpensItsLeaderboard() throws Exception {
        HomeFragment home = homeTab();

        ((ImageListViewHolder) row(home.challengeRecycler, 1)).container.performClick();

        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ChallengesLeaderBoardActivity.class.getName(), opened.getComponent().getClassName());
        // The intent carries the challenge's id and name, taken from card 1.
        assertEquals("CH2", opened.getStringExtra("challengeId"));
        assertEquals("Plank month", opened.getStringExtra("challengeName"));

        // the leaderboard ranks the challenge's members by their seed points; Vikram was clapped most today
        ChallengesLeaderBoardActivity board = AppTestSupport.launch(ChallengesLeaderBoardActivity.class, opened);
        // The leaderboard loads after launch; its list holds the challenge's three members.
        AppTestSupport.waitFor(() -> board.leaders.size() == 3);
        LeaderBoardViewHolder third = (LeaderBoardViewHolder) row(board.leaderboardRecycler, 2);
        // The third row joins rank 3, the member's name and that member's points.
        assertEquals("3 Priya Shah 20 Points", third.rankText.getText() + " " + third.nameText.getText() + " " + third.pointText.getText());
        assertEquals("Your Rank is 1", board.rankLabel.getText().toString());
        // The "first" labels show the member clapped most today, who ranks 2nd by points, not the
        // top of the board.
        assertEquals("Vikram Nair 2nd 6 Claps", board.firstNameLabel.getText() + " " + board.firstRankLabel.getText()
                + " " + board.firstPointLabel.getText());
        // and the card opens Vikram's profile, the board's second
        board.findViewById(R.id.firstLinear).performClick();
        // The card's profile id equals the second leader's id, matching the 2nd rank shown on the
        // card.
        assertEquals(board.leaders.get(1).getMemberUserId(), shadowOf(board).getNextStartedActivity().getStringExtra("profileUserId"));

        // a day picked on the calendar ranks the points up to that day: yesterday only member 102 had any
        board.calendarImage.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Calendar months are zero-based, the same as updateDate expects, so the fields are passed
        // through unchanged.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ranking up to yesterday leaves one member with points, so the list shrinks to one.
        AppTestSupport.waitFor(() -> board.leaders.size() == 1);
        assertEquals("102", board.leaders.get(0).getMemberUserId());
    }
}
