package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The workout categories under categoryId (the exercise library's, "1", when a link or the workout
 * reminder gives none), from the club's categories (membership-categories/ with CategoryId), in
 * BatchSlotAdapter's category grid: a tap (ClickDispatcher 8) opens a body part's exercises, an
 * other-fitness activity or the categories under a workout category, in the member's check-in. The
 * close button is ClickDispatcher 6. A TRACK_WORKOUT link also gives its challengeId and taskId.
 */
public class WorkoutActivity extends AppCompatActivity implements FitnessCenterListener {
    public String categoryId = "1", challengeId = "", taskId = "";
    public final List<SubscriptionCategoryDO> categories = new ArrayList<>();
    public RecyclerView categoryRecycler;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").isEmpty())
            categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().getStringExtra("challengeId") != null)
            challengeId = getIntent().getStringExtra("challengeId");
        if (getIntent().getStringExtra("taskId") != null)
            taskId = getIntent().getStringExtra("taskId");
        emptyText = findViewById(R.id.emptyTxt);
        findViewById(R.id.closeBtn).setOnClickListener(new ClickDispatcher(this, 6));
        categoryRecycler = findViewById(R.id.categoryRV);
        categoryRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // the check-in the category's sets are logged in (AppApplication.checkInId: the home page's check-in)
        categoryRecycler.setAdapter(new BatchSlotAdapter(categories, this, AppApplication.checkInId));

        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        repository.callback = this;
        AppUtils.showProgress(this);
        repository.getFCMembershipCategories(AppApplication.otTrainerId, categoryId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    @Override
    public void onMembershipsLoaded(MembershipListDO model) {
        AppUtils.dismissProgressDialog(this);
        categories.clear();
        if (model.getMembershipPlans() != null)
            categories.addAll(model.getMembershipPlans());
        categoryRecycler.getAdapter().notifyDataSetChanged();
        emptyText.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBatchListLoaded(BatchListDO model) {
    }

    @Override
    public void onError2(String message) {
        AppUtils.dismissProgressDialog(this);
        emptyText.setVisibility(View.VISIBLE);
    }
}
