/*
 * Bottom sheet that reuses the weight-entry layout to ask for a distance, changing its title and
 * hint. onAttach takes the DistanceListener from the parent fragment when there is one, and from
 * the host context otherwise. DistanceSheetClickListener reads the input field and this listener
 * when a button is clicked, and onDetach clears the listener again. The static savedDistance is
 * shared by every instance and pre-fills the field when it is non-empty.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.gsfitness.R;

public class DistanceInputSheet extends com.google.android.material.bottomsheet.h {
    public Button cancelButton;
    public EditText distanceInput;
    public TextInputLayout inputLayout;
    public DistanceListener listener;
    /**
     * Static, so the value outlives any single sheet; null or empty leaves the field blank.
     */
    public static String savedDistance;
    public Button submitButton;
    public TextView titleText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_weight_add, container, false);
        // Any failure while binding views is caught and only its message is passed on, so the
        // inflated view is still returned, with only the fields bound before the failure set.
        try {
            RelativeLayout container1 = view.findViewById(com.karumi.dexter.R.id.container);
            this.titleText = view.findViewById(R.id.titleTxt);
            this.inputLayout = view.findViewById(R.id.weightTextInput);
            this.distanceInput = view.findViewById(R.id.etWeight);
            this.cancelButton = view.findViewById(R.id.btnCancel);
            this.submitButton = view.findViewById(R.id.btnSubmit);

            AppUtils.applyBoldFont(getContext(), titleText, cancelButton, submitButton);

            titleText.setText("Distance");
            inputLayout.setHint("Enter distance");

            if(savedDistance != null && !savedDistance.equalsIgnoreCase("")) {
                distanceInput.setText(savedDistance);
            }

            // Index 0 takes the submit path in DistanceSheetClickListener and index 1 takes the
            // other path.
            submitButton.setOnClickListener(new DistanceSheetClickListener(this, 0));
            cancelButton.setOnClickListener(new DistanceSheetClickListener(this, 1));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        Fragment parent = getParentFragment();
        if (parent != null) {
            // The cast throws ClassCastException if the parent fragment, or the context when there
            // is no parent, does not implement DistanceListener.
            listener = (DistanceListener) parent;
        } else {
            listener = (DistanceListener) context;
        }

    }

    @Override
    public final void onDetach() {
        // Cleared before detaching so the sheet keeps no reference to its former host.
        listener = null;
        super.onDetach();
    }
}
