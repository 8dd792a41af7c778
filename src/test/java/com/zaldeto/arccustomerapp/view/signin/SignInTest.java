/*
 * Tests the app's three ways to sign in: a mobile number and one-time code on ArcSignIn, a member
 * id and password, and sign-up followed by a later code sign-in. Each test starts from a fresh
 * install with the club "club-andheri" chosen. Codes are read back from the test server's lastOtp
 * for the number. Success means the next started screen is AppHomePageActitvity and PrefsManager
 * holds the member's USER_ID.
 */
package com.zaldeto.arccustomerapp.view.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(AppTestRunner.class)
public class SignInTest {

    /**
     * Holds the intent captured by the last waitForNextScreen. The polling lambda stores it
     * because getNextStartedActivity removes it from the queue, so it can't be fetched a second
     * time.
     */
    private Intent next;

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshInstall();
        AppTestSupport.chooseClub("club-andheri", "GS Fitness Andheri");
    }

    private void waitForNextScreen(Activity activity) throws Exception {
        // Cleared first so the field only ever holds the intent from this wait.
        next = null;
        AppTestSupport.waitFor(() -> (next = shadowOf(activity).getNextStartedActivity()) != null);
    }

    /**
     * Returns a four-digit code that always differs from the real one: "0000" gives "1111", and
     * any other code gives "0000".
     */
    private static String otherCode(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    @Test
    public void signsInByMobileNumberAndCodeRefusingAWrongCode() throws Exception {
        ArcSignIn activity = AppTestSupport.launch(ArcSignIn.class, new Intent().putExtra("isSignIn", true));

        activity.phoneInput.setText("9800000001");
        activity.actionButton.performClick();
        // The code is read only after the screen reaches STATE_CODE_SENT; before that the server
        // may not have issued one for the number.
        AppTestSupport.waitFor(() -> activity.uiState == ArcSignIn.STATE_CODE_SENT);
        String code = AppTestSupport.SERVER.store().lastOtp("9800000001");

        activity.verificationCodeField.setText(otherCode(code));
        activity.actionButton.performClick();
        AppTestSupport.waitFor(() -> activity.uiState == ArcSignIn.STATE_SIGNIN_FAILED);
        assertEquals("Invalid OTP", activity.verificationCodeField.getError().toString());

        activity.verificationCodeField.setText(code);
        activity.actionButton.performClick();
        waitForNextScreen(activity);

        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
        // Member "101" is the account the server holds for 9800000001.
        assertEquals("101", PrefsManager.getString("USER_ID", ""));
    }

    @Test
    public void memberIdSignInRefusesAWrongPasswordAndTakesTheRightOne() throws Exception {
        MemberIdSignInActivity activity = AppTestSupport.launch(MemberIdSignInActivity.class, null);

        activity.memberIdInput.setText("GSA102");
        activity.passwordInput.setText("wrong");
        activity.findViewById(R.id.signInBtn).performClick();
        // A ProgressDialog is the newest dialog while the request runs. Once something else is
        // newest, the result message is on screen.
        AppTestSupport.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("Invalid member id or password", message.getText().toString());
        // A refused password starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.passwordInput.setText("andheri102");
        activity.findViewById(R.id.signInBtn).performClick();
        waitForNextScreen(activity);

        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", PrefsManager.getString("USER_ID", ""));
    }

    @Test
    public void aNewMemberSignsUpAndCanThenSignInWithACode() throws Exception {
        SignUpActivity signUp = AppTestSupport.launch(SignUpActivity.class, null);
        signUp.firstNameInput.setText("Asha");
        signUp.lastNameInput.setText("Rao");
        signUp.phoneInput.setText("9800000077");
        signUp.emailInput.setText("asha@example.com");
        signUp.findViewById(R.id.signUpBtn).performClick();
        waitForNextScreen(signUp);
        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
        String newMember = PrefsManager.getString("USER_ID", "");
        // The id given at sign-up is kept to check that the later code sign-in reaches the same
        // account.
        assertNotNull(newMember);

        // signed out, the new member signs in again with the number
        AppTestSupport.freshInstall();
        AppTestSupport.chooseClub("club-andheri", "GS Fitness Andheri");
        SignInActivity signIn = AppTestSupport.launch(SignInActivity.class, null);
        signIn.phoneInput.setText("9800000077");
        signIn.findViewById(R.id.continueBtn).performClick();
        waitForNextScreen(signIn);
        assertEquals(VerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        // Closes the sign-in screen before launching the code screen from the intent still held in
        // next.
        AppTestSupport.closeAll();

        VerifyCodeActivity verify = AppTestSupport.launch(VerifyCodeActivity.class, next);
        verify.codeInput.setText(AppTestSupport.SERVER.store().lastOtp("9800000077"));
        verify.findViewById(R.id.verifyBtn).performClick();
        waitForNextScreen(verify);

        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
        // The number signs back in to the account created at sign-up, not to a new one.
        assertEquals(newMember, PrefsManager.getString("USER_ID", ""));
    }
}
