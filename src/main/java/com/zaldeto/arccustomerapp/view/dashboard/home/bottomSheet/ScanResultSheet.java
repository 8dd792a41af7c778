package com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.ydl.gsfitness.R;

/**
 * The check-in sheet of a QR scan: the member enters the body temperature, and submit (case 9 of
 * ActionClickListener) hands it to the screen that showed the sheet, its parent fragment or else
 * its activity.
 */
public class ScanResultSheet extends com.google.android.material.bottomsheet.h {
    public ScanResultSheetListener listener;
    public ViewGroup rootView;
    public EditText temperatureInput;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        listener = (ScanResultSheetListener) (parent != null ? parent : context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.scan_result_sheet, container, false);
        temperatureInput = rootView.findViewById(R.id.temperatureInput);
        rootView.findViewById(R.id.submitBtn).setOnClickListener(new ActionClickListener(this, 9));
        return rootView;
    }
}
