package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.FilterBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.SelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseActionHandler;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The exercises of the member's workout of the day for some body parts (the "ids" or "bodyPartId"
 * extra; none: all of them), logged in the check-in "checkInID". The filter sheet picks other body
 * parts; a row's menu removes an exercise or edits its sets; play runs them one after another.
 */
public class ExercisesActivity extends AppCompatActivity implements ExerciseActionHandler, SelectionListener,
        com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutLogCallback {
    // The exercise carousel that ExerciseCarouselRunnable turns and ExerciseScrollListener follows
    public RecyclerView pagerRecycler;
    public PageIndicatorView indicatorSpinner;
    public int currentPage;
    public final Handler autoScrollHandler = new Handler();
    public ExerciseCarouselRunnable autoScrollRunnable;

    public ExercisesDO workoutResponse;
    // The same workout, under the name the set dialogs (ActionDispatcher) read; the sets they save or change
    public ExercisesDO workoutDetail;
    public String workoutId = "";
    public int selectedWorkoutPosition, selectedSetPosition;
    public WorkoutListAdapter adapter;
    public RecyclerView exercisesRecycler;
    public TextView titleText, emptyText;
    public String screenIds = "", bodyPartIds = "", checkInId = "";
    public boolean performanceFlow;
    public com.zaldeto.arccustomerapp.model.workout.AlertConfigDO alertConfig;
    public String checkoutId = "", checkoutToken = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);
        titleText = findViewById(R.id.titleTxt);
        emptyText = findViewById(R.id.emptyTxt);
        exercisesRecycler = findViewById(R.id.exercisesRV);
        exercisesRecycler.setLayoutManager(new LinearLayoutManager(this));
        String ids = getIntent().getStringExtra("ids");
        screenIds = ids != null ? ids : getIntent().getStringExtra("bodyPartId") != null ? getIntent().getStringExtra("bodyPartId") : "";
        bodyPartIds = screenIds;
        checkInId = getIntent().getStringExtra("checkInID");
        if (checkInId == null || checkInId.equals(""))
            checkInId = AppApplication.checkInId;
        performanceFlow = getIntent().getBooleanExtra("performanceFlow", false);
        titleText.setText(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "Exercises");
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
        findViewById(R.id.filterBtn).setOnClickListener(view -> new FilterBottomSheet().y(getSupportFragmentManager(), "FILTER"));
        findViewById(R.id.playBtn).setOnClickListener(view -> {
            Intent intent = new Intent(this, AutoPlayExerciseScreenActivity.class);
            intent.putExtra("ids", bodyPartIds);
            intent.putExtra("checkInID", checkInId);
            startActivity(intent);
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Asked again each time, so the sets logged on the log screen show on return
        loadWorkout();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final void loadWorkout() {
        AppUtils.showProgress(this);
        new WorkoutBo(this).loadExercise(bodyPartIds, checkInId);
    }

    @Subscribe
    public void onWorkoutLoaded(ExercisesDO exercisesDO) {
        AppUtils.dismissProgressDialog(this);
        workoutResponse = workoutDetail = exercisesDO;
        adapter = new WorkoutListAdapter(this, exercisesDO.getWorkouts(), this, checkInId, performanceFlow);
        exercisesRecycler.setAdapter(adapter);
        emptyText.setVisibility(exercisesDO.getWorkouts().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
        if (getClass().getName().equals(errorResponse.getClassName()))
            AppUtils.showInfoToast(this, errorResponse.getMessage());
    }

    /** The edit item of a row's menu: the exercise's sets, on its log. */
    public final void editExercise(int position) {
        adapter.startWorkout(position);
    }

    public final void updateCurrentPage(int position) {
        currentPage = position;
        indicatorSpinner.setSelection(position);
    }

    @Override
    public final void onMultipleSelected(String values, String bodyParts) {
        bodyPartIds = bodyParts;
        loadWorkout();
    }

    /** Cleared: the screen's own body parts again, none picked on the sheet. */
    @Override
    public final void onSingleSelected(String values) {
        for (Object filter : FilterBottomSheet.filters)
            ((AppFilterDO) filter).setSelected(false);
        bodyPartIds = values.isEmpty() ? screenIds : values;
        loadWorkout();
    }

    /** An exercise was removed: the workout again, without it. */
    @Override
    public final void onEmptyResponse() {
        loadWorkout();
    }

    @Override
    public final void onErrorMessage(String message) {
        AppUtils.showInfoToast(this, message);
    }

    @Override
    public final void onRecordLoaded(RecordDO recordDO) {
    }

    @Override
    public final void onExerciseLogLoaded(ExercisesLogDO exerciseLogDO) {
    }

    /** Positive on the finish dialog: the exercises are done and the screen closes. */
    public static void finishExercises(ExercisesActivity activity) {
        activity.finish();
    }
}
