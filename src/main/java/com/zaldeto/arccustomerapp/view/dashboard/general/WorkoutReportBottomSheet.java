/*
 * Bottom sheet for choosing a start date and an end date for a workout report. onAttach takes the
 * DateRangeListener from the parent fragment or, when there is none, from the activity, and
 * onDetach clears it. onCreateView keeps the inflated fields and buttons in public members.
 * onViewCreated sets the title and gives each field and button a WorkoutReportClickListener built
 * with this sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public class WorkoutReportBottomSheet extends com.google.android.material.bottomsheet.h {
    public View rootView;
    public TextView titleView;
    public EditText startDateField, endDateField;
    public Button submitButton, cancelButton;
    /**
     * Null while the sheet is detached. The owner must implement DateRangeListener, or the cast in
     * onAttach throws ClassCastException.
     */
    public DateRangeListener callback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            callback = (DateRangeListener) parentFragment;
        } else {
            callback = (DateRangeListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.app_bottom_workoutreport, viewGroup, false);
        LinearLayout mainContainer = rootView.findViewById(R.id.mainContainer);
        titleView = rootView.findViewById(R.id.titleTxt);
        startDateField = rootView.findViewById(R.id.selectStartDateEt);
        endDateField = rootView.findViewById(R.id.selectEndDateTxt);
        submitButton = rootView.findViewById(R.id.btnSubmit);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        AppUtils.applyBoldFont(getContext(), titleView, cancelButton, submitButton
        );
        return rootView;
    }

    @Override
    public final void onDetach() {
        this.callback = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        // The title mentions a 20-day maximum only when the app's package name matches the one
        // checked here, ignoring case.
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch")) {
            titleView.setText("Select Date (Max 20 days)");
        } else {
            titleView.setText("Select Date");
        }
        // Each view gets its own index, 0 to 3, passed together with this sheet to
        // WorkoutReportClickListener.
        startDateField.setOnClickListener(new WorkoutReportClickListener(this, 0));
        endDateField.setOnClickListener(new WorkoutReportClickListener(this, 1));
        submitButton.setOnClickListener(new WorkoutReportClickListener(this, 2));
        cancelButton.setOnClickListener(new WorkoutReportClickListener(this, 3));
    }
}
