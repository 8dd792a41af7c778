/*
 * Fetches the member's statistics once on creation. When the CustomerStatsDO event arrives, it
 * hands the body-part sessions to a CourseAdapter on a vertical list, with a MultiCallbackHandler
 * given code 0 and 2 as the last argument. Errors are shown only when the ErrorResponse names this
 * class. The handlers run only between the register in onStart and the unregister in onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The member's statistics (customer-stats/, ProfileCallback 23): the sessions of each body part; a tap on one
 * opens its details (BodyStatsDetailsActivity, through MultiCallbackHandler).
 */
public class ProfileStatisticsActivity extends AppCompatActivity {
    public View menuAnchorView;
    public CustomerStatsDO profileStats;
    public RecyclerView statsRecycler;
    public PageIndicatorView pageIndicator;
    public int currentPosition;
    public Runnable autoScrollRunnable;
    /**
     * Created along with the activity on the main thread, so it posts to the main looper.
     */
    public final Handler autoScrollHandler = new Handler();
    public View mainContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_statistics);
        mainContainer = findViewById(R.id.mainContainer);
        menuAnchorView = findViewById(R.id.navBarTitle);
        statsRecycler = findViewById(R.id.statsRV);
        statsRecycler.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // Progress stays until the success handler or a matching error dismisses it; an error
        // naming another class leaves it showing.
        AppUtils.showProgress(this);
        BodyStatsRepository.apiService.getCustomerStats(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new ProfileCallback(new BodyStatsRepository(this), 23));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(CustomerStatsDO stats) {
        AppUtils.dismissProgressDialog(this);
        profileStats = stats;
        // Each result sets a new adapter, replacing any earlier one.
        statsRecycler.setAdapter(new CourseAdapter(this, stats.getBodyPartSessions(), new MultiCallbackHandler(this, 0), 2));
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Every registered subscriber receives each ErrorResponse, so the class name filters out
        // errors meant for other screens.
        if (response.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Failed to load data", 0);
        }
    }
}
