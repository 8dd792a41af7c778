package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Bundle;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Plays the member's workout (the exercises of the body parts "ids", logged in the check-in
 * "checkInID") one exercise after another, each for its time (its set minutes, or a minute a
 * set), with the workout's time running; the log button opens the current exercise's log.
 */
public class AutoPlayExerciseScreenActivity extends AppCompatActivity {
    public TextView timerLabel;
    public TextView timerText;
    public TextView exerciseText, targetText, nextText;
    public List<WorkoutDO> workouts;
    public WorkoutListAdapter adapter;
    public int currentExercise;
    public boolean finished;
    public Date startDate;
    public String checkInId = "";
    public final Handler handler = new Handler();
    private final Runnable advance = this::nextExercise;
    // The YouTube player of the exercise's video, once it is ready (VideoPlayerListener case 5)
    public e youTubePlayer;
    // The video player that VideoReadyListener plays the video in
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView;
    // Full screen of the video (ClickDispatcher case 5 enters it): the toggle's icon and the player's layout
    public boolean isFullScreen;
    public ImageView fullScreenIcon;
    public View playerLayout;
    // The set being logged (MultiCallbackAdapter's set log) and the current exercise's type and log
    public String exerciseType = "", distanceUnit = "", workoutLogId = "", setNumber = "", setId = "", weight = "",
            reps = "", weightUnit = "", caloriesBurned = "", duration = "", timeUnit = "", distance = "", level = "",
            speed = "", calorieUnit = "", stepCount = "", heartRate = "", difficulty = "", side = "", rounds = "",
            videoTime = "", note = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_play_exercise);
        timerLabel = findViewById(R.id.timerLabel);
        timerText = findViewById(R.id.timerTxt);
        exerciseText = findViewById(R.id.exerciseNameTxt);
        targetText = findViewById(R.id.exerciseDetailsTxt);
        nextText = findViewById(R.id.nextTxt);
        if (getIntent().getStringExtra("checkInID") != null)
            checkInId = getIntent().getStringExtra("checkInID");
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
        findViewById(R.id.logSetBtn).setOnClickListener(view -> {
            if (adapter != null && !finished)
                adapter.startWorkout(currentExercise);
        });
        EventBus.getDefault().register(this);
        new WorkoutBo(this).loadExercise(getIntent().getStringExtra("ids"), checkInId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        finished = true;
        handler.removeCallbacks(advance);
    }

    @Subscribe
    public void onWorkoutLoaded(ExercisesDO exercisesDO) {
        EventBus.getDefault().unregister(this);
        workouts = exercisesDO.getWorkouts();
        adapter = new WorkoutListAdapter(this, workouts, null, checkInId, false);
        startDate = new Date();
        scheduleTimeRefresh();
        showExercise(0);
    }

    private void showExercise(int position) {
        if (position >= workouts.size()) {
            finished = true;
            exerciseText.setText("Workout complete");
            targetText.setText("");
            nextText.setText("");
            return;
        }
        currentExercise = position;
        WorkoutDO workout = workouts.get(position);
        exerciseText.setText(workout.getCustomerWorkoutExercise());
        targetText.setText(workout.getCustomerWorkoutExerciseReps().isEmpty()
                ? workout.getCustomerWorkoutExerciseTime() + " mins"
                : workout.getCustomerWorkoutExerciseSets() + " sets x " + workout.getCustomerWorkoutExerciseReps() + " reps");
        nextText.setText(position + 1 < workouts.size() ? "Next: " + workouts.get(position + 1).getCustomerWorkoutExercise() : "");
        handler.postDelayed(advance, seconds(workout) * 1000L);
    }

    /** How long an exercise plays: its set minutes, or a minute a set. */
    private static int seconds(WorkoutDO workout) {
        try {
            if (!workout.getCustomerWorkoutExerciseTime().isEmpty())
                return Integer.parseInt(workout.getCustomerWorkoutExerciseTime()) * 60;
            return Integer.parseInt(workout.getCustomerWorkoutExerciseSets()) * 60;
        } catch (NumberFormatException e) {
            return 60;
        }
    }

    public final void nextExercise() {
        showExercise(currentExercise + 1);
    }

    /** The next tick of the workout's time, a second from now, while the workout plays. */
    public void scheduleTimeRefresh() {
        if (finished)
            return;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        handler.postDelayed(new androidx.appcompat.view.menu.h(this, format, format.format(new Date()),
                format.format(startDate), 11), 1000);
    }

    // Leaves the full screen that ClickDispatcher case 5 entered: icon, bars, orientation and layout back
    public void exitFullScreen() {
        if (fullScreenIcon != null)
            fullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null)
            getSupportActionBar().show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerLayout.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        playerLayout.setLayoutParams(layoutParams);
        isFullScreen = false;
    }

    /** "Start the workout?" answered Yes (DialogActionListener 28): the stored set is logged, which starts it. */
    public static void onExitConfirmed(AutoPlayExerciseScreenActivity activity) {
        activity.logSet(activity.setId);
    }

    /** Answered No: the set stays unlogged and the exercise plays on. */
    public static void onExitCancelled(AutoPlayExerciseScreenActivity activity) {
    }

    /** Logs the set whose values the set log stored, for the current exercise; its reply closes the progress. */
    public void logSet(String setId) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        new WorkoutBo(this, getClass().getName()).logExercise(workouts.get(currentExercise).getCustomerWorkoutExerciseId(),
                note, reps, weight, duration, checkInId, setId, setNumber, timeUnit, distance, caloriesBurned, distanceUnit,
                calorieUnit, weightUnit, "", speed, heartRate, level, "", "", stepCount, "");
        com.zaldeto.arccustomerapp.utils.AppUtils.showProgress(this);
    }

    @Subscribe
    public void onSetLogged(BaseResponseDO responseDO) {
        // another screen's reply while the workout still loads is not this screen's set
        if (workouts == null)
            return;
        EventBus.getDefault().unregister(this);
        com.zaldeto.arccustomerapp.utils.AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName()))
            onSetLogged(null);
    }
}
