/*
 * Checks the home tab's batch list for the signed-in member: one joined batch appears as a card
 * showing its name, time, days and trainer, with a delete icon. Tapping delete and confirming
 * leaves the batch. Once the reloaded home page arrives, the test checks the server's enrolment
 * count, the empty batch list and the no-batch label. The finally block rejoins the member, so the
 * shared server store is back as it was for other tests.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.BatchViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab's batches: the member's joined batch shows as a card, and its delete icon leaves it. */
@RunWith(AppTestRunner.class)
public class HomeBatchesTest {

    private static final String CLUB = "club-andheri";

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @Test
    public void leavingAJoinedBatchFromItsCardRemovesIt() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // Runs the posted work that binds the home page, so the list has its adapter data before
        // it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            RecyclerView list = home.batchList;
            // Measuring and laying out the list gives position 0 a view holder; without this, the
            // cast below would get null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            assertEquals(1, list.getAdapter().getItemCount());
            BatchViewHolder row = (BatchViewHolder) list.findViewHolderForAdapterPosition(0);
            assertEquals("Morning strength", row.batchName.getText().toString());
            assertEquals("07:00 AM to 08:00 AM", row.batchTime.getText().toString());
            assertEquals("Monday to Saturday", row.daysSelected.getText().toString());
            assertEquals("Arjun Rao", row.conductedBy.getText().toString());
            assertEquals(View.VISIBLE, row.deleteImage.getVisibility());

            row.deleteImage.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Are you sure about leaving this Morning strength?", shadowOf(dialog).getMessage().toString());
            // Kept so the wait can compare references: it ends only when a newly loaded home page
            // object replaces this one.
            HomePageDO first = home.homePage;
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.waitFor(() -> home.homePage != first);

            // BT1's enrolled count as the server stores it after the leave.
            assertEquals("11", AppTestSupport.SERVER.store().batchList(CLUB, "BT1").get(0).getAsJsonObject()
                    .get("totalEnrolled").getAsString());
            assertEquals(0, home.homePage.getBatchListInfo().size());
            assertEquals(View.VISIBLE, home.noBatchLabel.getVisibility());
            assertEquals("You are yet to join a batch", home.noBatchLabel.getText().toString());
        } finally {
            try {
                // Runs even when an assertion fails, putting member 101 back in BT1 as the other
                // tests expect.
                AppTestSupport.SERVER.store().joinBatch(CLUB, "101", "BT1");
            } catch (RuntimeException stillJoined) {
                // the leave did not happen
            }
        }
    }
}
