/*
 * Tests which screen SplashScreen opens from each stored state. With no club chosen it goes to the
 * club listing; with a club but no finished walk-through it goes to the walk-through and shows the
 * club's name. With a finished walk-through and a stored user id it goes home once the splash
 * delay has passed and the club's info has come in. Every test starts from a fresh install and
 * closes what it launched afterwards, so stored preferences never carry over between tests.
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
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(AppTestRunner.class)
public class SplashScreenTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshInstall();
    }

    @Test
    public void withoutAChosenClubOpensTheClubListing() {
        SplashScreen splash = AppTestSupport.launch(SplashScreen.class, null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FCListingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAClubAndTheWalkThroughNotDoneOpensTheWalkThrough() {
        AppTestSupport.chooseClub("club-andheri", "GS Fitness Andheri");

        SplashScreen splash = AppTestSupport.launch(SplashScreen.class, null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppWalkThroughActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GS Fitness Andheri", splash.fcNameText.getText().toString());
    }

    @Test
    public void aStoredMemberGoesHomeOnceTheClubInfoHasArrived() throws Exception {
        AppTestSupport.chooseClub("club-andheri", "GS Fitness Andheri");
        // Together with the chosen club, these two stored values pick the home path over the
        // walk-through.
        PrefsManager.putBoolean("IS_WALK_THRU_DONE", true);
        PrefsManager.putString("USER_ID", "101");

        SplashScreen splash = AppTestSupport.launch(SplashScreen.class, null);
        // Advances the main looper's clock by the splash's own delay, so its delayed step runs
        // without a real wait.
        ShadowLooper.idleMainLooper(splash.splashDelay, TimeUnit.MILLISECONDS);
        // Going home also waits on the club info, so the test polls until the splash finishes
        // instead of asserting at once.
        AppTestSupport.waitFor(() -> splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
        // the club's info from the server is kept for the later screens
        assertEquals("GSFitAppHash1", PrefsManager.getString("APP_HASH", ""));
        assertEquals("GS Fitness Andheri", AppConstants.fcName);
    }
}
