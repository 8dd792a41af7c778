/*
 * One click listener serves several controls on CustomerInformationFormActivity, with the index
 * fixed at construction choosing the action. Indices 0 and 1 open GoalLevelPickerDialog for "goal"
 * or "level". Indices 2 and 3 swap which of the two height inputs is visible, and any other index
 * opens a date picker that starts on today. Before each dialog opens, the window's soft-input mode
 * is changed inside its own try, so a failure there is logged and the dialog still appears.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.app.DatePickerDialog;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.newMember.GoalLevelPickerDialog;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.util.Calendar;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final CustomerInformationFormActivity activity;

    public IndexedClickListener(CustomerInformationFormActivity customerInformationFormActivity, int i) {
        this.index = i;
        this.activity = customerInformationFormActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        CustomerInformationFormActivity activity = this.activity;
        // Index 2 shows heightCmInput and hides heightInput, and index 3 does the reverse, so
        // exactly one of the two stays visible after either tap.
        switch (i) {
            case 0:
                try {
                    activity.getWindow().setSoftInputMode(3);
                } catch (Exception e) {
                    b.r(e.getLocalizedMessage());
                }
                // The activity's workoutPlan goes to the dialog together with the mode string
                // "goal", and index 1 sends "level" instead.
                GoalLevelPickerDialog.newInstance(activity.workoutPlan, "goal").y(activity.getSupportFragmentManager(), "");
                return;
            case 1:
                try {
                    activity.getWindow().setSoftInputMode(3);
                } catch (Exception e2) {
                    b.r(e2.getLocalizedMessage());
                }
                GoalLevelPickerDialog.newInstance(activity.workoutPlan, "level").y(activity.getSupportFragmentManager(), "");
                return;
            case 2:
                AppUtils.showViews(activity.heightCmInput);
                AppUtils.hideViews(activity.heightInput);
                return;
            case 3:
                AppUtils.hideViews(activity.heightCmInput);
                AppUtils.showViews(activity.heightInput);
                return;
            default:
                try {
                    activity.getWindow().setSoftInputMode(3);
                } catch (Exception e3) {
                    b.r(e3.getLocalizedMessage());
                }
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today's date. The same Calendar is handed to DatePickerListener with index 4.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.CustomDatePickerDialogTheme, new DatePickerListener(this, instance, 4), instance.get(1), instance.get(2), instance.get(5));
                // latest selectable date is one day from now
                datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis() + 86400000);
                datePickerDialog.show();
                return;
        }
    }
}
