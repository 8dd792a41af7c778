/*
 * Loads the member's personal-training subscriptions once, in onCreate, and hands the list to a
 * new adapter; the reply comes back as a bus event while the screen is started. isLoading is set
 * before the request and cleared by the first list or by an error for this class, so at most one
 * list is taken per request. The empty label follows the size of that list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Personal training: the member's personal-training subscriptions (pt-subscriptions/), as
 * DashboardMultiTypeAdapter's type 10 cards; a card opens its details.
 */
public class PersonalTrainingActivity extends AppCompatActivity {
    public RelativeLayout mainContainer;
    public RecyclerView recyclerView;
    public TextView emptyText;
    /**
     * True from the request until its first list or error; while it is false, incoming lists are
     * dropped.
     */
    public boolean isLoading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_training);
        mainContainer = findViewById(R.id.mainContainer);
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.backBtn).setOnClickListener(new ActionClickListener(this, 14));
        isLoading = true;
        AppUtils.showProgress(this);
        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        FitnessCenterRepository.api.getPTSubscriptions(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new FCListCallback(repository, 33));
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

    // Lists of other kinds go out on the same bus: only the reply to this screen's request is taken
    @Subscribe
    public void onSubscriptionsLoaded(List<PTCustomerSubscriptions> subscriptions) {
        // Generic types are erased at run time, so any List posted on the bus reaches this method
        // and the flag, not the element type, decides. For example, a second list after the first
        // arrives with isLoading false and returns here.
        if (!isLoading)
            return;
        isLoading = false;
        AppUtils.dismissProgressDialog(this);
        // Type 10 makes each row a subscription card. The adapter is built once per load rather
        // than updated, since only one list is taken.
        recyclerView.setAdapter(new DashboardMultiTypeAdapter(this, subscriptions, 10));
        if (subscriptions.isEmpty())
            AppUtils.showViews(emptyText);
        else
            AppUtils.hideViews(emptyText);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        if (response.getClassName().equals(getClass().getName())) {
            // Because the flag is cleared here, a list that arrives after a failure is ignored and
            // the screen stays on its snackbar.
            isLoading = false;
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Unable to load data", 0);
        }
    }
}
