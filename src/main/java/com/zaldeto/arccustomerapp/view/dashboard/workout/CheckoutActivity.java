/*
 * Shows the summary of one check-in's workout. onCreate wires the views, reads the extras and
 * gives each of eight buttons a CheckoutActionListener chosen by index. It also keeps the summary
 * views hidden. Each onStart registers on EventBus and asks for the summary again, and onStop
 * unregisters. onSummaryLoaded swaps the loading views for the content. Trainer lists that arrive
 * on the bus open the trainer sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerListDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutSummaryDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSelectBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSelectListener;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The check-out screen: the summary of the workout done in the check-in "checkInID" (its length,
 * volume, records and each exercise's best set), and what to do next (CheckoutActionListener); its
 * feedback button lists the trainers to give the session's feedback to (TrainerSelectBottomSheet).
 */
public class CheckoutActivity extends AppCompatActivity implements TrainerSelectListener {
    public TextView doneButton;
    public TextView durationText;
    public RecyclerView exerciseRecycler;
    public TextView exerciseTitle;
    public View headerLayout;
    public View loadingLayout;
    public ProgressBar progressBar;
    public TextView prsText;
    public View statsLayout;
    public View summaryLayout;
    public TextView volumeText;
    public CheckoutSummaryDO checkInData;
    /**
     * campaignId starts null, while the other three start empty.
     */
    public String checkInId = "", challengeId = "", taskId = "", campaignId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        doneButton = findViewById(R.id.doneBtn);
        durationText = findViewById(R.id.durationTxt);
        exerciseRecycler = findViewById(R.id.exerciseRV);
        exerciseTitle = findViewById(R.id.exerciseTitleTxt);
        headerLayout = findViewById(R.id.headerLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        progressBar = findViewById(R.id.progressBar);
        prsText = findViewById(R.id.prsTxt);
        statsLayout = findViewById(R.id.statsLayout);
        summaryLayout = findViewById(R.id.summaryLayout);
        volumeText = findViewById(R.id.volumeTxt);
        exerciseRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra leaves the empty default in place, so checkInId, challengeId and taskId
        // are never null after onCreate.
        if (getIntent().getStringExtra("checkInID") != null)
            checkInId = getIntent().getStringExtra("checkInID");
        if (getIntent().getStringExtra("challengeId") != null)
            challengeId = getIntent().getStringExtra("challengeId");
        if (getIntent().getStringExtra("taskId") != null)
            taskId = getIntent().getStringExtra("taskId");
        // The position in this array is the action index passed to CheckoutActionListener, so
        // reordering it changes what a button does. For example, feedbackBtn is index 7 and
        // trackWorkoutBtn is index 0.
        int[] buttons = {R.id.trackWorkoutBtn, R.id.doneBtn, R.id.statsBtn, R.id.offersBtn, R.id.diaryBtn, R.id.graphBtn,
                R.id.caloriesBtn, R.id.feedbackBtn};
        for (int i = 0; i < buttons.length; i++)
            findViewById(buttons[i]).setOnClickListener(new CheckoutActionListener(this, i));
        // These six views stay hidden until onSummaryLoaded shows the same six.
        AppUtils.hideViews(summaryLayout, statsLayout, headerLayout, exerciseRecycler, exerciseTitle, doneButton);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering comes before the fetch so the reply cannot arrive before this screen
        // listens. The fetch runs on every start, including returns from other screens.
        EventBus.getDefault().register(this);
        new WorkoutBo(this).fetchCheckoutSummary(checkInId);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Events posted while the screen is stopped are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSummaryLoaded(CheckoutSummaryDO summary) {
        // The summary is kept in checkInData for code that reads it after loading.
        checkInData = summary;
        AppUtils.hideViews(loadingLayout, progressBar);
        AppUtils.showViews(summaryLayout, statsLayout, headerLayout, exerciseRecycler, exerciseTitle, doneButton);
        durationText.setText(summary.getWorkoutDuration());
        volumeText.setText(summary.getWorkoutVolume());
        prsText.setText(summary.getPersonalRecords());
        // The exercise list uses WorkoutAdapter with 0 as its third argument; WorkoutDaysActivity
        // passes 2.
        exerciseRecycler.setAdapter(new WorkoutAdapter(this, summary.getExercises(), 0));
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // The progress bar is hidden on any error. The message replaces the loading text only when
        // the error names this class.
        AppUtils.hideViews(progressBar);
        if (getClass().getName().equals(errorResponse.getClassName()))
            ((TextView) findViewById(R.id.loadingTxt)).setText(errorResponse.getMessage());
    }

    @Subscribe
    public void onTrainersLoaded(TrainerListDO trainerList) {
        // The progress dialog, if one is showing, is closed before the sheet opens.
        AppUtils.dismissProgressDialog(this);
        // The list reaches the sheet through a static field, so it is set before the sheet is
        // shown.
        TrainerSelectBottomSheet.trainers = trainerList.getTrainers();
        new TrainerSelectBottomSheet().y(getSupportFragmentManager(), "TRAINER_SHEET");
    }
}
