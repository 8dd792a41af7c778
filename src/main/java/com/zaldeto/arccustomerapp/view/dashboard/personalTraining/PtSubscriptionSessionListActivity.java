/*
 * Requests the sessions for the subscription and trainer ids the screen was opened with, then
 * shows one plain text row per session. loadSessions raises isLoading and sends the call. The
 * reply arrives as a bus event while the screen is started, either as a list for onSessionsLoaded
 * or as an ErrorResponse for onErrorEvent, and either one clears the flag. Missing extras come
 * through as null ids.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.personalTraining.PTSessionDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The sessions of a personal-training subscription with its trainer (pt-subscription-sessions/):
 * date, time and status of each. A failed load offers a retry.
 */
public class PtSubscriptionSessionListActivity extends AppCompatActivity {
    public RelativeLayout mainContainer;
    public ListView sessionList;
    public TextView emptyText;
    public String subscriptionId;
    public String trainerId;
    /**
     * Guard for the list reply: it is true only between a loadSessions call and its first list or
     * error.
     */
    public boolean isLoading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pt_sessions);
        mainContainer = findViewById(R.id.mainContainer);
        sessionList = findViewById(R.id.sessionList);
        emptyText = findViewById(R.id.emptyText);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        subscriptionId = getIntent().getStringExtra("subscriptionId");
        trainerId = getIntent().getStringExtra("trainerId");
        loadSessions(subscriptionId, trainerId);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void loadSessions(String subscriptionId, String trainerId) {
        // The flag is set on every call, so a repeated load is ready again to take one list.
        isLoading = true;
        AppUtils.showProgress(this);
        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        FitnessCenterRepository.api.getPTSessions(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), subscriptionId, trainerId).enqueue(new FCListCallback(repository, 35));
    }

    // Lists of other kinds go out on the same bus: only the reply to loadSessions is taken
    @Subscribe
    public void onSessionsLoaded(List<PTSessionDO> sessions) {
        // For example, a list that arrives after an error, or a second list after the first, finds
        // isLoading false and returns here.
        if (!isLoading)
            return;
        isLoading = false;
        AppUtils.dismissProgressDialog(this);
        List<String> rows = new ArrayList<>();
        for (PTSessionDO session : sessions)
            rows.add(session.getSessionDate() + ", " + session.getStartTime() + " - " + session.getStatus());
        // A new ArrayAdapter over the built strings replaces any earlier one, and
        // simple_list_item_1 shows each string as a single text line.
        sessionList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        if (rows.isEmpty())
            AppUtils.showViews(emptyText);
        else
            AppUtils.hideViews(emptyText);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        if (response.getClassName().equals(getClass().getName())) {
            // Clearing the flag on failure drops any list that still arrives for the failed
            // request.
            isLoading = false;
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 15));
        }
    }
}
