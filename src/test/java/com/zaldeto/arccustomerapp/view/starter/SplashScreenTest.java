package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() {
        AppTestSupport.freshInstall();
    }

    @Test
    public void withoutAChosenClubOpensTheClubListing() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FCListingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAClubAndTheWalkThroughNotDoneOpensTheWalkThrough() {
        AppTestSupport.chooseClub("club-key", "GS Fitness Andheri");

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppWalkThroughActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GS Fitness Andheri", splash.fcNameText.getText().toString());
    }

    @Test
    public void withTheWalkThroughDoneWaitsForTheTimerInstead() {
        AppTestSupport.chooseClub("club-key", "GS Fitness Andheri");
        PrefsManager.putBoolean("IS_WALK_THRU_DONE", true);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.waitingForFcInfo);
    }
}
