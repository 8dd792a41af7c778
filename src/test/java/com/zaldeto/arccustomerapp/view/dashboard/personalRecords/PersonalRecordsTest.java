package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.personalReport.PersonalReportDO;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter.PersonalRecordHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileFormsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The personal records from their home tile. */
@RunWith(RobolectricTestRunner.class)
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
        Intent opened = ProfileFormsTest.tapHomeTile("Personal Records");
        assertEquals(PersonalRecordsActivity.class.getName(), opened.getComponent().getClassName());
        PersonalRecordsActivity screen = AppTestSupport.launch(PersonalRecordsActivity.class, opened);
        AppTestSupport.waitFor(() -> !screen.records.isEmpty());
        PersonalReportDO bench = (PersonalReportDO) screen.records.get(0);
        assertEquals("Flat bench press", bench.getExerciseName());
        screen.recordsRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        screen.recordsRecycler.layout(0, 0, 1080, screen.recordsRecycler.getMeasuredHeight());
        PersonalRecordHolder row = (PersonalRecordHolder) screen.recordsRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("40 Kg", row.kgText.getText().toString());
        assertEquals("10 RM", row.rmText.getText().toString());
        assertEquals("Chest", row.bodyPartText.getText().toString());
    }
}
