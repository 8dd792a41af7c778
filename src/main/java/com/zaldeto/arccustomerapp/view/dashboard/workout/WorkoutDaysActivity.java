package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The member's workout plan: its days, each with the body parts it trains; a day opens its
 * exercises (logged in the check-in "checkInID"), the action button the plan's PDF.
 */
public class WorkoutDaysActivity extends AppCompatActivity {
    public View loadingView, contentView, footerView, emptyView, actionButton;
    public TextView headerView;
    public RecyclerView daysList;
    public WOPlansDO plan;
    public String checkInId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_days);
        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        headerView = findViewById(R.id.headerTxt);
        daysList = findViewById(R.id.daysRV);
        footerView = findViewById(R.id.footerTxt);
        emptyView = findViewById(R.id.emptyTxt);
        actionButton = findViewById(R.id.pdfBtn);
        daysList.setLayoutManager(new LinearLayoutManager(this));
        if (getIntent().getStringExtra("checkInID") != null)
            checkInId = getIntent().getStringExtra("checkInID");
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
        actionButton.setOnClickListener(view -> startActivity(new Intent(this, WorkoutPdfActivity.class)));
        AppUtils.hideViews(contentView, emptyView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        new WorkoutBo(this).loadPlans();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPlansLoaded(WOPlansDO[] plans) {
        AppUtils.hideViews(loadingView);
        if (plans.length == 0) {
            AppUtils.showViews(emptyView);
            return;
        }
        plan = plans[0];
        AppUtils.showViews(contentView);
        headerView.setText(plan.getWorkoutPlanName());
        ((TextView) footerView).setText(plan.getWorkoutPlanDaysInAWeek() + " days a week");
        actionButton.setVisibility(plan.getWorkoutPlanPdf().isEmpty() ? View.GONE : View.VISIBLE);
        daysList.setAdapter(new WorkoutAdapter(this, plan.getWorkoutDays(), 2));
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.hideViews(loadingView);
        AppUtils.showViews(emptyView);
    }
}
