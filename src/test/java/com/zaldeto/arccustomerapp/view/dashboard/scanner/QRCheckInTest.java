/*
 * Tests check-in by QR code. A member is signed in by mobile, the dashboard's Scan QR tab or the
 * standalone scanner screen is opened, and the scanner is handed a code. Each test then checks the
 * alert that follows, the check-ins the server store records and the screen that opens next. A
 * test that changes the store's checklist flags or the member's checked-in state puts them back in
 * a finally block, because later tests read the same store. Camera permission is granted before
 * every test, ahead of any scanner screen opening.
 */
package com.zaldeto.arccustomerapp.view.dashboard.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.l;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Checking in by the club's QR code: the Scan QR tab, the QR scanner screen and the refused scans. */
@RunWith(AppTestRunner.class)
public class QRCheckInTest {

    /**
     * The club id under which the store keeps the checklists, home pages and check-ins these tests
     * read and change.
     */
    private static final String CLUB = "club-andheri";

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void signedIn(String mobile) {
        // Starts from the usual signed-in member, then replaces the saved authentication with the
        // store's login answer for the given mobile. The assertions treat 9800000002 as member 102
        // and 9800000001 as member 101.
        AppTestSupport.signedInMember();
        AuthenticationDO member = new Gson().fromJson(AppTestSupport.SERVER.store().loginByMobile(CLUB, mobile, ""), AuthenticationDO.class);
        PrefsManager.saveAuthentication(member);
        PrefsManager.saveChecklist(member.getChecklist());
        // Written before any dashboard launches, so the screens read this member and this
        // checklist.
        PrefsManager.commit();
    }

