// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (what the shared click listener reads when a set is
// saved), and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;

import java.util.ArrayList;

public final class WorkoutSetAdapter {
    public CustomFormLauncher callback;
    public Context context;
    public String rowType;
    public ArrayList unitNames;
    public ArrayList unitValues;
    public WorkoutDO workout;
}
