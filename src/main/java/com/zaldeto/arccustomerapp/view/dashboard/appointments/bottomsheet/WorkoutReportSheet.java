/*
 * A bottom sheet for picking a start and end date, with submit and cancel buttons. onAttach picks
 * the dismiss listener from the parent fragment or, failing that, the host context. onCreateView
 * inflates the layout and binds the views, and onViewCreated sets the title and gives each of the
 * four views a WorkoutReportClickListener that carries this sheet and an index. The views and the
 * startDate and endDate strings are public fields, so any code holding the sheet, including each
 * click listener, can reach them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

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
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public class WorkoutReportSheet extends BottomSheetDialogFragment {
    public View rootView;
    public BottomSheetDismissListener listener;
    // get widget
    public TextView titleView;
    public EditText startDateField, endDateField;
    public Button submitButton;
    public Button cancelButton;
    // global
    public String startDate = "", endDate = "";

    /**
     * The host must implement BottomSheetDismissListener, or the cast throws ClassCastException
     * during attach. A parent fragment takes priority over the activity, so a sheet shown from a
     * fragment reports to that fragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // set listener
        Fragment parent = getParentFragment();
        if (parent != null) {
            listener = (BottomSheetDismissListener) parent;
        } else {
            listener = (BottomSheetDismissListener) context;
        }
    }

    /**
     * Any exception while inflating or binding is printed and swallowed. The method then returns
     * whatever rootView holds, and some view fields may still be null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.app_bottom_workoutreport, container, false);
            LinearLayout mainContainer = (LinearLayout) rootView.findViewById(R.id.mainContainer);
            titleView = (TextView) rootView.findViewById(R.id.titleTxt);
            startDateField = (EditText) rootView.findViewById(R.id.selectStartDateEt);
            endDateField = (EditText) rootView.findViewById(R.id.selectEndDateTxt);
            submitButton = (Button) rootView.findViewById(R.id.btnSubmit);
            cancelButton = (Button) rootView.findViewById(R.id.btnCancel);
            // Only the title and the two buttons get the bold font; the date fields keep the
            // layout's font.
            AppUtils.applyBoldFont(getContext(), titleView, cancelButton, submitButton);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * The listener is cleared before super.onDetach so the sheet stops referring to its host once
     * detached.
     */
    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * This relies on onCreateView having bound every view field; a null field here throws
     * NullPointerException.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        titleView.setText("Select Date");
        // The index tells the shared listener which view was tapped: 0 for start date, 1 for end
        // date, 2 for submit, 3 for cancel.
        startDateField.setOnClickListener(new WorkoutReportClickListener(this, 0));
        endDateField.setOnClickListener(new WorkoutReportClickListener(this, 1));
        submitButton.setOnClickListener(new WorkoutReportClickListener(this, 2));
        cancelButton.setOnClickListener(new WorkoutReportClickListener(this, 3));
    }

    // The short name the screens show a sheet by (DialogFragment.show)
    public final void y(FragmentManager manager, String tag) {
        show(manager, tag);
    }

}
