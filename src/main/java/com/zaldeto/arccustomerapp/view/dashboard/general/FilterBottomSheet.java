package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The exercise filter sheet: the body parts, a page at a time from the server, to pick from. The
 * picks are kept in the static filters for the next sheet; submit reports them to the host (the
 * parent fragment or the activity, a SelectionListener), clear reports none.
 */
public class FilterBottomSheet extends com.google.android.material.bottomsheet.h {
    public static ArrayList filters = new ArrayList();
    public static boolean isMultiSelect = true;
    public SelectionListener listener;
    public RecyclerView recyclerView;
    public int page = 1;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        listener = (SelectionListener) (parent != null ? parent : context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filter_bottom_sheet, container, false);
        recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CommunityListAdapter(this, filters, 0));
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager));
        view.findViewById(R.id.btnSubmit).setOnClickListener(new SubmitClickListener(this, 0));
        view.findViewById(R.id.btnClear).setOnClickListener(new SubmitClickListener(this, 1));
        // The body parts are asked for once; a later sheet shows them with the picks kept
        if (filters.isEmpty()) {
            page = 1;
            loadPage();
        }
        return view;
    }

    public final void loadPage() {
        new WorkoutBo(getContext(), getClass().getName()).loadBodyParts(page);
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

    @Subscribe
    public void onFiltersLoaded(AppFilterDO[] page) {
        filters.addAll(Arrays.asList(page));
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }
}
