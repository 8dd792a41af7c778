/*
 * Lists the trainers from the static trainers field in a RecyclerView inside the shared list-sheet
 * layout. The hosting activity is taken as the TrainerSelectListener when the sheet attaches.
 * LiveTrainerAdapter is given the sheet itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.LiveTrainerAdapter;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The club's trainers to pick the one whose session is given feedback; trainers is set by the
 * screen before the sheet is shown, and a row's tap (ItemClickListener 4) opens the form.
 */
public class TrainerSelectBottomSheet extends com.google.android.material.bottomsheet.h {
    public static List<LiveTrainerDO> trainers;
    public TrainerSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement
        // TrainerSelectListener, so only such screens can show this sheet.
        listener = (TrainerSelectListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_sheet, container, false);
        ((TextView) view.findViewById(R.id.sheetTitle)).setText(R.string.lbl_select_trainer);
        RecyclerView rows = view.findViewById(R.id.rvSheetRows);
        rows.setLayoutManager(new LinearLayoutManager(getActivity()));
        // trainers is read when the view is created, so it must be set before the sheet is shown;
        // the adapter gets this sheet, not the activity.
        rows.setAdapter(new LiveTrainerAdapter(this, trainers));
        view.findViewById(R.id.closeBtn).setOnClickListener(v -> r(false, false));
        AppUtils.hideViews(view.findViewById(R.id.lblApply));
        return view;
    }
}
