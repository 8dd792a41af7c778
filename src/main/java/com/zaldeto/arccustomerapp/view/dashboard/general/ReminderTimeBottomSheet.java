/*
 * Bottom sheet for picking a reminder's date and time for the type held in the static
 * reminderType. onAttach picks the callback owner, and onCreateView inflates the layout and keeps
 * its fields in public members. onViewCreated sets the title and visible inputs for the type and
 * gives each field and button a ReminderClickListener. Those listeners read the public members and
 * the callback directly, so onAttach and onCreateView must run before any click.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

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
import com.karumi.dexter.R;

public class ReminderTimeBottomSheet extends com.google.android.material.bottomsheet.h {
    // Kind of reminder being edited; set before the sheet is shown
    public static String reminderType;
    /**
     * Set in onAttach and cleared in onDetach, so it is null while the sheet is detached.
     */
    public ReminderCallback callback;
    public View rootView;
    public TextView titleView;
    public TextInputLayout dateInputLayout;
    public EditText dateField;
    public EditText timeField;
    public Button submitButton;
    public Button cancelButton;

    @Override
    public final void onAttach(Context context) {
       super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // A parent fragment takes precedence over the activity. Whichever owner is used must
            // implement ReminderCallback, or this cast throws ClassCastException.
            this.callback = (ReminderCallback) parentFragment;
        } else {
            this.callback = (ReminderCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(com.ydl.gsfitness.R.layout.select_reminder_time, viewGroup, false);
        RelativeLayout mainContainer = this.rootView.findViewById(R.id.container);
        this.titleView = this.rootView.findViewById(com.ydl.gsfitness.R.id.titleTxt);
        this.dateInputLayout = this.rootView.findViewById(com.ydl.gsfitness.R.id.selectedDateInput);
        this.dateField = this.rootView.findViewById(com.ydl.gsfitness.R.id.selectDateEt);
        TextInputLayout timeInputLayout = this.rootView.findViewById(com.ydl.gsfitness.R.id.selectedTimeInput);
        this.timeField = this.rootView.findViewById(com.ydl.gsfitness.R.id.selectTimeEt);
        this.submitButton = this.rootView.findViewById(com.ydl.gsfitness.R.id.btnSubmit);
        this.cancelButton = this.rootView.findViewById(com.ydl.gsfitness.R.id.btnCancel);
        AppUtils.applyBoldFont(getContext(), this.titleView, this.cancelButton, this.submitButton);
        return this.rootView;
    }

    @Override
    public final void onDetach() {
        this.callback = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // reminderType is static, so it lasts only as long as the process; it is also written to
        // the state bundle so it can be restored.
        outState.putString("reminderType", reminderType);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Restores from the bundle only when the static value is null, so a value still held in
        // memory wins over the saved one.
        if (reminderType == null && bundle != null) {
            reminderType = bundle.getString("reminderType");
        }
        // Workout and weight reminders need only a time, so the date input and its layout are
        // hidden, while measurement reminders keep both. Any other type keeps the layout's own
        // title.
        if (reminderType.equalsIgnoreCase("workoutReminder") ||
                reminderType.equalsIgnoreCase("logWeightReminder")) {
            this.titleView.setText("Add Time");
            AppUtils.hideViews(this.dateInputLayout, this.dateField);
        } else if (reminderType.equalsIgnoreCase("measurementReminder")) {
            this.titleView.setText("Add Date and Time");
        }
        // These indexes must match the switch in ReminderClickListener.onClick.
        this.dateField.setOnClickListener(new ReminderClickListener(this, 0));
        this.timeField.setOnClickListener(new ReminderClickListener(this, 1));
        this.submitButton.setOnClickListener(new ReminderClickListener(this, 2));
        this.cancelButton.setOnClickListener(new ReminderClickListener(this, 3));
    }
}
