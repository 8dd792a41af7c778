package com.zaldeto.arccustomerapp.view.dashboard.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ChartViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The body stats and workout reports from their home tiles. */
@RunWith(RobolectricTestRunner.class)
public class BodyStatsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @Test
    public void theExerciseGraphTileChartsTheBestSetOfEachDay() throws Exception {
        Intent opened = ProfileFormsTest.tapHomeTile("Exercise Graph");
        assertEquals(ExerciseGraphActivity.class.getName(), opened.getComponent().getClassName());
        ExerciseGraphActivity screen = AppTestSupport.launch(ExerciseGraphActivity.class, opened);
        AppTestSupport.waitFor(() -> !screen.graphs.isEmpty());
        WorkoutVolumeGraphDO.VolumeGraph bench = (WorkoutVolumeGraphDO.VolumeGraph) screen.graphs.get(0);
        assertEquals("Flat bench press", bench.getName());
        assertEquals(1, bench.getVolumeGraphValues().size());
        assertEquals(40, (int) bench.getVolumeGraphValues().get(0).getValue());
        screen.graphsRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        screen.graphsRecycler.layout(0, 0, 1080, screen.graphsRecycler.getMeasuredHeight());
        ChartViewHolder row = (ChartViewHolder) screen.graphsRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Personal record - 40 Kg x 10", row.prLabel.getText().toString());
    }
}
