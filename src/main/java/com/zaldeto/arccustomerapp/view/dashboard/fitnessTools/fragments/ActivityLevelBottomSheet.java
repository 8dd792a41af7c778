/*
 * Shows a bottom sheet listing five activity levels, each with a name, a description and a
 * multiplier. newInstance fills a shared static list, and onViewCreated hands that list to a
 * CommunityListAdapter in mode 1. onAttach takes the parent fragment, or otherwise the hosting
 * context, as the ActivityLevelCallback listener, and onDetach clears it again. The layout's
 * submit button is hidden, and the title is set in code.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesstools.ActivityLevelDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

public class ActivityLevelBottomSheet extends BottomSheetDialogFragment {
    /**
     * Static, so every instance shares it and it outlives any one sheet. It is null until
     * newInstance first runs.
     */
    public static ArrayList activityLevels;
    public RecyclerView list;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the sheet is attached.
     */
    public ActivityLevelCallback listener;
    public Button submitButton;

    // Builds the activity levels shown by the sheet.
    public static ActivityLevelBottomSheet newInstance() {
        // The list is static and rebuilt on every call. onViewCreated reads it and calls this
        // again if it is missing. Multipliers run from 1.2 to 1.9.
        activityLevels = new ArrayList<>();
        activityLevels.add(new ActivityLevelDO("Sedentary", "little or no exercise", 1.2));
        activityLevels.add(new ActivityLevelDO("Lightly active", "light exercise/sports 1-3 days/week", 1.375));
        activityLevels.add(new ActivityLevelDO("Moderately active", "moderate exercise/sports 3-5 days/week", 1.55));
        activityLevels.add(new ActivityLevelDO("Very active", "hard exercise/sports 6-7 days a week", 1.725));
        activityLevels.add(new ActivityLevelDO("Extra active", "very high intensity exercise/sports & a physical job", 1.9));
        return new ActivityLevelBottomSheet();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            listener = (ActivityLevelCallback) getParentFragment();
        } else {
            listener = (ActivityLevelCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.days_bottom_sheet_view, container, false);
        list = view.findViewById(R.id.list);
        submitButton = view.findViewById(R.id.btnSubmit);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);
        ((TextView) view.findViewById(R.id.titleTxt)).setText("Select your activity level");
        AppUtils.hideViews(submitButton);
        return view;
    }

    @Override
    public final void onDetach() {
        // Clearing the reference before the superclass detaches keeps the sheet from holding on to
        // its host afterwards.
        listener = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getContext();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter mode 1 shows activityLevels, which newInstance fills if it is still missing.
        if (activityLevels == null) {
            newInstance();
        }
        // The adapter gets this sheet as its host. TitleDescriptionViewHolder later casts that
        // host back to ActivityLevelBottomSheet to get a context.
        list.setAdapter(new CommunityListAdapter(this, activityLevels, 1));
    }
}
