/*
 * Binds an exercise's logged sets, one SetLogDO per row, into one of two row layouts chosen for
 * the whole list by logOnlyTime. The adapter keeps the list it is given, so the list's size is the
 * row count and changes to it appear only after the adapter is notified. Each row's delete button
 * is visible only when editable, and it asks for confirmation before ConfirmActionCallback gets
 * the set and its position with code 23.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ConfirmActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.CardioTimeCalorieViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.WeightRepsViewHolder;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutLogCallback;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The logged sets of an exercise on LogWOActivity: set, weight and reps, or time, distance and
 * calories when only time is logged; the first row carries the column heads. An editable list
 * lets a set be deleted (after a "Delete Set" confirmation).
 */
public final class ExerciseLogAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final WorkoutLogCallback callback;
    public final List<SetLogDO> setLogs;
    public final boolean editable;
    public final boolean logOnlyTime;

    public ExerciseLogAdapter(Context context, WorkoutLogCallback callback, List<SetLogDO> setLogs, boolean editable,
                              boolean logOnlyTime) {
        this.context = context;
        this.callback = callback;
        this.setLogs = setLogs;
        this.editable = editable;
        this.logOnlyTime = logOnlyTime;
    }

    @Override
    public int getItemCount() {
        return setLogs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is ignored: every row of one adapter gets the same holder, the
        // time/distance/calorie one when logOnlyTime is set and the weight/reps one otherwise.
        // That is why onBindViewHolder can test the holder's class instead of the flag.
        return logOnlyTime ? new CardioTimeCalorieViewHolder(inflater.inflate(R.layout.log_time_calorie_item, parent, false))
                : new WeightRepsViewHolder(inflater.inflate(R.layout.log_weight_reps_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SetLogDO setLog = setLogs.get(position);
        if (holder instanceof CardioTimeCalorieViewHolder) {
            CardioTimeCalorieViewHolder row = (CardioTimeCalorieViewHolder) holder;
            // Only the first row shows the column heads. Setting GONE on the other positions
            // matters because holders are recycled, so the holder that showed row 0 may be reused
            // for row 5.
            row.headerLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            row.timeValue.setText(value(setLog.getTime(), setLog.getTimeUnit()));
            row.distanceValue.setText(value(setLog.getDistance(), setLog.getDistanceUnit()));
            row.calorieValue.setText(value(setLog.getCalories(), setLog.getCaloriesUnit()));
        } else {
            WeightRepsViewHolder row = (WeightRepsViewHolder) holder;
            row.headerLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The set number comes from the position, not from the log: the row at position 2
            // shows 3, so the numbering shifts once the list is redrawn after a deletion.
            row.setNoValue.setText(String.valueOf(position + 1));
            row.weightValue.setText(value(setLog.getPoundage(), setLog.getPoundageUnit()));
            row.repsValue.setText(value(setLog.getReps(), ""));
        }
        View deleteButton = holder.itemView.findViewById(R.id.deleteBtn);
        // INVISIBLE, unlike GONE, keeps the button's space, so the columns line up the same way in
        // read-only and editable lists.
        deleteButton.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        // Confirming runs ConfirmActionCallback with this row's set, the position it was bound at
        // and code 23.
        deleteButton.setOnClickListener(view -> AppUtils.showConfirmDialog(context, "Are you sure?", "Delete Set", "Yes", "No",
                new ConfirmActionCallback(this, setLog, position, 23)));
    }

    /** The value with its unit, "-" when none was logged. */
    private static String value(String value, String unit) {
        // Null and empty values both print "-", whatever the unit.
        if (value == null || value.isEmpty())
            return "-";
        // The unit is joined with one space and dropped when it is null or empty: ("20", "kg")
        // gives "20 kg", and ("12", "") gives "12".
        return unit == null || unit.isEmpty() ? value : value + " " + unit;
    }
}
