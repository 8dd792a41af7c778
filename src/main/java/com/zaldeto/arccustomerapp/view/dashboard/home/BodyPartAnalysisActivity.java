/*
 * Loads one workout analysis for the member named by the "customerUserId" extra and fills two
 * lists from the reply. onCreate builds the views, shows a progress dialog and enqueues the
 * request. The result comes in through the two @Subscribe methods, which hear the bus only between
 * onStart and onStop. onSuccessEvent fills the session list and the volume graphs. onErrorEvent
 * handles only the failures addressed to this class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.SmoothNestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.BodyPartAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.VolumeGraphAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * The member's workout analysis of the "screen" extra (wtAnalysis: the body parts worked, cardioAnalysis: the
 * cardio exercises, runningAnalysis): each one's sessions (BodyPartAdapter; a body part's row opens its
 * check-ins) and its volume by day (VolumeGraphAdapter), from workout-analysis/ (ProfileCallback 5).
 */
public class BodyPartAnalysisActivity extends AppCompatActivity {
    public SmoothNestedScrollView scrollView;
    public LinearLayoutManager layoutManager;
    public int page = 1;
    public int scrollMode;
    public WorkoutReportDO analysisData;
    public LinearLayout volumeGraphLayout;
    public RecyclerView bodyPartsRecycler, graphsRecycler;
    public TextView noDataText;
    public View mainContainer;
    public String screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_part_analysis);
        // A missing "screen" extra falls back to "wtAnalysis". The same value picks the title
        // below, is sent as the analysis kind and is handed to BodyPartAdapter.
        screen = getIntent().getStringExtra("screen") == null ? "wtAnalysis" : getIntent().getStringExtra("screen");
        mainContainer = findViewById(R.id.mainContainer);
        scrollView = findViewById(R.id.scrollView);
        volumeGraphLayout = findViewById(R.id.volumeGraphLayout);
        noDataText = findViewById(R.id.noDataLbl);
        bodyPartsRecycler = findViewById(R.id.bodyPartsRV);
        bodyPartsRecycler.setLayoutManager(new LinearLayoutManager(this));
        graphsRecycler = findViewById(R.id.graphsRV);
        layoutManager = new LinearLayoutManager(this);
        graphsRecycler.setLayoutManager(layoutManager);
        ((TextView) findViewById(R.id.navBarTitle)).setText(screen.equals("cardioAnalysis") ? "Cardio Analysis"
                : screen.equals("runningAnalysis") ? "Running Analysis" : "Workout Analysis");
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        AppUtils.showProgress(this);
        // Nothing is done with the reply here; this screen learns the result only through its
        // @Subscribe methods.
        BodyStatsRepository.apiService.getWorkoutAnalysis(AppConstants.apiKey, "application/x-www-form-urlencoded",
                getIntent().getStringExtra("customerUserId"), screen).enqueue(new ProfileCallback(new BodyStatsRepository(this), 5));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so the bus holds this activity
        // only while it is started; registering twice without unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(WorkoutReportDO report) {
        AppUtils.dismissProgressDialog(this);
        analysisData = report;
        // Each list is copied into a new ArrayList, so each adapter holds its own list and not the
        // report's.
        bodyPartsRecycler.setAdapter(new BodyPartAdapter(this, new ArrayList(report.getBodyPartSessions()), screen));
        graphsRecycler.setAdapter(new VolumeGraphAdapter(this, new ArrayList(report.getVolumeGraphs()), "Volume"));
        // An empty graph list hides the whole graph section, and an empty session list shows the
        // no-data label instead. For example, 3 sessions and 0 graphs leave the list shown, the
        // graphs hidden and the label gone.
        volumeGraphLayout.setVisibility(report.getVolumeGraphs().isEmpty() ? View.GONE : View.VISIBLE);
        noDataText.setVisibility(report.getBodyPartSessions().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // An ErrorResponse event reaches every registered subscriber of that type, so only the
        // events whose class name is this activity's are handled here.
        if (response.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Failed to load data", 0);
        }
    }

    /** Brings the picked body part's row (a chart's slice; the first when none is picked) into view. */
    public void selectBodyPart(int index, boolean noneSelected) {
        // Only the index is read. The list scrolls just far enough to bring that row on screen.
        bodyPartsRecycler.scrollToPosition(index);
    }
}
