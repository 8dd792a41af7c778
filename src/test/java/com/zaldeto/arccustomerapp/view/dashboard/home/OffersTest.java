/*
 * Two tests of the offers screen. The first opens the dashboard and finds the Offers tile among
 * the laid-out feature tiles by its title. It taps the tile, launches OffersActivity from the
 * intent the dashboard started, and checks the three offer titles in order. It also checks that
 * the redemptions card starts the redemption list for campaign CP1 and leaves the offers list
 * unchanged. The second test opens the screen directly in redeemList mode and asks for a page past
 * the last one. It checks that the empty page keeps the list visible and the empty text hidden.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.OfferViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Offers: the home tab's Offers tile opens the offers screen, which lists the club's offers from the server. */
@RunWith(AppTestRunner.class)
public class OffersTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @Test
    public void theTileOpensTheOffersScreenListingTheClubsOffers() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = ((HomeFragment) dashboard.homeFragment).featuresList;
        // A 4000 px width gives the tiles room to be laid out together. The loop still null-checks
        // each holder, because a position that was not laid out has none.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 4000, tiles.getMeasuredHeight());
        FeatureViewHolder tile = null;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            FeatureViewHolder holder = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
            // The last tile titled Offers wins. tile stays null if none matches, which the
            // assertion below reports.
            if (holder != null && holder.titleText.getText().toString().equals("Offers"))
                tile = holder;
        }
        assertNotNull(tile);
        tile.container.performClick();
        // The tile tap should have started exactly this intent; getNextStartedActivity also
        // removes it.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), opened.getComponent().getClassName());

        OffersActivity offers = AppTestSupport.launch(OffersActivity.class, opened);
        // The offers arrive asynchronously, so the rows are laid out only once the adapter has at
        // least one item.
        AppTestSupport.waitFor(() -> offers.adapter.getItemCount() > 0);
        offers.offersRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        offers.offersRecyclerView.layout(0, 0, 1080, offers.offersRecyclerView.getMeasuredHeight());
        // the home page's campaign (CP1) is the one asked for: the club's offers and that campaign's
        String[] titles = {"Protein bar offer", "Free body composition scan", "Summer shred shaker"};
        // Both the count and the order must match the three titles.
        assertEquals(titles.length, offers.adapter.getItemCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], ((OfferViewHolder) offers.offersRecyclerView.findViewHolderForAdapterPosition(i))
                    .productName.getText().toString());
        // member 101 has redeemed one of them: the card to the redemptions shows
        assertEquals(View.VISIBLE, offers.redeemCard.getVisibility());
        // and opens them on their own screen, for the same campaign
        offers.redeemCard.performClick();
        Intent redemptions = shadowOf(offers).getNextStartedActivity();
        assertEquals("redeemList", redemptions.getStringExtra("screenType"));
        assertEquals("CP1", redemptions.getStringExtra("campaignId"));
        // Tapping the card starts another screen and leaves this screen's list as it was.
        assertEquals(titles.length, offers.adapter.getItemCount());
    }

    @Test
    public void anEmptyLaterPageOfTheRedemptionsKeepsTheListShown() throws Exception {
        OffersActivity redeemed = AppTestSupport.launch(OffersActivity.class,
                new Intent().putExtra("screenType", "redeemList").putExtra("campaignId", "CP1"));
        AppTestSupport.waitFor(() -> redeemed.adapter.getItemCount() > 0);
        // what the scroll asks for at the list's end: the next page, which is empty
        redeemed.redeemPage += 1;
        redeemed.loadRedeemOffers(redeemed.redeemPage, redeemed.campaignId);
        // The load-more view leaving VISIBLE marks the end of the request for the empty page.
        AppTestSupport.waitFor(() -> redeemed.loadMoreView.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, redeemed.offersRecyclerView.getVisibility());
        // An empty later page must not switch the screen to its empty state while earlier rows are
        // still shown.
        assertEquals(View.GONE, redeemed.emptyText.getVisibility());
    }
}
