package com.zaldeto.arccustomerapp.view.dashboard.workout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.MyActivitiesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.WeightRepsViewHolder;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The workout jobs, each from its tap after sign-in, served by the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutJobsTest {

    private AppHomePageActitvity dashboard;

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    /** The home tab, once its home page (and with it the member's check-in) has come. */
    private HomeFragment homeTab() throws Exception {
        dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) dashboard.homeFragment;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static String rowName(RecyclerView list, int position) {
        layOut(list);
        return ((WorkoutListHolder) list.findViewHolderForAdapterPosition(position)).nameText.getText().toString();
    }

    @Test
    public void startWorkoutOpensMyActivitiesWithTheWorkoutOfTheDay() throws Exception {
        homeTab().getView().findViewById(R.id.startWorkoutBtn).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MyActivitiesActivity.class.getName(), opened.getComponent().getClassName());

        MyActivitiesActivity screen = AppTestSupport.launch(MyActivitiesActivity.class, opened);
        WorkoutListFragment list = (WorkoutListFragment) screen.getSupportFragmentManager().findFragmentByTag("111");
        AppTestSupport.waitFor(() -> list.adapter != null);
        assertEquals(4, list.adapter.getItemCount());
        assertEquals("Flat bench press", rowName(list.workoutRecycler, 0));
        assertEquals("Treadmill run", rowName(list.workoutRecycler, 3));
    }

    /** The log of the day's first exercise (Flat bench press), opened from its row in My Activities. */
    private LogWOActivity benchPressLog() throws Exception {
        homeTab().getView().findViewById(R.id.startWorkoutBtn).performClick();
        MyActivitiesActivity screen = AppTestSupport.launch(MyActivitiesActivity.class, shadowOf(dashboard).getNextStartedActivity());
        WorkoutListFragment list = (WorkoutListFragment) screen.getSupportFragmentManager().findFragmentByTag("111");
        AppTestSupport.waitFor(() -> list.adapter != null);
        layOut(list.workoutRecycler);
        list.workoutRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        LogWOActivity log = AppTestSupport.launch(LogWOActivity.class, shadowOf(screen).getNextStartedActivity());
        AppTestSupport.waitFor(() -> log.exerciseLog != null);
        return log;
    }

    @Test
    public void aSetLoggedForAnExerciseShowsUnderTodaysLogBesideTheLastOnes() throws Exception {
        LogWOActivity log = benchPressLog();
        // the sets of the member's last chest day show as the last log
        assertEquals(View.VISIBLE, log.lastLogCard.getVisibility());
        assertEquals(2, log.lastLogRecycler.getAdapter().getItemCount());
        assertEquals(0, log.currentLogRecycler.getAdapter().getItemCount());

        log.addNewSetBtn.performClick();
        log.etReps.setText("10");
        log.etWeight.setText("42.5");
        ExercisesLogDO shown = log.exerciseLog;
        log.btnSubmitSet.performClick();
        AppTestSupport.waitFor(() -> log.exerciseLog != shown);

        JsonArray stored = AppTestSupport.SERVER.store().setLogs("club-andheri", "101", "EX1", "CI-101-1");
        assertEquals(1, stored.size());
        assertEquals("42.5", stored.get(0).getAsJsonObject().get("poundage").getAsString());
        layOut(log.currentLogRecycler);
        WeightRepsViewHolder row = (WeightRepsViewHolder) log.currentLogRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("42.5 kg", row.weightValue.getText().toString());
        assertEquals("10", row.repsValue.getText().toString());
    }
}
