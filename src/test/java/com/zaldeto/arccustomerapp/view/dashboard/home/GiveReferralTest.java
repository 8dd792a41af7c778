/*
 * Opens the referral screen from the home tab's feature tiles and submits a filled form. The test
 * checks what the server stores and that confirming the answer's dialog closes the screen. The
 * tile is found by its title rather than by its position. The referral's need is picked from a
 * bottom sheet, and the stored referral is located as the first entry past the count read before
 * submitting.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralNeedsBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStore;

/** Refer a friend: the home tab's Give Referrals tile opens the referral screen, whose form reaches the club. */
@RunWith(AppTestRunner.class)
public class GiveReferralTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @Test
    public void theTileOpensTheReferralScreenAndASubmittedReferralIsStored() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = ((HomeFragment) dashboard.homeFragment).featuresList;
        // A 4000-pixel width lays out more tiles than a phone-width layout would; any position
        // still without a view holder gives null, and the loop skips it.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 4000, tiles.getMeasuredHeight());
        FeatureViewHolder tile = null;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            FeatureViewHolder holder = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
            // Scans every position; if two tiles had this title, the later one would be kept.
            if (holder != null && holder.titleText.getText().toString().equals("Give Referrals"))
                tile = holder;
        }
        assertNotNull(tile);
        tile.container.performClick();
        // The tap only records the intent; the referral screen is launched from it below.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(GiveReferralActivity.class.getName(), opened.getComponent().getClassName());

        GiveReferralActivity referral = AppTestSupport.launch(GiveReferralActivity.class, opened);
        // The needs sheet has nothing to offer until the referral screen has loaded its needs, so
        // the test waits for them.
        AppTestSupport.waitFor(() -> referral.referralNeeds != null);
        referral.nameInput.setText("Neha Shah");
        referral.mobileInput.setText("9811122233");
        referral.relationInput.setText("Colleague");
        referral.needsSpinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is added under an empty tag, which is how it is found here.
        ReferralNeedsBottomSheet sheet = (ReferralNeedsBottomSheet) referral.getSupportFragmentManager().findFragmentByTag("");
        // Child 1 is the second need, shown as "Muscle gain" and stored below as id RN2.
        sheet.needsList.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Muscle gain", referral.needsSpinner.getText().toString());

        int before = AppTestSupport.SERVER.store().referrals("club-andheri").size();
        referral.submitButton.performClick();
        // Submitting posts to the server and returns at once; the wait ends when the store holds
        // one more referral, so get(before) is the new one.
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().referrals("club-andheri").size() > before);

        BackendStore.Referral stored = AppTestSupport.SERVER.store().referrals("club-andheri").get(before);
        // 101 is the id of the member that setUp signed in.
        assertEquals("101", stored.customerUserId);
        assertEquals("Neha Shah", stored.name);
        assertEquals("9811122233", stored.mobile);
        assertEquals("Colleague", stored.relation);
        assertEquals("RN2", stored.needId);

        // the answer's dialog, not the progress dialog (an AlertDialog too) that the submit shows
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handler run, which is what finishes the referral screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(referral.isFinishing());
    }
}
