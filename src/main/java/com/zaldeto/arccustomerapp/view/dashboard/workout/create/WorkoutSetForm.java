package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * The form of one set of a workout being created (sets, reps, weights and the weight's unit);
 * its save button (ClickDispatcher case 10) checks the fields into setData and hands it to the
 * presenter. Filled in by its own issue.
 */
public class WorkoutSetForm extends BottomSheetDialogFragment {
    public EditText setsInput, minRepsInput, maxRepsInput, minWeightInput, maxWeightInput;
    public Spinner unitSpinner;
    // Parallel lists: the unit names the spinner shows and the values that are sent
    public List unitNames, unitValues;
    public SetData setData = new SetData();
    public Presenter presenter;
    public String workoutId;

    public interface Presenter {
        void submit(SetData setData, String workoutId);
    }

    public static class SetData {
        public String sets, minReps, maxReps, minWeight, maxWeight, weightUnit;

        public void setSets(String sets) {
            this.sets = sets;
        }

        public void setMinReps(String minReps) {
            this.minReps = minReps;
        }

        public void setMaxReps(String maxReps) {
            this.maxReps = maxReps;
        }

        public void setMinWeight(String minWeight) {
            this.minWeight = minWeight;
        }

        public void setMaxWeight(String maxWeight) {
            this.maxWeight = maxWeight;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }
    }
}
