/*
 * Opens or starts a workout when a workout list row is tapped, reading the row index from the
 * view's tag. Kind 0 starts the workout through the adapter, unless the details flavor is on and
 * the adapter allows details; in that case it opens WorkoutDetailsActivity. Any other kind always
 * opens that activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;

public final class WorkoutItemClickListener implements View.OnClickListener {
    public final int kind;
    public final WorkoutListAdapter host;

    public WorkoutItemClickListener(WorkoutListAdapter workoutListAdapter, int n) {
        this.kind = n;
        this.host = workoutListAdapter;
    }

    @Override
    public final void onClick(View object) {
        switch (this.kind) {
            default: {
                int n = ((Integer)object.getTag()).intValue();
                Intent intent = new Intent(this.host.context, WorkoutDetailsActivity.class);
                // The details screen gets the workout's customer exercise id and a flag marking
                // that it was opened from the list.
                intent.putExtra("excerciseId", ((WorkoutDO)this.host.workouts.get(n)).getCustomerWorkoutExerciseId());
                intent.putExtra("woList", true);
                this.host.context.startActivity(intent);
                return;
            }
            case 0: 
        }
        int n = (Integer)object.getTag();
        WorkoutListAdapter workoutListAdapter = this.host;
        // With neither app flag set, the workout starts straight away.
        if (!AppApplication.isDetailsFlavor && !AppApplication.isOnlineTrainingApp) {
            workoutListAdapter.startWorkout(n);
            return;
        }
        if (this.host.detailsEnabled && AppApplication.isDetailsFlavor) {
            // Kept on the adapter as pendingIntent before it is started, unlike the other branch.
            workoutListAdapter.pendingIntent = new Intent(workoutListAdapter.context, WorkoutDetailsActivity.class);
            workoutListAdapter.pendingIntent.putExtra("excerciseId", ((WorkoutDO)this.host.workouts.get(n)).getCustomerWorkoutExerciseId());
            workoutListAdapter.pendingIntent.putExtra("woList", true);
            this.host.context.startActivity(workoutListAdapter.pendingIntent);
            return;
        }
        // Reached when an app flag is set but details are not both enabled on the adapter and on
        // for this flavor; for example, the online training app without the details flavor.
        workoutListAdapter.startWorkout(n);
    }
}
