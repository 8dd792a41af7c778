/*
 * Drives the weight log and the goals screens through their real UI and checks each step both on
 * the screen's list and in the test server's body-log store. Each test begins with a signed-in
 * member and closes every activity afterwards. The helpers read a stored list straight from the
 * server, lay a RecyclerView out at a fixed size so its rows exist, and fill the weight bottom
 * sheet. The weight part runs first and is closed before the goals screen opens, so dialogs from
 * one screen are not mistaken for the other's.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The weight log and the goals from their home tiles: list, add, change and delete. */
@RunWith(AppTestRunner.class)
public class WeightGoalsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /**
     * Asks the store's body-log handler for an endpoint as member 101 of the club would, and
     * returns the named array of its JSON answer. Assertions built on this read the server side,
     * not the screen.
     */
    private static JsonArray stored(String endpoint, String list) {
        return AppTestSupport.SERVER.store().bodyLogs().answer(endpoint, "club-andheri",
                Map.of("CustomerUserId", "101")).getAsJsonObject().getAsJsonArray(list);
    }

    /**
     * Robolectric lays nothing out by itself, so the list is measured to exactly 1080 by 1920 and
     * laid out before a row is requested. A position that was not bound within that height gives a
     * null holder, and the call then throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void submitWeight(WeightListsActivity log, String weight) throws Exception {
        // Adding and editing both open this sheet, and it is taken as the latest dialog, so it
        // must be the most recent dialog shown.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sheet.findViewById(R.id.etWeight)).setText(weight);
        sheet.findViewById(R.id.btnSubmit).performClick();
        // The wait ends only when the first entry carries the new weight, which relies on the list
        // keeping the newest entry at position 0.
        AppTestSupport.waitFor(() -> log.weights.size() > 0 && log.weights.get(0).getWeightKG().equals(weight));
    }

    @Test
    public void weightsAndGoalsAreListedAddedChangedAndDeleted() throws Exception {
        WeightListsActivity log = AppTestSupport.launch(WeightListsActivity.class, ProfileFormsTest.tapHomeTile("Log Weight"));
        // other tests' measurements stay in the store: the list is what it keeps
        AppTestSupport.waitFor(() -> !log.weights.isEmpty());
        // Read once the screen has its list, so the stored count and the shown count can be
        // compared directly.
        int logged = stored("customer-weight-list/", "clientMeasurements").size();
        // Kept so that, after the new entry is deleted, the store's first weight can be checked to
        // be this one again.
        String latest = log.weights.get(0).getWeightKG();
        assertEquals(logged, log.weights.size());

        log.findViewById(R.id.btnAddWeight).performClick();
        submitWeight(log, "76.4");
        assertEquals(logged + 1, log.weights.size());
        // Row 0 is the 76.4 just added, and tapping it opens the same sheet for editing. The count
        // stays at logged + 1 while 76.2 replaces the value.
        row(log.weightsRecycler, 0).performClick();
        submitWeight(log, "76.2");
        assertEquals("76.2", stored("client-measurement-list/", "clientMeasurements").get(0).getAsJsonObject().get("weightKG").getAsString());

        row(log.weightsRecycler, 0).findViewById(R.id.imgDelete).performClick();
        // Confirms the delete in its alert, after which the count returns to the value read before
        // the add.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> log.weights.size() == logged);
        assertEquals(latest, stored("customer-weight-list/", "clientMeasurements").get(0).getAsJsonObject().get("weightKG").getAsString());
        // Closes the weight screen before the goals screen opens.
        AppTestSupport.closeAll();

        GoalListsActivity goals = AppTestSupport.launch(GoalListsActivity.class, ProfileFormsTest.tapHomeTile("Fitness Goals"));
        // The store starts with a single goal for this member.
        AppTestSupport.waitFor(() -> goals.goalList.size() == 1);
        goals.goalValue.setText("Run 10 km");
        goals.findViewById(R.id.btnSaveGoal).performClick();
        AppTestSupport.waitFor(() -> goals.goalList.size() == 2);
        // The new goal lands at row 0, so row 1 is the existing one, and tapping it loads its text
        // into the field for editing.
        row(goals.goalsRecycler, 1).performClick();
        assertEquals("Lose 5 kg by June", goals.goalValue.getText().toString());
        goals.goalValue.setText("Lose 6 kg by June");
        goals.findViewById(R.id.btnSaveGoal).performClick();
        // Polls the store rather than the list, since an edit leaves the count at 2.
        AppTestSupport.waitFor(() -> stored("customer-goal-list/", "customerGoalList").toString().contains("6 kg"));
        // DELETE tapped on the first row swiped open to the left
        goals.swipeCallback.actionHandler.S0(0);
        // The swipe deleted row 0, "Run 10 km", so the one goal left in the store must be the
        // edited one.
        AppTestSupport.waitFor(() -> goals.goalList.size() == 1);
        assertEquals("Lose 6 kg by June", stored("customer-goal-list/", "customerGoalList").get(0).getAsJsonObject().get("goalName").getAsString());
    }
}
