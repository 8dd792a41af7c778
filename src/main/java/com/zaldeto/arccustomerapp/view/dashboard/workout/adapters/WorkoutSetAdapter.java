/*
 * Shows a fixed number of weight-and-reps set rows for one workout, each built from
 * wt_add_set_item into a WeightLogAdapter holder. Binding a row rebuilds the unit spinner choices
 * from the workout's poundage units. It then fills the row from the current record log at the same
 * position, if there is one. Last, it attaches the listeners and position tags that the row's
 * controls use. The unit lists are fields shared by all rows and are rebuilt on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener2;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutSetAdapter
extends RecyclerView.Adapter {
    public final CustomFormLauncher callback;
    public final Context context;
    /**
     * Row count given by the caller, independent of the workout's record logs; a null value makes
     * getItemCount throw NullPointerException on unboxing.
     */
    public final Integer itemCount;
    public final int rowType;
    public final List setLogs;
    /**
     * Spinner choices for the row being bound; index 0 is always the "Select" placeholder, so real
     * units start at index 1.
     */
    public final ArrayList unitNames;
    public final ArrayList unitValues;
    public final WorkoutDO workout;

    public WorkoutSetAdapter(Context context, WorkoutDO workoutDO, List list, Integer n, CustomFormLauncher customFormLauncher, int n2) {
        this.unitNames = new ArrayList();
        this.unitValues = new ArrayList();
        this.context = context;
        this.workout = workoutDO;
        this.setLogs = list;
        this.itemCount = n;
        this.callback = customFormLauncher;
        this.rowType = n2;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        WeightLogAdapter weightLogAdapter = (WeightLogAdapter)viewHolder;
        WorkoutDO workoutDO = this.workout;
        try {
            this.unitNames.clear();
            this.unitValues.clear();
            this.unitNames.add("Select");
            this.unitValues.add("Select");
            EditText editText = weightLogAdapter.repsInput;
            TextView textView = weightLogAdapter.poundageInput;
            Spinner spinner = weightLogAdapter.unitSpinner;
            // Inputs are blanked first so a reused holder does not keep the previous row's values
            // when this row has no log.
            editText.setText("");
            textView.setText("");
            // Example: units kg and lb give names Select, kg, lb, so a stored unit of "lb" later
            // selects index 2.
            for (int i = 0; i < workoutDO.getPoundageUnits().size(); ++i) {
                if (workoutDO.getPoundageUnits().size() == 0) continue;
                this.unitNames.add(String.valueOf(((ExercisesLogDO.PoundageUnit)workoutDO.getPoundageUnits().get(i)).getUnitName()));
                this.unitValues.add(String.valueOf(((ExercisesLogDO.PoundageUnit)workoutDO.getPoundageUnits().get(i)).getUnitValue()));
            }
            spinner.setAdapter(new ArrayAdapter(this.context, android.R.layout.simple_spinner_dropdown_item, this.unitNames));
            // Rows past the end of the record logs get no stored values filled in.
            if (workoutDO.getCurrentRecordLogs().size() > n) {
                if (((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getPoundage() != null && !((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getPoundage().equalsIgnoreCase("")) {
                    textView.setText(((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getPoundage());
                }
                // The stored unit is trimmed and matched exactly, case included, so a unit not in
                // the list leaves the spinner where it is.
                if (((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getPoundageUnit() != null && !((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getPoundageUnit().equalsIgnoreCase("") && this.unitNames.contains(((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getPoundageUnit().trim())) {
                    spinner.setSelection(this.unitNames.indexOf(((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getPoundageUnit().trim()));
                }
                if (((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getReps() != null && !((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getReps().equalsIgnoreCase("")) {
                    editText.setText(((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getReps());
                }
                // Saved sets show the log icon; the check below swaps it for the add-set icon when
                // the set has no record id.
                weightLogAdapter.actionIcon.setImageResource(R.drawable.new_log_icon);
                // A set without a record id has not been saved yet
                if (((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getRecordId() == null || ((SetLogDO)workoutDO.getCurrentRecordLogs().get(n)).getRecordId().equalsIgnoreCase("")) {
                    weightLogAdapter.actionIcon.setImageResource(R.drawable.new_add_set_icon);
                    // An unsaved set also gets spinner index 1, the first real unit, which
                    // overrides any stored unit chosen above, and its delete button is hidden.
                    spinner.setSelection(1);
                    AppUtils.hideViews(weightLogAdapter.deleteButton);
                }
            }
            // Listeners are attached after the fields are filled, so this bind's own setText calls
            // do not reach the watchers added here.
            spinner.setOnItemSelectedListener(new UnitSelectionListener(n, weightLogAdapter, this));
            textView.addTextChangedListener(new InputTextWatcher(0, weightLogAdapter, this));
            editText.addTextChangedListener(new InputTextWatcher(1, weightLogAdapter, this));
            // Position tags let the listeners find which row they act on.
            editText.setTag(n);
            editText.setOnEditorActionListener(new InputEditorActionListener(n, weightLogAdapter, this));
            weightLogAdapter.actionIcon.setTag(n);
            weightLogAdapter.actionIcon.setOnClickListener(new ActionClickListener2(25, this, weightLogAdapter));
            weightLogAdapter.deleteButton.setTag(n);
            weightLogAdapter.deleteButton.setOnClickListener(new ClickDispatcher(this, 9));
            return;
        }
        catch (Exception exception) {
            // Any exception stops binding this row where it happened; the message is passed on
            // with a crash report prefix and the row stays partly bound.
            com.facebook.imagepipeline.nativecode.b.f("R:// crash report: " + exception.getLocalizedMessage());
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Every view type gets the same layout; the row is not attached to the parent here because
        // the RecyclerView adds it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.wt_add_set_item, viewGroup, false);
        return new WeightLogAdapter(view);
    }
}
