package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener2;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The exercises of the member's workout (WorkoutDO): a tap starts logging one (or opens its
 * details, see WorkoutItemClickListener), the row's menu removes or edits it through the screen
 * that shows the list (actionHandler).
 */
public class WorkoutListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List workouts;
    // The screen that shows the list, under the names its listeners read
    public final ExerciseActionHandler actionHandler;
    public final Object activity;
    public final boolean detailsEnabled;
    // The check-in the sets are logged in, and whether they are logged after the workout
    public final String checkInId;
    public final boolean performanceFlow;
    public Intent pendingIntent;

    public WorkoutListAdapter(Context context, List workouts, ExerciseActionHandler actionHandler, String checkInId,
                              boolean performanceFlow) {
        this.context = context;
        this.workouts = workouts;
        this.actionHandler = actionHandler;
        this.activity = actionHandler;
        this.detailsEnabled = true;
        this.checkInId = checkInId;
        this.performanceFlow = performanceFlow;
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkoutListHolder(LayoutInflater.from(context).inflate(R.layout.workout_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutListHolder holder = (WorkoutListHolder) viewHolder;
        WorkoutDO workout = (WorkoutDO) workouts.get(position);
        holder.nameText.setText(workout.getCustomerWorkoutExercise());
        int logged = workout.getCurrentRecordLogs() == null ? 0 : workout.getCurrentRecordLogs().size();
        // an exercise of the club's that the member's workout does not hold has no sets or reps set
        String target = workout.getCustomerWorkoutExerciseSets() == null || workout.getCustomerWorkoutExerciseSets().isEmpty() ? ""
                : " · " + workout.getCustomerWorkoutExerciseSets() + " sets x " + workout.getCustomerWorkoutExerciseReps() + " reps";
        holder.detailsText.setText(workout.getBodyPartName() + target + " · " + logged + " logged");
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new WorkoutItemClickListener(this, 0));
        // Only a screen that can remove or edit an exercise shows the menu
        holder.menuAnchor.setVisibility(actionHandler == null ? View.GONE : View.VISIBLE);
        holder.menuAnchor.setTag(position);
        holder.menuAnchor.setOnClickListener(new ActionClickListener2(26, this, holder));
    }

    /**
     * Opens the log of the exercise at position, with the sets, reps, time and weight set for it
     * when the member's plan is personalized.
     */
    public final void startWorkout(int position) {
        WorkoutDO workout = (WorkoutDO) workouts.get(position);
        boolean isPersonalized = "1".equals(androidx.activity.b.n("IS_PERSONALIZED", "0"));
        pendingIntent = new Intent(context, LogWOActivity.class);
        pendingIntent.putExtra("excerciseId", workout.getCustomerWorkoutExerciseId());
        pendingIntent.putExtra("title", workout.getCustomerWorkoutExercise());
        pendingIntent.putExtra("customerWorkoutId", workout.getCustomerWorkoutId());
        pendingIntent.putExtra("checkInID", checkInId);
        pendingIntent.putExtra("performanceFlow", performanceFlow);
        pendingIntent.putExtra("canViewDetails", true);
        pendingIntent.putExtra("isPersonalized", isPersonalized);
        if (isPersonalized) {
            pendingIntent.putExtra("sets", workout.getCustomerWorkoutExerciseSets());
            pendingIntent.putExtra("reps", workout.getCustomerWorkoutExerciseReps());
            pendingIntent.putExtra("time", workout.getCustomerWorkoutExerciseTime());
            pendingIntent.putExtra("weight", workout.getCustomerWorkoutExerciseWeight());
        }
        context.startActivity(pendingIntent);
    }
}
