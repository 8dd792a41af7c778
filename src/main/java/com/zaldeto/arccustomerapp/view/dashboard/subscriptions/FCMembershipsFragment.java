/*
 * Loads the plans once when the view is created, passing this class's name to
 * FitnessCenterRepository, and takes the reply from EventBus, which is registered only between
 * onStart and onStop. isLoading is set before the request and cleared by the first reply or
 * matching error, so later plan arrays are dropped. The plans then fill the adapter, or the empty
 * text shows, and a tapped row's position indexes plans in openPlan.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.MembershipPlanAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The plans of one membership category (membership-plans/), for the trainer and batch that the
 * memberships screen passes in its arguments; a plan opens its details, from which it is bought.
 */
public class FCMembershipsFragment extends Fragment {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public String categoryId, trainerId, batchId;
    public boolean isFromSignUp, isLoading;
    public List plans = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fc_memberships, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyText = rootView.findViewById(R.id.emptyText);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // All four reads need non-null arguments; absent keys give empty ids and false.
        categoryId = getArguments().getString("categoryId", "");
        trainerId = getArguments().getString("trainerId", "");
        batchId = getArguments().getString("batchId", "");
        isFromSignUp = getArguments().getBoolean("isFromSignUp", false);
        isLoading = true;
        AppUtils.showProgress(getContext());
        // onErrorEvent compares against the class name given here, so only this request's failures
        // reach it.
        new FitnessCenterRepository(getContext(), getClass().getName()).getMembershipPlans(categoryId, trainerId, batchId);
        return rootView;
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

    // The plans come as an array, so no other screen's list (the home tab's live trainers) is taken for them
    @Subscribe
    public void onPlansLoaded(SubscriptionDetailsDO[] list) {
        if (!isLoading)
            return;
        isLoading = false;
        AppUtils.dismissProgressDialog(getContext());
        // The array is copied into a new list, which the adapter and openPlan share.
        plans = new ArrayList(Arrays.asList(list));
        recyclerView.setAdapter(new MembershipPlanAdapter(this, plans));
        // An empty array hides the list and shows the empty text, and a non-empty one does the
        // reverse, so only one of the two is visible.
        if (plans.isEmpty()) {
            AppUtils.hideViews(recyclerView);
            AppUtils.showViews(emptyText);
        } else {
            AppUtils.showViews(recyclerView);
            AppUtils.hideViews(emptyText);
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Errors for other class names are ignored; a matching one ends loading and shows the
        // empty text without touching the list.
        if (response.getClassName().equals(getClass().getName())) {
            isLoading = false;
            AppUtils.dismissProgressDialog(getContext());
            AppUtils.showViews(emptyText);
        }
    }

    public final void openPlan(int position) {
        Intent intent = new Intent(getContext(), UserSubscriptionDetailActivity.class);
        // position must be within plans; the plan's id, with "buySubscription" true, opens its
        // details for purchase.
        intent.putExtra("membershipId", ((SubscriptionDetailsDO) plans.get(position)).getMembershipPlanId());
        intent.putExtra("buySubscription", true);
        intent.putExtra("trainerId", trainerId);
        intent.putExtra("batchId", batchId);
        intent.putExtra("isFromSignUp", isFromSignUp);
        // The payment switch travels as the string "1" or "0", not as a boolean.
        intent.putExtra("isPaymentEnabled", AppApplication.isPaymentEnabled ? "1" : "0");
        startActivity(intent);
    }
}
