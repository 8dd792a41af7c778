/*
 * Launches the dashboard for the member set up in setUp, waits until the home tab has its home
 * page and the membership categories adapter, then idles the main looper so posted UI work runs.
 * It checks that the challenges, membership categories and transformation stories sections are
 * visible and that each list has the expected row count. Before it reads a row's class or text, it
 * lays the list out through row so that a view holder exists at that position. tearDown calls
 * closeAll after every test, pass or fail.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ImageListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.PromoViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class HomeSectionRowsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** The row at a position of a list, once the list is measured and laid out. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView binds view holders only during layout, so without this measure and layout
        // findViewHolderForAdapterPosition would return null. The width is fixed at 1080 px and
        // the height may grow to 4000 px, which lets a tall list bind more rows than a screen-high
        // bound would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Returns null for a position that was not laid out, for example a row lying below the
        // 4000 px bound.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theChallengesMembershipPlansAndTransformationsShowTheirRows() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The home fragment and its homePage are both set only later, so the type check and the
        // null check must both pass before the cast below.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // the membership plans come with their own request
        AppTestSupport.waitFor(() -> home.categoryRecycler2.getAdapter() != null);
        // Idling the main looper runs the adapter and visibility updates that were posted after
        // the responses arrived.
        shadowOf(Looper.getMainLooper()).idle();

        // the two challenges of the member's home page
        assertEquals(View.VISIBLE, home.challengeContainer.getVisibility());
        assertEquals(2, home.challengeRecycler.getAdapter().getItemCount());
        assertEquals(ImageListViewHolder.class, row(home.challengeRecycler, 0).getClass());
        // the club's three membership categories
        assertEquals(View.VISIBLE, home.categorySection.getVisibility());
        assertEquals(3, home.categoryRecycler2.getAdapter().getItemCount());
        assertEquals(SubscriptionViewHolder.class, row(home.categoryRecycler2, 0).getClass());
        // the two transformation stories
        assertEquals(View.VISIBLE, home.bottomBannerContainer.getVisibility());
        assertEquals(2, home.listEleven.getAdapter().getItemCount());
        // Position 1 is the second story. row has laid the list out, so the holder is bound and
        // the cast finds its text views filled.
        PromoViewHolder story = (PromoViewHolder) row(home.listEleven, 1);
        assertEquals("Priya ran her first 10k", story.promoTitle.getText().toString());
        assertEquals("In 10 weeks with Neha", story.promoSubtitle.getText().toString());
        // The second story's picture view is expected to be hidden, not just empty.
        assertEquals(View.GONE, story.promoterPic.getVisibility());
    }
}
