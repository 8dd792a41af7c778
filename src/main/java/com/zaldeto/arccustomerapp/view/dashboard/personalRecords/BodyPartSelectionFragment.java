/*
 * Fragment placed over PersonalRecordsActivity that lists the body parts from the member's stats.
 * On Apply it writes the picked ids into the activity's filter, starts a reload and removes
 * itself. The stats call starts in onCreateView, but the EventBus subscription starts only in
 * onStart, so the list fills only when the reply arrives after onStart. The ticked state lives on
 * each BodyPartDO in the list shared with the adapter, and apply reads it from there.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Picks body parts for personal records: the body parts the member worked (customer-stats/), a tap ticks or
 * unticks one (home ActionClickListener 12), Apply loads the records of those picked (all when none is).
 */
public class BodyPartSelectionFragment extends Fragment {
    public RecyclerView bodyPartsList;
    /**
     * Raw list shared with CommunityListAdapter. It holds BodyPartDO items and is filled in place,
     * so the adapter keeps seeing it.
     */
    public final ArrayList bodyParts = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_body_part_selection, container, false);
        bodyPartsList = view.findViewById(R.id.bodyPartsRV);
        bodyPartsList.setLayoutManager(new LinearLayoutManager(getContext()));
        bodyPartsList.setAdapter(new CommunityListAdapter(this, bodyParts, 4));
        view.findViewById(R.id.btnApply).setOnClickListener(v -> apply());
        // The reply comes back as a CustomerStatsDO event to onStatsEvent.
        BodyStatsRepository.apiService.getCustomerStats(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new ProfileCallback(new BodyStatsRepository(getActivity()), 23));
        return view;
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
    public void onStatsEvent(CustomerStatsDO stats) {
        Gson gson = new Gson();
        // Each reply replaces the whole list, so earlier ticks are dropped.
        bodyParts.clear();
        for (BodyPartStatsDO part : stats.getBodyPartSessions())
            bodyParts.add(gson.fromJson(gson.toJson(part), BodyPartDO.class));
        bodyPartsList.getAdapter().notifyDataSetChanged();
    }

    private void apply() {
        ArrayList<String> picked = new ArrayList<>();
        // Collects the ids of ticked parts in list order; for example, ticks on ids 3 and 7 give
        // "3,7", and no ticks give an empty string.
        for (Object part : bodyParts)
            if (((BodyPartDO) part).isBodyPartSelected())
                picked.add(((BodyPartDO) part).getBodyPartId());
        // The host must be PersonalRecordsActivity; any other host throws ClassCastException here.
        PersonalRecordsActivity screen = (PersonalRecordsActivity) getActivity();
        screen.bodyPartIds = String.join(",", picked);
        // Back to page 1, so that the records reply clears the old rows before adding the filtered
        // page.
        screen.page = 1;
        screen.loadRecords();
        // Removes itself from the container once the reload has started.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
