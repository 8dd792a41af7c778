/*
 * Hosts ServiceListFragment in a bare FragmentActivity after a fresh install with club-andheri
 * chosen, then waits until the fragment's list becomes visible. It checks the three membership
 * categories, the second one's title and the hidden empty label. It then lays the list out so all
 * three rows are bound, taps the second row, and checks that FCMembershipsActivity is started with
 * that category's id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ServiceListFragmentTest {

    /** ServiceListFragment needs a host that implements ServiceFragmentListener. */
    public static class Host extends FragmentActivity implements ServiceFragmentListener {
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshInstall();
        AppTestSupport.chooseClub("club-andheri", "GS Fitness Andheri");
    }

    @Test
    public void showsTheClubsMembershipCategoriesAndATapOpensOne() throws Exception {
        // The host is launched with a null intent, since it reads no extras.
        Host host = AppTestSupport.launch(Host.class, null);
        ServiceListFragment fragment = new ServiceListFragment();
        // commitNow adds the fragment at once, so its views exist before the wait below starts
        // polling them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AppTestSupport.waitFor(() -> fragment.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(3, fragment.subscriptions.size());
        assertEquals("Personal Training (1 on 1)", ((SubscriptionCategoryDO) fragment.subscriptions.get(1)).getTitle());
        assertEquals(View.GONE, fragment.emptyLabel.getVisibility());
        // An exact 4000 px height gives room for every row, so all three are bound, as the child
        // count then confirms.
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 480, 4000);
        assertEquals(3, fragment.recyclerView.getChildCount());

        fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FCMembershipsActivity.class.getName(), next.getComponent().getClassName());
        // "12" is the id of the category at position 1, the one tapped.
        assertEquals("12", next.getStringExtra("categoryId"));
    }
}
