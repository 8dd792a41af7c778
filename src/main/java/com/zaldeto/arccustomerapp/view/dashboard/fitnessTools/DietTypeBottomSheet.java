/*
 * Lists the macros calculator's diet types in a SimpleListAdapter, reading the list straight from
 * the host activity and leaving the choice to taps on the rows.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.SimpleListAdapter;

/**
 * The diet types of the macros calculator (its host, listener); a tapped one (ItemClickListener 1)
 * sets the calculator's split, or opens the custom sheet.
 */
public class DietTypeBottomSheet extends BottomSheetDialogFragment {
    public MacrosCalculatorActivity listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MacrosCalculatorActivity; the cast fails for any other activity, and
        // onCreateView relies on it to read dietTypes.
        listener = (MacrosCalculatorActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.days_bottom_sheet_view, container, false);
        ((TextView) view.findViewById(R.id.titleTxt)).setText("Select your diet type");
        // A tap on a type is the choice, so the submit button is hidden.
        AppUtils.hideViews(view.findViewById(R.id.btnSubmit));
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given this sheet and the host's own list, which is filled in the host's
        // onCreate, so the types are ready before this sheet can be opened.
        list.setAdapter(new SimpleListAdapter(this, getContext(), listener.dietTypes));
        return view;
    }
}
