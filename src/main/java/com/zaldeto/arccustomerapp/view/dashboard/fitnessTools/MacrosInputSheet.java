package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;

/**
 * The custom split of the day's calories, in percent of carbs, protein and fats; its submit
 * (ActionClickListener 4) checks the three and hands them to the host (listener).
 */
public class MacrosInputSheet extends BottomSheetDialogFragment {
    public EditText carbsInput, proteinInput, fatsInput;
    public MacrosListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (MacrosListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.macros_input_sheet, container, false);
        carbsInput = view.findViewById(R.id.etCarbs);
        proteinInput = view.findViewById(R.id.etProtein);
        fatsInput = view.findViewById(R.id.etFats);
        view.findViewById(R.id.btnSubmit).setOnClickListener(new ActionClickListener(this, 4));
        return view;
    }
}
