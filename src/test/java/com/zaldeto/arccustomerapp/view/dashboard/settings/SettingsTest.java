package com.zaldeto.arccustomerapp.view.dashboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.j0;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStore;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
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

import java.util.ArrayList;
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

    private static List<String> rows(SettingsHostActivity host) {
        RecyclerView list = host.settingsFragment.settingsRecyclerView;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            labels.add(((TextView) list.getChildAt(i).findViewById(com.ydl.gsfitness.R.id.txtTitle)).getText().toString());
        return labels;
    }

    private static void tapRow(SettingsHostActivity host, String label) {
        RecyclerView list = host.settingsFragment.settingsRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(com.ydl.gsfitness.R.id.txtTitle)).getText().toString().equals(label)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in " + rows(host));
    }

    private static Intent nextScreen(android.app.Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theMenuFollowsTheEcommerceFlagOfTheChecklist() {
        // as the checklist handling sets it from the member's isAllowedEcommerce
        AppApplication.isAllowedEcommerce = false;
        SettingsHostActivity host = AppTestSupport.launch(SettingsHostActivity.class, null);
        assertFalse(rows(host).contains("Order History"));
        assertEquals("Logout", rows(host).get(rows(host).size() - 1));

        AppApplication.isAllowedEcommerce = true;
        try {
            host.settingsFragment.buildSettingsMenu();
            ShadowLooper.idleMainLooper();
            assertTrue(rows(host).contains("Order History"));
        } finally {
            AppApplication.isAllowedEcommerce = false;
        }
    }

    @Test
    public void contactUsOpensTheDialerWithTheClubsPhone() throws Exception {
        SettingsHostActivity host = AppTestSupport.launch(SettingsHostActivity.class, null);
        tapRow(host, "Contact Us");
        ContactActivity contact = AppTestSupport.launch(ContactActivity.class, nextScreen(host, ContactActivity.class));
        AppTestSupport.waitFor(() -> contact.callButtonText.getText().length() > 0);
        assertEquals("9820000100", contact.callButtonText.getText().toString());
        assertEquals("andheri@gsfitness.example", contact.mailButtonText.getText().toString());

        contact.callLayout.performClick();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 0, 0);

        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9820000100", dial.getDataString());
    }

    @Test
    public void feedbackSentReachesTheClub() throws Exception {
        SettingsHostActivity host = AppTestSupport.launch(SettingsHostActivity.class, null);
        tapRow(host, "Feedback or Complaints");
        FeedbackActivity feedback = AppTestSupport.launch(FeedbackActivity.class, nextScreen(host, FeedbackActivity.class));
        int before = AppTestSupport.SERVER.store().feedback("club-andheri").size();

        feedback.inputField.setText("The showers in the men's locker room are cold.");
        feedback.submitButton.performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().feedback("club-andheri").size() > before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

        List<BackendStore.Feedback> received = AppTestSupport.SERVER.store().feedback("club-andheri");
        BackendStore.Feedback last = received.get(received.size() - 1);
        assertEquals("101", last.customerUserId);
        assertEquals("The showers in the men's locker room are cold.", last.feedback);
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("Feedback Submitted.", message.getText().toString());
        assertEquals("", feedback.inputField.getText().toString());
    }

    @Test
    public void changePasswordRefusesAMismatchAndChangesItWhenBothMatch() throws Exception {
        // a club whose members sign in with a member id, as the splash keeps its login type
        j0.v("FC_LOGIN_TYPE", "MEMBER_ID_LOGIN");
        AppConstants.loginType = "MEMBER_ID_LOGIN";
        SettingsHostActivity host = AppTestSupport.launch(SettingsHostActivity.class, null);
        tapRow(host, "Change Password");
        ChangePasswordActivity screen = AppTestSupport.launch(ChangePasswordActivity.class, nextScreen(host, ChangePasswordActivity.class));
        try {
            screen.newPasswordField.setText("gym2024");
            screen.confirmPasswordField.setText("gym2025");
            screen.submitButton.performClick();
            assertEquals("Password mismatched. Enter same password in both inputs", screen.newPasswordField.getError().toString());

            screen.confirmPasswordField.setText("gym2024");
            screen.submitButton.performClick();
            AppTestSupport.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                    && ShadowAlertDialog.getLatestAlertDialog() != null);
            TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
            assertEquals("Password changed", message.getText().toString());
            // the member now signs in with the new password only
            AppTestSupport.SERVER.store().loginByMemberId("club-andheri", "GSA101", "gym2024");
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.isFinishing());
        } finally {
            AppTestSupport.SERVER.store().changePassword("club-andheri", "101", "andheri101", "andheri101");
        }
    }

    @Test
    public void theTermsLinkOpensTheClubsTermsPageInTheWebView() {
        SettingsHostActivity host = AppTestSupport.launch(SettingsHostActivity.class, null);
        host.settingsFragment.termsButton.performClick();
        ArcWebViewActivity page = AppTestSupport.launch(ArcWebViewActivity.class, nextScreen(host, ArcWebViewActivity.class));
        assertEquals("Terms and Privacy Policy", page.titleView.getText().toString());

        WebView webView = ((GeneralFragment) page.getSupportFragmentManager().findFragmentByTag("111")).webView;
        assertEquals("https://www.gsfitness.example/privacy-policy/", shadowOf(webView).getLastLoadedUrl());
        // (an answer to an earlier test's screen may show a dialog of its own meanwhile)
        android.app.Dialog loader = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).reduce((a, b) -> b).orElse(null);
        assertTrue(loader != null && loader.isShowing());
        // the loader goes once the page has loaded
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(loader.isShowing());
    }

    @Test
    public void logoutClearsTheMemberAndReturnsToSignIn() {
        SettingsHostActivity host = AppTestSupport.launch(SettingsHostActivity.class, null);
        tapRow(host, "Logout");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = nextScreen(host, ArcSignIn.class);
        assertTrue(next.getBooleanExtra("isSignIn", false));
        assertEquals("", PrefsManager.getString("USER_ID", ""));
        assertFalse(PrefsManager.getBoolean("IS_USER_LOGGED_IN", false));
        assertTrue(host.isFinishing());
    }
}