    /** The dashboard with its home tab loaded, then its Scan QR tab tapped. */
    private static ScannerView scanTab() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // Waits until the home tab has loaded its home page, so switching tabs does not race that
        // load.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment && ((HomeFragment) dashboard.homeFragment).homePage != null);
        dashboard.bottomNavigationView.findViewById(R.id.scanner).performClick();
        // The scanner tab's code scanner stays null until its view is created, and scanning needs
        // it.
        AppTestSupport.waitFor(() -> dashboard.scannerFragment.codeScanner != null);
        return dashboard.scannerFragment;
    }

    /** Hands the scanner a code as its camera would; the message of the alert that follows. */
    private static String scan(CodeScanner scanner, String code) throws Exception {
        // The alert shown before the scan is kept so that a stale dialog is not taken as the
        // answer.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        scanner.p.t(new l(code));
        // ProgressDialog is a kind of AlertDialog, so the wait also skips the progress dialog
        // shown while the request runs.
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void theClubsCodeOnTheScanTabChecksInAndTheHomeTabShowsIt() throws Exception {
        signedIn("9800000002");
        try {
            ScannerView tab = scanTab();
            // Counted first because other tests leave their check-ins in the store.
            int before = AppTestSupport.SERVER.store().checkIns(CLUB, "102").size();

            assertEquals("You are successfully checked in!!!", scan(tab.codeScanner, "GSF-ANDHERI-ENTRY"));
            List<JsonObject> checkIns = AppTestSupport.SERVER.store().checkIns(CLUB, "102");
            assertEquals(before + 1, checkIns.size());
            // Dismissing the success alert is what brings the dashboard back to the home tab,
            // which then shows the check-in.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHomePageActitvity dashboard = (AppHomePageActitvity) tab.getActivity();
            HomeFragment home = (HomeFragment) dashboard.homeFragment;
            AppTestSupport.waitFor(() -> "1".equals(home.homePage.getIsCheckedIn()));
            assertEquals("home", dashboard.currentTab);
            // The check-in this scan added is the one appended at index before.
            assertEquals(checkIns.get(before).get("checkInId").getAsString(), home.homePage.getCheckedInId());
            // Builds the expected text with the same formatting call the screen uses, so the
            // assertion does not depend on the time of day.
            assertEquals("You checked in at " + AppUtils.formatTime(home.homePage.getCheckInTimeStamp(), "hh:mm aa"),
                    home.checkInText.getText().toString());
        } finally {
            // Marks member 102 as not checked in again, so later tests start from that state.
            AppTestSupport.SERVER.store().setHomePageValue(CLUB, "102", "isCheckedIn", "0");
        }
    }

    @Test
    public void whereTheClubAsksTheBatchPickedIsTheOneCheckedInto() throws Exception {
        signedIn("9800000002");
        // With this flag set, the scan opens a sheet of batches instead of checking in directly.
        AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "showBatchesForCheckIn", "1");
        try {
            ScannerView tab = scanTab();
            tab.codeScanner.p.t(new l("GSF-ANDHERI-ENTRY"));
            // The sheet is the tab's first child fragment, and its list is null until the sheet's
            // view exists.
            AppTestSupport.waitFor(() -> tab.getChildFragmentManager().getFragments().size() > 0
                    && ((SlotSelectSheet) tab.getChildFragmentManager().getFragments().get(0)).slotList != null);
            RecyclerView slots = ((SlotSelectSheet) tab.getChildFragmentManager().getFragments().get(0)).slotList;
            // AT_MOST lets the list take only its content's height. It is then laid out at that
            // height so every batch row is bound.
            slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            slots.layout(0, 0, 1080, slots.getMeasuredHeight());
            ((BatchViewHolder) slots.findViewHolderForAdapterPosition(1)).card.performClick();
            // Confirms the batch picked at position 1.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().checkIns(CLUB, "102").size() > 0);
            List<JsonObject> checkIns = AppTestSupport.SERVER.store().checkIns(CLUB, "102");
            // The newest check-in must carry the code of the batch picked at position 1.
            assertEquals("BT2", checkIns.get(checkIns.size() - 1).get("code").getAsString());
        } finally {
            // Both flags go back, so other tests see a direct check-in and a member who is not
            // checked in.
            AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "showBatchesForCheckIn", "0");
            AppTestSupport.SERVER.store().setHomePageValue(CLUB, "102", "isCheckedIn", "0");
        }
    }

    @Test
    public void aMachinesCodeOnTheScannerScreenOpensItsExercise() throws Exception {
        signedIn("9800000001");
        scanTab(); // the dashboard's features check, which reads the member's plan, comes first
        // Launched with "from" set to Home, as the home screen would start it.
        QRScanner scanner = AppTestSupport.launch(QRScanner.class, new Intent().putExtra("from", "Home"));

        scanner.codeScanner.p.t(new l("GSF-ANDHERI-BENCH-PRESS"));

        // Peeks first so the wait does not consume the intent. The next line takes it.
        AppTestSupport.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent opened = shadowOf(scanner).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("EX7", opened.getStringExtra("excerciseId"));
        // the member was in already: the scan keeps the open check-in
        assertEquals(4, AppTestSupport.SERVER.store().checkIns(CLUB, "101").size());
    }

    @Test
    public void aCodeOfNoClubAndAnExpiredPlanAreRefused() throws Exception {
        signedIn("9800000001");
        // An entry code of another club is refused with this message.
        assertEquals("This QR code is not of your club", scan(scanTab().codeScanner, "GSF-BANDRA-ENTRY"));
        // Closed so that the next scan tab comes from a new dashboard, which loads the checklist
        // after the flag change.
        AppTestSupport.closeAll();

        AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "isExpired", "1");
        try {
            signedIn("9800000001");
            assertEquals("Looks like your subscription has expired. Please contact the admin or your representative at the studio",
                    scan(scanTab().codeScanner, "GSF-ANDHERI-ENTRY"));
            // Four is the count the machine-code test also finds, so the refused scan added no
            // check-in.
            assertEquals(4, AppTestSupport.SERVER.store().checkIns(CLUB, "101").size());
        } finally {
            // Restores the plan so later tests are not refused.
            AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "isExpired", "0");
        }
    }
}
