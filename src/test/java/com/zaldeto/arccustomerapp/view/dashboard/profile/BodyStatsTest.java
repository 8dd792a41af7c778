/*
 * Opens the workout report screens a signed-in member reaches from home tiles and from the
 * recorded-workouts list: the exercise graph, statistics per body part and their details, and the
 * workout and cardio analyses. Each case launches a screen from the intent the previous step
 * started, waits for its data field to be set, then lays out the recycler through layOut so the
 * first rows are bound and can be read or clicked. Where navigation leads is checked through the
 * next started intent and its extras rather than by launching the last screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.DetailedStatsViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.BodyPartViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ChartViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The body stats and workout reports from their home tiles. */
@RunWith(AppTestRunner.class)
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
        // graphs fills asynchronously; each entry is one exercise with a series of daily values.
        AppTestSupport.waitFor(() -> !screen.graphs.isEmpty());
        WorkoutVolumeGraphDO.VolumeGraph bench = (WorkoutVolumeGraphDO.VolumeGraph) screen.graphs.get(0);
        assertEquals("Flat bench press", bench.getName());
        // Only one day carries bench press sets, so the series has a single point, that day's best
        // set at 40 kg.
        assertEquals(1, bench.getVolumeGraphValues().size());
        assertEquals(40, (int) bench.getVolumeGraphValues().get(0).getValue());
        screen.graphsRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        screen.graphsRecycler.layout(0, 0, 1080, screen.graphsRecycler.getMeasuredHeight());
        ChartViewHolder row = (ChartViewHolder) screen.graphsRecycler.findViewHolderForAdapterPosition(0);
        // The row's label pairs that 40 kg with the set's ten repetitions.
        assertEquals("Personal record - 40 Kg x 10", row.prLabel.getText().toString());
    }

    /**
     * Measures the list 1080 wide and at most 4000 tall, then lays it out at its measured height
     * so the rows near the top get bound holders.
     */
    private static void layOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void aRecordedSessionOpensTheStatsOfTheBodyPartsWorked() throws Exception {
        // the home tab's last-workout card: the latest day with a workout recorded
        TotalCheckInsActivity checkIns = AppTestSupport.launch(TotalCheckInsActivity.class, new Intent()
                .putExtra("type", "RECORDED_WORKOUTS"));
        // Both the stats and at least one row must be present before the list is laid out,
        // otherwise position 0 has no holder to click.
        AppTestSupport.waitFor(() -> checkIns.detailedStats != null && checkIns.checkInAdapter.getItemCount() > 0);
        layOut(checkIns.checkInRecycler);
        ((DetailedStatsViewHolder) checkIns.checkInRecycler.findViewHolderForAdapterPosition(0)).containerLayout.performClick();
        // Tapping the day starts ProfileStatisticsActivity, which is then launched from that same
        // intent so it gets the same extras.
        Intent opened = shadowOf(checkIns).getNextStartedActivity();
        assertEquals(ProfileStatisticsActivity.class.getName(), opened.getComponent().getClassName());

        ProfileStatisticsActivity screen = AppTestSupport.launch(ProfileStatisticsActivity.class, opened);
        // profileStats stays null until the day's statistics load.
        AppTestSupport.waitFor(() -> screen.profileStats != null);
        // the seed's bench press sets were logged at the check-in of six days ago, a run at yesterday's: one chest
        // session, one cardio
        layOut(screen.statsRecycler);
        // Position 0 is Chest with a count of 1, and the adapter holds exactly two parts.
        StatsViewHolder chest = (StatsViewHolder) screen.statsRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Chest", chest.titleView.getText().toString());
        assertEquals("1", chest.countView.getText().toString());
        assertEquals(2, screen.statsRecycler.getAdapter().getItemCount());
        chest.containerView.performClick();
        // Tapping a part passes its statistics as JSON in the "data" extra; parsing that back with
        // Gson gives body part BP1.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(BodyStatsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("BP1", new com.google.gson.Gson().fromJson(details.getStringExtra("data"), BodyPartStatsDO.class).getBodyPartId());
    }

    @Test
    public void theWorkoutAnalysisTileCountsEachBodyPartsSessionsAndVolume() throws Exception {
        Intent opened = ProfileFormsTest.tapHomeTile("Workout Analysis");
        BodyPartAnalysisActivity screen = AppTestSupport.launch(BodyPartAnalysisActivity.class, opened);
        // analysisData stays null until loaded; only Chest appears in this analysis, and its first
        // volume point adds both sets, 420 + 400 = 820.
        AppTestSupport.waitFor(() -> screen.analysisData != null);
        layOut(screen.bodyPartsRecycler);
        BodyPartViewHolder chest = (BodyPartViewHolder) screen.bodyPartsRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Chest", chest.bodyPartText.getText().toString());
        assertEquals("1 Check-Ins", chest.checkInsText.getText().toString());
        assertEquals(1, screen.bodyPartsRecycler.getAdapter().getItemCount());
        // 12 x 35 kg and 10 x 40 kg
        assertEquals(820, (int) screen.analysisData.getVolumeGraphs().get(0).getVolumeGraphValues().get(0).getValue());
        chest.container.performClick();
        // Tapping the part starts the check-ins list, carrying the part's id BP1 in the
        // "bodyPartId" extra.
        Intent checkIns = shadowOf(screen).getNextStartedActivity();
        assertEquals(TotalCheckInsActivity.class.getName(), checkIns.getComponent().getClassName());
        assertEquals("BP1", checkIns.getStringExtra("bodyPartId"));
    }

    @Test
    public void theCardioAnalysisTileCountsTheRuns() throws Exception {
        // The cardio tile opens the same analysis activity as the workout tile; here its single
        // row is the treadmill run with one session.
        BodyPartAnalysisActivity screen = AppTestSupport.launch(BodyPartAnalysisActivity.class,
                ProfileFormsTest.tapHomeTile("Cardio Analysis"));
        AppTestSupport.waitFor(() -> screen.analysisData != null);
        layOut(screen.bodyPartsRecycler);
        BodyPartViewHolder run = (BodyPartViewHolder) screen.bodyPartsRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Treadmill run", run.bodyPartText.getText().toString());
        assertEquals("1 Sessions", run.checkInsText.getText().toString());
        assertEquals(20, (int) screen.analysisData.getVolumeGraphs().get(0).getVolumeGraphValues().get(0).getValue());
    }
}
