/*
 * Tests the first-run walk-through after a fresh install with the club "club-andheri" chosen. The
 * first test checks the pager's three pages, swiping, and that the next button tracks the selected
 * page in currentPage. The second checks that skip, once the club info is loaded, opens ArcSignIn
 * in sign-in mode and records the walk-through as done.
 */
package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class AppWalkThroughActivityTest {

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
    public void showsThePagesAndSwipesThroughThem() {
        AppWalkThroughActivity activity = AppTestSupport.launch(AppWalkThroughActivity.class, null);
        ViewPager pager = activity.viewPager;

        assertEquals(3, pager.getAdapter().getCount());
        // The pager starts at item 0, so its first child is the first page.
        TextView firstTitle = pager.getChildAt(0).findViewById(R.id.txtTitle);
        assertEquals("Scan on the Go!", firstTitle.getText().toString());

        pager.setCurrentItem(1);
        // Idling the main looper lets the page-change handling run, which is what updates
        // currentPage.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.currentPage);

        // the next button moves one page on from the selected one
        activity.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, activity.currentPage);
    }

    @Test
    public void skipOpensSignInOnceTheClubInfoHasArrived() throws Exception {
        AppWalkThroughActivity activity = AppTestSupport.launch(AppWalkThroughActivity.class, null);
        // Skip needs AppApplication.fitnessCenterInfo, which is filled asynchronously after
        // launch, so the test waits for it first.
        AppTestSupport.waitFor(() -> AppApplication.fitnessCenterInfo != null);

        activity.skipButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArcSignIn.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSignIn", false));
        assertTrue(PrefsManager.getBoolean("IS_WALK_THRU_DONE", false));
    }
}
