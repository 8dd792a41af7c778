/*
 * Tests how the member dashboard starts up against the test server. Each test stores a signed-in
 * member as the sign-in screens would, and may change a club checklist flag, an update rule or a
 * member record on the server. It then launches the dashboard and checks the tabs, the shown
 * fragment, the dialog or the next screen that results. The server store is shared, so each change
 * is undone in a finally block, and setUp starts every test from a fresh install with the club
 * chosen. The helpers wait for currentTab before reading tabs and idle the main looper before
 * checking which fragment is visible.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingView;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerView;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsFragment;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class AppHomePageActitvityTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        // Clears what an earlier test stored, then picks the club every test works with.
        AppTestSupport.freshInstall();
        AppTestSupport.chooseClub("club-andheri", "GS Fitness Andheri");
        // granted before, so the dashboard asks for nothing and the screens it opens come first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NOTIFICATION_POLICY");
    }

    /** The member signed in, stored as the sign-in screens store the server's reply. */
    private static void signedIn(String mobile) {
        // The login reply for the mobile, read as AuthenticationDO; the empty third argument is
        // passed as given.
        AuthenticationDO member = new Gson().fromJson(
                AppTestSupport.SERVER.store().loginByMobile("club-andheri", mobile, ""), AuthenticationDO.class);
        PrefsManager.saveAuthentication(member);
        // The checklist is stored on its own, from the member's reply, because the dashboard reads
        // it separately.
        PrefsManager.saveChecklist(member.getChecklist());
        // Committed so the stored member is in place before the dashboard reads it.
        PrefsManager.commit();
    }

    /** The dashboard, once the features check has built its tabs. */
    private static AppHomePageActitvity dashboard(Intent intent) throws Exception {
        AppHomePageActitvity home = AppTestSupport.launch(AppHomePageActitvity.class, intent);
        // currentTab is set only once the tabs are built, so reading the menu earlier could find
        // it empty.
        AppTestSupport.waitFor(() -> home.currentTab != null);
        return home;
    }

    private static List<String> tabs(AppHomePageActitvity home) {
        List<String> titles = new ArrayList<>();
        // Titles are gathered in menu order, so tests compare the tab order as well.
        Menu menu = home.bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++)
            titles.add(menu.getItem(i).getTitle().toString());
        return titles;
    }

    /** The one fragment of the dashboard that is not hidden. */
    private static Fragment shown(AppHomePageActitvity home) {
        // Idling runs pending fragment transactions, such as the one setSelectedItemId queues,
        // before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // Fails if a second fragment is also visible. If every fragment is hidden, null is
                // returned.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void aStoredMemberGetsTheClubsTabsEachShowingItsFragment() throws Exception {
        signedIn("9800000001");
        AppHomePageActitvity home = dashboard(new Intent());

        // The tabs and their order for member 101 with the club's checklist as the store holds it.
        assertEquals(List.of("Home", "Community", "Scan QR", "Trainers", "My Account"), tabs(home));
        assertTrue(shown(home) instanceof HomeFragment);
        // The ids and fragment classes pair by index. The list ends on home, so the loop also
        // checks the way back to the first tab.
        int[] ids = {R.id.community, R.id.scanner, R.id.personalTraining, R.id.settings, com.razorpay.R.id.home};
        Class<?>[] fragments = {CommunityFragment.class, ScannerView.class, PersonalTrainingView.class,
                SettingsFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            home.bottomNavigationView.setSelectedItemId(ids[i]);
            assertEquals(fragments[i], shown(home).getClass());
        }
    }

    @Test
    public void aDeactivatedClubShowsTheDeactivatedDialog() throws Exception {
        signedIn("9800000001");
        // The finally block restores isCenterActive so other tests see an active club.
        try {
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isCenterActive", "0");
            dashboard(new Intent());

            boolean shown = false;
            // Every shown dialog is searched because others, such as a progress dialog, may be
            // showing too. The |= keeps shown true once any dialog matches.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView description = dialog.findViewById(R.id.txtDescription);
                shown |= description != null && description.getText().toString()
                        .equals("Seems like the Gym has deactivated the app. Contact the Gym manager to learn more.");
            }
            assertTrue(shown);
        } finally {
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isCenterActive", "1");
        }
    }

    @Test
    public void aCompulsoryUpdateStopsTheMemberAtTheUpdateScreen() throws Exception {
        signedIn("9800000001");
        try {
            AppTestSupport.SERVER.store().setAppUpdateRule("club-andheri", "isCompulsoryUpdate", "1");
            // Launched directly rather than through dashboard(), which waits on currentTab; this
            // test waits for the error layout instead.
            AppHomePageActitvity home = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
            AppTestSupport.waitFor(() -> home.errorLayout.getVisibility() == android.view.View.VISIBLE);

            assertEquals("Woah! Upgrade your App", home.statusTitleText.getText().toString());
        } finally {
            AppTestSupport.SERVER.store().setAppUpdateRule("club-andheri", "isCompulsoryUpdate", "0");
        }
    }

    @Test
    public void theClubsChecklistSwitchesATabOnAndOff() throws Exception {
        signedIn("9800000001");
        try {
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isCommunityAllowed", "0");
            // Each dashboard() call launches a new dashboard, which reads the checklist from the
            // server again.
            assertFalse(tabs(dashboard(new Intent())).contains("Community"));

            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isCommunityAllowed", "1");
            assertTrue(tabs(dashboard(new Intent())).contains("Community"));
        } finally {
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isCommunityAllowed", "1");
        }
    }

    @Test
    public void aMemberWhoseAccessWasWithdrawnIsToldSoAndSentToSignIn() throws Exception {
        // Mobile 9800000003 is a member whose app access the store has withdrawn.
        signedIn("9800000003");
        AppHomePageActitvity home = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The wait is for a dialog holding txtTitle2, since the latest dialog may at first be a
        // different one.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle2) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your app access has been restricted", ((TextView) dialog.findViewById(R.id.txtTitle2)).getText().toString());

        // The dialog is cancelled rather than clicked, and idling the looper runs what the
        // dashboard does on cancel.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ArcSignIn.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSignIn", false));
        // The stored USER_ID is emptied, so no member stays signed in.
        assertEquals("", PrefsManager.getString("USER_ID", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aMemberWithoutAMembershipGetsTheNewMemberScreen() throws Exception {
        // signed up just now, so no membership bought yet
        AppTestSupport.SERVER.store().register("club-andheri",
                java.util.Map.of("FirstName", "Meera", "CustomerMobile", "9800000066"));
        signedIn("9800000066");
        AppHomePageActitvity home = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The dashboard finishes itself after sending the member on.
        AppTestSupport.waitFor(() -> home.isFinishing());

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewMemberActivity.class.getName(), next.getComponent().getClassName());
        // started once
        assertNull(shadowOf(home).getNextStartedActivity());
        NewMemberActivity newMember = AppTestSupport.launch(NewMemberActivity.class, next);
        assertEquals("No active membership", newMember.titleText.getText().toString());
        assertTrue(newMember.membershipButton.isShown());
    }

    @Test
    public void aMemberWhosePlanExpiredGetsBrowsePlansOnTheDashboard() throws Exception {
        signedIn("9800000001");
        // member 101 (not a new customer) no longer has a running membership
        AppTestSupport.SERVER.store().setSubscribed("club-andheri", "101", "0");
        try {
            AppHomePageActitvity home = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
            AppTestSupport.waitFor(() -> home.errorLayout.getVisibility() == android.view.View.VISIBLE);

            assertEquals("Browse Plans", home.retryButton.getText().toString());
            // The dashboard offers plans in its error layout instead of a dialog, and does not
            // leave.
            assertFalse(AppUtils.currentDialog.isShowing());
            assertFalse(home.isFinishing());
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            AppTestSupport.SERVER.store().setSubscribed("club-andheri", "101", "1");
        }
    }

    @Test
    public void theTermsDialogSendsTheMembersAcceptance() throws Exception {
        // Member 102 has not accepted the terms, so the dashboard shows the terms dialog.
        signedIn("9800000002");
        try {
            AppHomePageActitvity home = dashboard(new Intent());
            // the terms dialog, among the dialogs shown (the home tab shows its progress while it loads)
            Dialog dialog = null;
            for (Dialog shownDialog : ShadowDialog.getShownDialogs())
                if (shownDialog.findViewById(R.id.chkTerm) != null)
                    dialog = shownDialog;
            ((CheckBox) dialog.findViewById(R.id.chkTerm)).setChecked(true);
            dialog.findViewById(R.id.lblSubmit).performClick();

            // The acceptance reaches the server asynchronously, so the test waits for the store to
            // record it.
            AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().termsAccepted("club-andheri", "102"));
            assertTrue(AppTestSupport.SERVER.store().termsAccepted("club-andheri", "102"));
            assertFalse(dialog.isShowing());
        } finally {
            // Reset to "0" so member 102 is asked again in later tests.
            AppTestSupport.SERVER.store().acceptTerms("club-andheri", "102", "0");
        }
    }

    @Test
    public void theLinkExtraOpensItsTabOrScreen() throws Exception {
        signedIn("9800000001");
        // The MY_ACCOUNT_TAB link opens the settings tab rather than home.
        AppHomePageActitvity home = dashboard(new Intent().putExtra("Link", "MY_ACCOUNT_TAB"));
        assertTrue(shown(home) instanceof SettingsFragment);
        assertEquals("settings", home.currentTab);

        // The OFFERS link starts OffersActivity instead of switching tabs.
        AppHomePageActitvity other = dashboard(new Intent().putExtra("Link", "OFFERS"));
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theStoredPushTokenReachesTheServer() throws Exception {
        signedIn("9800000001");
        // as the app's messaging service stores the token that FCM gave it
        PrefsManager.putString("device_token", "fcm-token-of-101");

        // Not waited on through dashboard(); the token check below is the only wait.
        AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The dashboard sends the stored token on its own, so the test waits until the store holds
        // it for member 101.
        AppTestSupport.waitFor(() -> "fcm-token-of-101".equals(AppTestSupport.SERVER.store().deviceToken("club-andheri", "101")));

        assertEquals("fcm-token-of-101", AppTestSupport.SERVER.store().deviceToken("club-andheri", "101"));
    }
}
