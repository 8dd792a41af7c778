/*
 * Follows a signed-in member from a category card on the home tab, through that category's plans,
 * to one plan's details and prices. Each step captures the intent that a click recorded on the
 * shadow activity and launches the next screen from it by hand. The `row` helper lays a
 * RecyclerView out so that its view holders exist to be clicked, and the other subscription tests
 * reuse it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.MembershipPlanAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Memberships: the club's categories and plans, a plan's details, the member's subscriptions. */
@RunWith(AppTestRunner.class)
public class MembershipsTest {

    /**
     * Each test leaves its screens open, so they are closed here and a later test's lookups cannot
     * reach them.
     */
    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** The row at a position of a list, once the list is measured and laid out. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aHomeCategoryCardListsItsPlansAndAPlanShowsItsPrice() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The categories arrive asynchronously, so clicking before the adapter is set would find
        // no row to click.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).categoryRecycler2.getAdapter() != null);
        ((SubscriptionViewHolder) row(((HomeFragment) dashboard.homeFragment).categoryRecycler2, 0)).container.performClick();
        // Under Robolectric the click only records the intent, and nothing is started, so the test
        // reads that intent here.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("11", opened.getStringExtra("categoryId"));
        AppTestSupport.closeAll();

        // the plans are asked for on start: an empty list that another screen's reply posts meanwhile is not taken for them
        org.robolectric.android.controller.ActivityController<FCMembershipsActivity> controller =
                org.robolectric.Robolectric.buildActivity(FCMembershipsActivity.class, opened).create().start();
        // Posted after create and start but before resume, so it arrives while the plans request
        // is still outstanding.
        org.greenrobot.eventbus.EventBus.getDefault().post(new java.util.ArrayList<>());
        FCMembershipsActivity memberships = controller.resume().visible().get();
        // The plans fragment is found by the tag the activity adds it under.
        FCMembershipsFragment plans = (FCMembershipsFragment) memberships.fragmentManager.findFragmentByTag("111");
        AppTestSupport.waitFor(() -> plans.recyclerView.getAdapter() != null);
        // Only two plans show, so the empty list posted above did not replace them.
        assertEquals(2, plans.recyclerView.getAdapter().getItemCount());
        MembershipPlanAdapter.PlanViewHolder plan = (MembershipPlanAdapter.PlanViewHolder) row(plans.recyclerView, 0);
        assertEquals("Gym - 3 Months", plan.planName.getText().toString());
        // This starts the details screen, and its recorded intent is launched just below.
        plan.itemView.performClick();

        UserSubscriptionDetailActivity detail = AppTestSupport.launch(UserSubscriptionDetailActivity.class,
                shadowOf(memberships).getNextStartedActivity());
        AppTestSupport.waitFor(() -> detail.planName.getText().length() > 0);
        assertEquals("Gym - 3 Months", detail.planName.getText().toString());
        // the discounted price leads, the plan's price is the old one
        assertEquals("\u20b95400", detail.newPrice.getText().toString());
        // The old price of 6000 is 600 above the new price of 5400 shown in its place.
        assertEquals("\u20b96000", detail.oldPrice.getText().toString());
        assertEquals(View.VISIBLE, detail.buyButton.getVisibility());
        // This activity was built with its own controller, so the test takes it down through its
        // lifecycle itself.
        controller.pause().stop().destroy();
    }
}
