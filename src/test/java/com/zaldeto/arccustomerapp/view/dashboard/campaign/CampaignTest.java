/*
 * Covers the campaign screens reached from the home tab: the campaign card's page and the screens
 * its rows open, the points and rank tiles, and claiming a product. Each hop goes through
 * opened(), which takes the intent the previous screen started, checks its target class and
 * launches it as the system would. A screen is therefore only reachable after a tap that started
 * it. The club's challenge data is reset before each test, so every test starts from the same coin
 * balance and rank.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignDetailHolder;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.LeaderBoardViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's campaign card and tiles, the campaign's page and the screens its rows open. */
@RunWith(AppTestRunner.class)
public class CampaignTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
        // Each test starts from the same data: the tile test expects a balance of 120 and rank 2,
        // and the claim test expects the balance to drop to 20.
        AppTestSupport.SERVER.store().challenges().reset("club-andheri");
    }

    /** The row at a position of a list, once the list is measured and laid out. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The list is measured exactly 1080 wide and at most 8000 tall, then laid out at its
        // measured height, so the RecyclerView binds its rows. findViewHolderForAdapterPosition
        // only returns rows that were bound, so a row outside the laid-out area comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static HomeFragment home() throws InterruptedException {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        // Runs the main thread's pending work so the home tab's tiles and card are filled before a
        // test clicks or reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) dashboard.homeFragment;
    }

    /** The screen that a tap in from started, launched as the system would. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // Consumes the next started intent, so a second call for the same tap would read the
        // intent after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(screen, intent);
    }

    /** The campaign's page from the home tab's campaign card, and the screen that its row opens. */
    private static <T extends Activity> T campaignRow(int position, Class<T> screen) throws InterruptedException {
        HomeFragment home = home();
        home.campaignCard.performClick();
        CampaignDetailsActivity page = opened(home.getActivity(), CampaignDetailsActivity.class);
        AppTestSupport.waitFor(() -> page.campaignAdapter != null);
        // The page must show all five rows. Positions 1, 3 and 4 open the daily points,
        // leaderboard and product screens in the tests below.
        assertEquals(5, page.campaignAdapter.getItemCount());
        ((CampaignDetailHolder) row(page.campaignList, position)).root.performClick();
        return opened(page, screen);
    }

    @Test
    public void theCampaignCardOpensItsPageWhoseRowShowsThePointsEarnedDayByDay() throws Exception {
        DailyCoinStatusActivity status = campaignRow(1, DailyCoinStatusActivity.class);
        AppTestSupport.waitFor(() -> status.campaignList.getAdapter() != null);
        assertEquals("Earned today: 20", status.summaryText.getText().toString());
        assertEquals(3, status.campaignList.getAdapter().getItemCount());
    }

    @Test
    public void thePointsTileShowsTheCoinBalanceAndTheRankTileTheLeaderboard() throws Exception {
        HomeFragment home = home();
        home.campaignPointsLayout.performClick();
        CoinBalanceActivity coins = opened(home.getActivity(), CoinBalanceActivity.class);
        AppTestSupport.waitFor(() -> coins.campaignList.getAdapter() != null);
        assertEquals("Coin balance: 120", coins.summaryText.getText().toString());
        assertEquals(3, coins.campaignList.getAdapter().getItemCount());

        home.campaignRankLayout.performClick();
        LeaderboardActivity board = opened(home.getActivity(), LeaderboardActivity.class);
        AppTestSupport.waitFor(() -> board.campaignList.getAdapter() != null);
        assertEquals("Your rank: 2", board.summaryText.getText().toString());
        assertEquals("Priya Shah", ((LeaderBoardViewHolder) row(board.campaignList, 0)).nameText.getText().toString());
    }

    @Test
    public void theWinnersRowOpensTheCampaignsWinners() throws Exception {
        LeaderboardActivity link = campaignRow(3, LeaderboardActivity.class);
        // The leaderboard opened by row 3 starts the winners screen by itself, without any tap, so
        // its next started intent is read straight away.
        CampaignWinnerActivity winners = opened(link, CampaignWinnerActivity.class);
        AppTestSupport.waitFor(() -> winners.winnerAdapter != null);
        assertEquals("Summer shred", winners.titleLabel.getText().toString());
        assertEquals(3, winners.winnerAdapter.getItemCount());
        assertEquals("Priya Shah", ((LeaderBoardViewHolder) row(winners.winnerList, 0)).nameText.getText().toString());
    }

    @Test
    public void aClaimSpendsThePointsAndTheProductCanNotBeClaimedAgain() throws Exception {
        ProductDetailsActivity product = campaignRow(4, ProductDetailsActivity.class);
        // Waits until the product screen allows a claim before pressing the button.
        AppTestSupport.waitFor(() -> product.isClaimEnabled);
        product.claimButton.performClick();
        // the claim's answer, not the progress dialog (an AlertDialog too) that the claim shows
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the answer's positive button makes the screen fill its claim message, which
        // marks the claim as finished.
        AppTestSupport.waitFor(() -> product.claimMessageText.getText().length() > 0);
        assertFalse(product.isClaimEnabled);
        assertEquals("You have already claimed this product", product.claimMessageText.getText().toString());

        CoinBalanceActivity coins = AppTestSupport.launch(CoinBalanceActivity.class,
                new Intent().putExtra("campaignId", "CP1"));
        AppTestSupport.waitFor(() -> coins.campaignList.getAdapter() != null);
        // The balance drops from 120 to 20, so the claim spent 100 points, and the newest activity
        // row records it as a claim.
        assertEquals("Coin balance: 20", coins.summaryText.getText().toString());
        assertTrue(((TextView) row(coins.campaignList, 0).itemView.findViewById(com.ydl.gsfitness.R.id.activityDescTxt))
                .getText().toString().startsWith("Claimed"));
        // the home tab's campaign tiles show the balance and rank that the coin balance and leaderboard give
        HomeFragment home = home();
        // The tiles follow the store too: balance 20, and rank 3 where it was 2 before the claim.
        assertEquals("20", home.campaignPoints.getText().toString());
        assertEquals("3", home.campaignRank.getText().toString());
    }
}
