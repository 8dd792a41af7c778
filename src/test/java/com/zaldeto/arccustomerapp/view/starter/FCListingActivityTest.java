/*
 * Tests the club list shown after a fresh install. It loads two clubs from the server. Tapping a
 * row makes that club current: its key goes into AppConstants.apiKey and the prefs, its name into
 * FC_NAME. The screen then starts SplashScreen in sign-in mode and finishes. A second test checks
 * that the list still fills when the screen has only been created.
 */
package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.starter.adapter.BranchListItemViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


@RunWith(AppTestRunner.class)
public class FCListingActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshInstall();
    }

    @Test
    public void showsTheServersClubsAndATapChoosesOne() throws Exception {
        FCListingActivity activity = AppTestSupport.launch(FCListingActivity.class, null);

        AppTestSupport.waitFor(() -> activity.fcListView.getAdapter().getItemCount() == 2);
        // Adapter position 1 is the second of the two clubs, Bandra, whose key "club-bandra" is
        // checked after the tap.
        BranchListItemViewHolder row = (BranchListItemViewHolder) activity.fcListView.findViewHolderForAdapterPosition(1);
        assertEquals("GS Fitness Bandra", row.titleText.getText().toString());
        assertEquals("Bandra West, Mumbai", row.branchText.getText().toString());

        row.listItemLayout.performClick();

        assertEquals("club-bandra", AppConstants.apiKey);
        assertEquals("club-bandra", PrefsManager.getInstance().getString("APP_API_KEY", ""));
        assertEquals("GS Fitness Bandra", PrefsManager.getInstance().getString("FC_NAME", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSignIn", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clubsThatArriveWhileTheScreenIsNotStartedStillFillTheList() throws Exception {
        // Built with Robolectric directly and taken only to create(), so the activity is never
        // started or resumed while the club data arrives. The controller is destroyed at the end.
        ActivityController<FCListingActivity> controller = Robolectric.buildActivity(FCListingActivity.class).create();
        FCListingActivity activity = controller.get();
        AppTestSupport.waitFor(() -> activity.fcListView.getAdapter().getItemCount() == 2);
        assertEquals(2, activity.fcListView.getAdapter().getItemCount());
        controller.destroy();
    }
}
