package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppWalkThroughActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshInstall();
        AppTestSupport.chooseClub("club-key", "GS Fitness Andheri");
    }

    @Test
    public void showsThePagesAndSwipesThroughThem() {
        AppWalkThroughActivity activity = Robolectric.buildActivity(AppWalkThroughActivity.class).setup().get();
        ViewPager pager = activity.viewPager;

        assertEquals(3, pager.getAdapter().getCount());
        TextView firstTitle = pager.getChildAt(0).findViewById(R.id.txtTitle);
        assertEquals("Scan on the Go!", firstTitle.getText().toString());

        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.currentPage);

        // the next button moves one page on from the selected one
        activity.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, activity.currentPage);
    }
}
