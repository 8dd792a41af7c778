/*
 * Keeps one trainer list that the grid adapter was built with, refills it from bus events and
 * reloads it whenever the tab is shown again. Showing the tab calls
 * FitnessCenterRepository.getAllTrainers, and the TrainerListDO reply reaches onTrainersLoaded,
 * which swaps the list's contents in place and redraws the grid. A tapped trainer comes back
 * through onResult and opens TrainerProfileActivity. The FitnessCenterListener callbacks only
 * dismiss a progress dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

// The Trainers tab: the club's trainers (trainer-list/), asked for each time the tab is shown; a
// trainer opens their profile. The batch list it asks for comes back here. The personal-training
// parts of the tab are filled in by their own issue.
public class PersonalTrainingView extends Fragment implements FitnessCenterListener, StatusCallback {
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;
    public String selectedItem = "";
    // A personal training session asked for (ActionDispatcher 7): the request and its session
    public String requestType, sessionId;
    public RecyclerView trainersList;
    public TextView emptyText;
    /**
     * The list is final and shared with LiveTrainerAdapter, so new data goes in by clear and
     * addAll and the adapter sees it without being rebuilt.
     */
    public final List<LiveTrainerDO> trainers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_trainers_list, container, false);
        AppUtils.hideViews(view.findViewById(R.id.backBtn), view.findViewById(R.id.filterBtn), view.findViewById(R.id.sortBtn));
        emptyText = view.findViewById(R.id.emptyText);
        trainersList = view.findViewById(R.id.recyclerView);
        // Shows three trainers per row.
        trainersList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        trainersList.setAdapter(new LiveTrainerAdapter(getActivity(), trainers, "", this, true));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart comes after onCreateView, so the views exist before any trainer event can
        // arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged runs only when the hidden state flips. Each show sends a new request
        // with empty arguments, and a hide does nothing.
        if (!hidden)
            new FitnessCenterRepository(getContext()).getAllTrainers("", "", "");
    }

    @Subscribe
    public void onTrainersLoaded(TrainerListDO trainerList) {
        trainers.clear();
        trainers.addAll(trainerList.getTrainers());
        // The whole set changed, so the whole grid is redrawn rather than single items.
        trainersList.getAdapter().notifyDataSetChanged();
        // The label text is set on every load and its visibility follows the new list: zero
        // trainers shows it, one or more hides it.
        emptyText.setText("No trainers found");
        if (trainers.isEmpty())
            AppUtils.showViews(emptyText);
        else
            AppUtils.hideViews(emptyText);
    }

    /**
     * A trainer was tapped (LiveTrainerAdapter).
     */
    @Override
    public void onResult(String trainerUserId, String type) {
        // The type argument is ignored, so every tap opens the profile, keyed by the extra name
        // "TrainerId".
        Intent intent = new Intent(getActivity(), TrainerProfileActivity.class);
        intent.putExtra("TrainerId", trainerUserId);
        startActivity(intent);
    }

    @Override
    public void onEvent(int code, String text, int progress) {
    }

    @Override
    public void onMembershipsLoaded(MembershipListDO model) {
        AppUtils.dismissProgressDialog(getContext());
    }

    @Override
    public void onBatchListLoaded(BatchListDO model) {
        AppUtils.dismissProgressDialog(getContext());
    }

    @Override
    public void onError2(String message) {
        AppUtils.dismissProgressDialog(getContext());
    }
}
