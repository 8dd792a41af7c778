/*
 * Drives the personal records screen for a signed-in member: opening it from its home tile,
 * filtering it by body part, and loading a second page once the scroll view reaches its end. Each
 * case waits for the screen's records list to fill from the backend before touching views, and
 * lays out the recycler or scroller by hand so rows are bound and scroll positions take effect.
 * The paging case replaces the session with a different club and member, saved through
 * PrefsManager, before it launches the screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.model.personalReport.PersonalReportDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter.PersonalRecordHolder;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileFormsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The personal records from their home tile. */
@RunWith(AppTestRunner.class)
public class PersonalRecordsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @Test
    public void thePersonalRecordsTileShowsEachExercisesBestSet() throws Exception {
        // tapHomeTile returns the intent the tile started without launching it, so the target
        // class is checked here and the screen is then launched from that intent.
        Intent opened = ProfileFormsTest.tapHomeTile("Personal Records");
        assertEquals(PersonalRecordsActivity.class.getName(), opened.getComponent().getClassName());
        PersonalRecordsActivity screen = AppTestSupport.launch(PersonalRecordsActivity.class, opened);
        // Records load asynchronously; reading records.get(0) before this would fail on an empty
        // list.
        AppTestSupport.waitFor(() -> !screen.records.isEmpty());
        PersonalReportDO bench = (PersonalReportDO) screen.records.get(0);
        assertEquals("Flat bench press", bench.getExerciseName());
        // A measure 1080 wide and at most 4000 tall lets the recycler bind row 0, whose labels are
        // read below.
        screen.recordsRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        screen.recordsRecycler.layout(0, 0, 1080, screen.recordsRecycler.getMeasuredHeight());
        PersonalRecordHolder row = (PersonalRecordHolder) screen.recordsRecycler.findViewHolderForAdapterPosition(0);
        // Row 0 is the bench press; its best set shows the weight with "Kg" and the repetitions
        // with "RM".
        assertEquals("40 Kg", row.kgText.getText().toString());
        assertEquals("10 RM", row.rmText.getText().toString());
        assertEquals("Chest", row.bodyPartText.getText().toString());
    }

    @Test
    public void theBodyPartFilterShowsOnlyThePickedPartsRecords() throws Exception {
        // An empty intent is enough here, since this case does not go through the home tile.
        PersonalRecordsActivity screen = AppTestSupport.launch(PersonalRecordsActivity.class,
                new Intent());
        AppTestSupport.waitFor(() -> !screen.records.isEmpty());
        // The filter button shows the body-part picker in bodyPartsContainer; idling the main
        // looper lets that fragment transaction run so findFragmentById finds it.
        screen.findViewById(com.ydl.gsfitness.R.id.filterBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BodyPartSelectionFragment filter = (BodyPartSelectionFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.ydl.gsfitness.R.id.bodyPartsContainer);
        AppTestSupport.waitFor(() -> !filter.bodyParts.isEmpty());
        // the member's sets of a part without weights or reps (cardio) set no record
        int cardio = 0;
        // Linear search for the "Cardio" entry; if no entry has that name the index runs past the
        // list and get throws.
        while (!((BodyPartDO) filter.bodyParts.get(cardio)).getBodyPartName().equals("Cardio"))
            cardio++;
        filter.bodyPartsList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        filter.bodyPartsList.layout(0, 0, 1080, filter.bodyPartsList.getMeasuredHeight());
        // Clicking the row picks Cardio, and Apply reloads the records for that part only, which
        // leaves the list empty and shows the no-data text.
        filter.bodyPartsList.findViewHolderForAdapterPosition(cardio).itemView.performClick();
        filter.getView().findViewById(com.ydl.gsfitness.R.id.btnApply).performClick();
        AppTestSupport.waitFor(() -> screen.records.isEmpty());
        assertEquals(View.VISIBLE, screen.noDataText.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfRecords() throws Exception {
        // a Bandra member with twelve records: ten on the first page
        AppTestSupport.freshInstall();
        // The store's login answer for this mobile number is parsed into an AuthenticationDO and
        // saved as the session; commit writes it before the screen starts and reads it.
        AppTestSupport.chooseClub("club-bandra", "GS Fitness Bandra");
        PrefsManager.saveAuthentication(new Gson().fromJson(
                AppTestSupport.SERVER.store().loginByMobile("club-bandra", "9800000201", ""), AuthenticationDO.class));
        PrefsManager.commit();
        PersonalRecordsActivity screen = AppTestSupport.launch(PersonalRecordsActivity.class, new Intent());
        // Ten of twelve records arrive on the first page; totalCount of 12 is what tells the
        // screen more remain.
        AppTestSupport.waitFor(() -> screen.records.size() == 10);
        assertEquals(12, screen.totalCount);
        NestedScrollView scroller = screen.findViewById(com.ydl.gsfitness.R.id.nestedScroller);
        scroller.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        scroller.layout(0, 0, 1080, 400);
        // With a 400-pixel viewport, scrolling to the measured height of the scroller's only child
        // brings the bottom into view, which fetches the last two records and makes "Hip thrust"
        // the twelfth.
        scroller.scrollTo(0, scroller.getChildAt(0).getMeasuredHeight());
        AppTestSupport.waitFor(() -> screen.records.size() == 12);
        assertEquals(12, screen.records.size());
        assertEquals("Hip thrust", ((PersonalReportDO) screen.records.get(11)).getExerciseName());
    }
}
