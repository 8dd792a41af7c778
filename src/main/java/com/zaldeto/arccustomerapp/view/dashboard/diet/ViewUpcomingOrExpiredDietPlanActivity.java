/*
 * Lists the member's diet plans of one kind, upcoming or expired, chosen once in onCreate from the
 * launching intent's "mode" extra. onCreate binds the list to the shared plans list, then asks
 * DietBo for the plan history, with this screen as its listener and a progress dialog showing.
 * DietBo answers on onDietResult, which refills plans in place and refreshes the list, or on
 * onDietError, which shows the message in the empty-state text. Both answers dismiss the progress
 * dialog, and onDestroy dismisses it again for a screen closed before any answer.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanAdapter;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.ArrayList;

/**
 * The member's diet plans still to come ("mode" extra UpcomingPlans) or, otherwise, those that
 * ended, each with its start date and PDF.
 */
public class ViewUpcomingOrExpiredDietPlanActivity extends AppCompatActivity implements DietBoListener {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public String planType = "ExpiredPlans";
    // The plan that course ActionClickListener's case 10 opens again
    public String planId = "", planName = "";
    /**
     * Filled in place and never replaced, because this same list object is handed to the adapter
     * in onCreate.
     */
    public final ArrayList<CustomerDietPlanDO.DietPlanDO> plans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_list);
        // A missing extra gives null, which equalsIgnoreCase treats as no match, so any mode
        // except UpcomingPlans (in any letter case) keeps ExpiredPlans.
        if ("UpcomingPlans".equalsIgnoreCase(getIntent().getStringExtra("mode")))
            planType = "UpcomingPlans";
        boolean upcoming = planType.equals("UpcomingPlans");
        ((TextView) findViewById(R.id.navBarTitle)).setText(upcoming ? "Upcoming Plans" : "Expired Plans");
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DietPlanAdapter(this, plans, planType));
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        // The flag picks upcoming or past plans; the result arrives later on onDietResult or
        // onDietError, which close the dialog just shown.
        dietBo.getDietPlanHistory(upcoming, 1);
    }

    /** Opens the plan of this type, id and name again: what it shows belongs to the diet plans' issue. */
    public void openPlan(String planType, String planId, String planName) {
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        plans.clear();
        plans.addAll(DietBoCallback.read(response, CustomerDietPlanDO.class).getDietPlans());
        recyclerView.getAdapter().notifyDataSetChanged();
        // An empty answer puts a fixed message in the empty-state text, for example when the
        // member has no expired plans.
        if (plans.isEmpty()) {
            emptyText.setText("No plans here");
            AppUtils.showViews(emptyText);
        }
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        emptyText.setText(message);
        AppUtils.showViews(emptyText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
