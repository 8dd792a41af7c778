/*
 * Covers the My Account menu and the screens it opens: the menu's dependence on the club's
 * e-commerce flag, contact, feedback, change password, the terms page and logout. Most tests open
 * a menu row on a dashboard, take the intent that the dashboard started, check its target and
 * launch that activity themselves, because Robolectric records started activities instead of
 * running them. State a test changes, such as checklist flags, the static quick actions list or
 * the member's password, is put back in a finally block. Alerts are looked up among all shown
 * dialogs, because the dashboard behind may show a progress dialog at the same time.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.j0;

import backend.BackendStore;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.GeneralFragment;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(AppTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    private static Intent nextScreen(android.app.Activity activity, Class<?> expected) {
        // Takes, and so consumes, the next recorded start, so a second call returns the start
        // after it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The last alert shown that is not a progress dialog (the dashboard behind may show one meanwhile). */
    private static android.app.AlertDialog answer() {
        // reduce keeping the second of each pair yields the last match. The null when nothing
        // matches lets a waitFor keep polling.
        return (android.app.AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof android.app.AlertDialog && !(d instanceof ProgressDialog)).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void theMenuFollowsTheEcommerceFlagOfTheChecklist() throws Exception {
        // the club's checklist, which the dashboard loads, turns the member's e-commerce off, then on
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isAllowedEcommerce", "0");
        // (the home tab takes the Store tile out of the static quick actions, as a new process would have it again)
        List<String> quickActions = new java.util.ArrayList<>(AppConstants.thirdRowQuickActions);
        try {
            // The dashboard loads the checklist with the flag already off, so the menu is built
            // without Order History.
            List<String> rows = AppTestSupport.myAccountRows(AppTestSupport.myAccount());
            assertFalse(rows.contains("Order History"));
            assertEquals("Logout", rows.get(rows.size() - 1));
        } finally {
            // The flag is set back before the menu is reopened below.
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isAllowedEcommerce", "1");
            AppConstants.thirdRowQuickActions.clear();
            // Refills the shared static list in place with the copy taken before the test, because
            // other code holds this same list.
            AppConstants.thirdRowQuickActions.addAll(quickActions);
        }
        // Closing makes the next call launch a new dashboard, which loads the checklist with
        // e-commerce on again.
        AppTestSupport.closeAll();
        assertTrue(AppTestSupport.myAccountRows(AppTestSupport.myAccount()).contains("Order History"));
    }

    @Test
    public void contactUsOpensTheDialerWithTheClubsPhone() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.myAccountRow("Contact Us");
        ContactActivity contact = AppTestSupport.launch(ContactActivity.class, nextScreen(dashboard, ContactActivity.class));
        // The club's contact details arrive asynchronously, and the call text is filled only once
        // they have.
        AppTestSupport.waitFor(() -> contact.callButtonText.getText().length() > 0);
        assertEquals("9820000100", contact.callButtonText.getText().toString());
        assertEquals("andheri@gsfitness.example", contact.mailButtonText.getText().toString());

        // Tapping the call row opens a picker dialog, and choosing its first item starts the
        // dialer.
        contact.callLayout.performClick();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 0, 0);

        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9820000100", dial.getDataString());
    }

    @Test
    public void feedbackSentReachesTheClub() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.myAccountRow("Feedback or Complaints");
        FeedbackActivity feedback = AppTestSupport.launch(FeedbackActivity.class, nextScreen(dashboard, FeedbackActivity.class));
        // Counted first because other tests may have sent feedback to the same club.
        int before = AppTestSupport.SERVER.store().feedback("club-andheri").size();

        feedback.inputField.setText("The showers in the men's locker room are cold.");
        feedback.submitButton.performClick();
        // Waits for both the stored feedback and the answer alert, because either may come first.
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().feedback("club-andheri").size() > before && answer() != null);

        List<BackendStore.Feedback> received = AppTestSupport.SERVER.store().feedback("club-andheri");
        // The feedback this test sent is the last one appended.
        BackendStore.Feedback last = received.get(received.size() - 1);
        assertEquals("101", last.customerUserId);
        assertEquals("The showers in the men's locker room are cold.", last.feedback);
        TextView message = answer().findViewById(android.R.id.message);
        assertEquals("Feedback Submitted.", message.getText().toString());
        // A successful send clears the input field.
        assertEquals("", feedback.inputField.getText().toString());
    }

    @Test
    public void changePasswordRefusesAMismatchAndChangesItWhenBothMatch() throws Exception {
        // a club whose members sign in with a member id, as the splash keeps its login type
        j0.v("FC_LOGIN_TYPE", "MEMBER_ID_LOGIN");
        // Set together with the saved login type above.
        AppConstants.loginType = "MEMBER_ID_LOGIN";
        AppHomePageActitvity dashboard = AppTestSupport.myAccountRow("Change Password");
        ChangePasswordActivity screen = AppTestSupport.launch(ChangePasswordActivity.class, nextScreen(dashboard, ChangePasswordActivity.class));
        try {
            screen.newPasswordField.setText("gym2024");
            screen.confirmPasswordField.setText("gym2025");
            // With differing entries the error is set on the new password field, and an answer
            // alert is then awaited only after the matching submit.
            screen.submitButton.performClick();
            assertEquals("Password mismatched. Enter same password in both inputs", screen.newPasswordField.getError().toString());

            screen.confirmPasswordField.setText("gym2024");
            screen.submitButton.performClick();
            // The answer alert appears only after the server replies.
            AppTestSupport.waitFor(() -> answer() != null);
            TextView message = answer().findViewById(android.R.id.message);
            assertEquals("Password changed", message.getText().toString());
            // the member now signs in with the new password only
            AppTestSupport.SERVER.store().loginByMemberId("club-andheri", "GSA101", "gym2024");
            // Confirming the alert finishes the screen, and idling the main looper runs that
            // finish before the check.
            answer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.isFinishing());
        } finally {
            // Puts the member's password back, so other tests can still sign in with it.
            AppTestSupport.SERVER.store().changePassword("club-andheri", "101", "andheri101", "andheri101");
        }
    }

    @Test
    public void theTermsLinkOpensTheClubsTermsPageInTheWebView() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.myAccount();
        // The terms link is a button on the settings fragment, not a menu row.
        dashboard.settingsFragment.termsButton.performClick();
        ArcWebViewActivity page = AppTestSupport.launch(ArcWebViewActivity.class, nextScreen(dashboard, ArcWebViewActivity.class));
        assertEquals("Terms and Privacy Policy", page.titleView.getText().toString());

        // The web view belongs to the fragment that the page adds under the tag "111".
        WebView webView = ((GeneralFragment) page.getSupportFragmentManager().findFragmentByTag("111")).webView;
        assertEquals("https://www.gsfitness.example/privacy-policy/", shadowOf(webView).getLastLoadedUrl());
        // (an answer to an earlier test's screen may show a dialog of its own meanwhile)
        android.app.Dialog loader = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).reduce((a, b) -> b).orElse(null);
        // The page shows a loader while the URL loads.
        assertTrue(loader != null && loader.isShowing());
        // the loader goes once the page has loaded
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(loader.isShowing());
    }

    @Test
    public void logoutClearsTheMemberAndReturnsToSignIn() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.myAccountRow("Logout");
        // Logout asks for confirmation first, and idling the looper lets the logout work run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = nextScreen(dashboard, ArcSignIn.class);
        // The sign-in screen is started with isSignIn set, and the saved user id and logged-in
        // flag are cleared.
        assertTrue(next.getBooleanExtra("isSignIn", false));
        assertEquals("", PrefsManager.getString("USER_ID", ""));
        assertFalse(PrefsManager.getBoolean("IS_USER_LOGGED_IN", false));
        assertTrue(dashboard.isFinishing());
    }
}
