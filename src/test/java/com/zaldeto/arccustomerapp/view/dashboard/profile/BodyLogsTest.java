/*
 * Covers body measurements for a signed-in member: the list opened from its home tile, adding and
 * editing through the measurement form, the graph for each measurement type, deleting a row, and
 * converting between centimetres and inches. Assertions read both the screen and the test server's
 * store for user 101 at club-andheri. The conversion case removes its added measurement straight
 * from the store because the blank-form case expects two stored. A reflection helper reads a
 * snackbar's text while it is still queued, before the view shows it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** The body measurements from their home tile: add, edit, graph and delete; a blank form is refused. */
@RunWith(AppTestRunner.class)
public class BodyLogsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /**
     * Reads the measurement list straight from the test server's store for user 101 at
     * club-andheri, so assertions see what was saved rather than what the screen shows.
     */
    private static JsonArray storedMeasurements() {
        return AppTestSupport.SERVER.store().bodyLogs().answer("client-measurement-list/", "club-andheri",
                Map.of("CustomerUserId", "101")).getAsJsonObject().getAsJsonArray("clientMeasurements");
    }

    private static MeasurementsListActivity openMeasurements() throws Exception {
        Intent opened = ProfileFormsTest.tapHomeTile("Measurements");
        MeasurementsListActivity list = AppTestSupport.launch(MeasurementsListActivity.class, opened);
        // Waits on both the rows and the graph label, since a non-empty list alone does not mean
        // the graph label is set; the recycler is then laid out 4000 pixels tall so the rows used
        // below have bound holders.
        AppTestSupport.waitFor(() -> !list.measurements.isEmpty() && list.graphLabel.getText().length() > 0);
        list.measurementsRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.measurementsRecycler.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The text of the snackbar the last show() queued (the view shows it later, on the looper's clock). */
    private static String queuedSnackbarText() throws Exception {
        // SnackbarManager and its members are not public, so the helper reaches them through
        // reflection.
        Class<?> managerClass = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        java.lang.reflect.Method getInstance = managerClass.getDeclaredMethod("getInstance");
        getInstance.setAccessible(true);
        Object manager = getInstance.invoke(null);
        String text = null;
        // Checks the showing record, then the queued one; each non-null record overwrites text, so
        // a queued snackbar wins over the current one, and null comes back when neither exists.
        for (String name : new String[] {"currentSnackbar", "nextSnackbar"}) {
            java.lang.reflect.Field field = managerClass.getDeclaredField(name);
            field.setAccessible(true);
            Object record = field.get(manager);
            if (record == null)
                continue;
            java.lang.reflect.Field callback = record.getClass().getDeclaredField("callback");
            callback.setAccessible(true);
            // The record holds its callback through a WeakReference; if that has been cleared, get
            // returns null and the next step throws.
            Object managerCallback = ((java.lang.ref.WeakReference<?>) callback.get(record)).get();
            // The callback is an inner object of the bar, and this field holds the owning
            // Snackbar, whose view carries the message in snackbar_text.
            java.lang.reflect.Field bar = managerCallback.getClass().getDeclaredField("this$0");
            bar.setAccessible(true);
            text = ((TextView) ((com.google.android.material.snackbar.Snackbar) bar.get(managerCallback)).getView()
                    .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
        }
        return text;
    }

    @Test
    public void measurementsAreAddedInInchesEditedGraphedAndDeleted() throws Exception {
        MeasurementsListActivity list = openMeasurements();
        // The first row is the 05 Feb 2025 measurement, and the graph starts on Weight.
        assertEquals("05 Feb 2025", list.measurements.get(0).getMeasureDate());
        assertEquals("Weight", list.graphLabel.getText().toString());

        list.findViewById(com.ydl.gsfitness.R.id.btnAddMeasurement).performClick();
        OTMeasurementActivity add = AppTestSupport.launch(OTMeasurementActivity.class, shadowOf(list).getNextStartedActivity());
        add.weightInput.setText("77");
        // Switching to inches before the waist is typed means 34 is read as inches.
        add.inchesRadio.setChecked(true);
        add.waistInput.setText("34");
        add.submitButton.performClick();
        AppTestSupport.waitFor(add::isFinishing);
        JsonObject added = storedMeasurements().get(0).getAsJsonObject();
        // 34 inches times 2.54 is 86.36 centimetres, stored as "86" while the unit field records
        // "IN".
        assertEquals("86", added.get("waist").getAsString());
        assertEquals("IN", added.get("measureUnit").getAsString());
        ((android.widget.Spinner) list.findViewById(com.ydl.gsfitness.R.id.spMeasurementType)).setSelection(1);
        AppTestSupport.waitFor(() -> list.graphLabel.getText().toString().equals("Waist"));
        assertEquals("Waist", list.graphLabel.getText().toString());
        // Three waist points, one for each measurement now in the store.
        assertEquals(3, AppTestSupport.SERVER.store().bodyLogs().answer("client-measurement-graph/", "club-andheri",
                Map.of("CustomerUserId", "101", "MeasurementType", "waist")).getAsJsonObject().getAsJsonArray("values").size());

        list.measurementsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        OTMeasurementActivity edit = AppTestSupport.launch(OTMeasurementActivity.class, shadowOf(list).getNextStartedActivity());
        // The form opens pre-filled with that row's saved weight, 78.
        assertEquals("78", edit.weightInput.getText().toString());
        edit.weightInput.setText("76.5");
        edit.submitButton.performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        // The edited measurement is the second in the stored list, behind the one added above.
        assertEquals("76.5", storedMeasurements().get(1).getAsJsonObject().get("weightKG").getAsString());

        // The delete icon sits inside the row; confirming the dialog's positive button removes the
        // 05 Jan 2025 measurement from the list and the store alike, leaving two in each.
        list.measurementsRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(com.ydl.gsfitness.R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> list.measurements.stream().noneMatch(m -> m.getMeasureDate().equals("05 Jan 2025")));
        assertEquals(2, list.measurements.size());
        assertEquals(2, storedMeasurements().size());
        assertFalse(storedMeasurements().toString().contains("05 Jan 2025"));
    }

    @Test
    public void aDecimalWaistSwitchedToInchesAndBackIsSentInCentimetres() throws Exception {
        MeasurementsListActivity list = openMeasurements();
        list.findViewById(com.ydl.gsfitness.R.id.btnAddMeasurement).performClick();
        OTMeasurementActivity add = AppTestSupport.launch(OTMeasurementActivity.class, shadowOf(list).getNextStartedActivity());
        // 100.2 cm shown in inches is 100.2 / 2.54 = 39.448..., rounded to two places as 39.45.
        add.waistInput.setText("100.2");
        add.inchesRadio.setChecked(true);
        assertEquals("39.45", add.waistInput.getText().toString());
        add.cmRadio.setChecked(true);
        // Back in centimetres, 39.45 x 2.54 = 100.203, shown as a whole 100, and 100 is what gets
        // stored with unit "CM".
        assertEquals("100", add.waistInput.getText().toString());
        add.submitButton.performClick();
        AppTestSupport.waitFor(add::isFinishing);
        JsonObject added = storedMeasurements().get(0).getAsJsonObject();
        assertEquals("100", added.get("waist").getAsString());
        assertEquals("CM", added.get("measureUnit").getAsString());
        // the other cases count on the club's two measurements
        AppTestSupport.SERVER.store().bodyLogs().answer("update-client-measurement/", "club-andheri", Map.of("CustomerUserId", "101",
                "Action", "delete", "MeasurementId", added.get("measurementId").getAsString()));
    }

    @Test
    public void aBlankMeasurementIsRefusedOnTheFormAndNothingIsSent() throws Exception {
        MeasurementsListActivity list = openMeasurements();
        list.findViewById(com.ydl.gsfitness.R.id.btnAddMeasurement).performClick();
        OTMeasurementActivity add = AppTestSupport.launch(OTMeasurementActivity.class, shadowOf(list).getNextStartedActivity());
        // Submitting with every field still empty.
        add.submitButton.performClick();
        // The message is read from the manager right away, because the snackbar only appears once
        // the main looper runs.
        assertEquals("Fill the details", queuedSnackbarText());
        // Half a second of real time plus an idle main looper gives any request or finish the
        // chance to happen before asserting that none did.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        assertEquals(2, storedMeasurements().size());
    }
}
