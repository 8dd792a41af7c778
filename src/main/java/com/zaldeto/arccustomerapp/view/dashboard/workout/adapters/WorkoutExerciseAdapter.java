package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The exercises of a workout with their logged sets; an exercise's add-set button adds an empty set
 * and redraws the exercise. Its rows belong to the workout issue; it shows none yet.
 */
public final class WorkoutExerciseAdapter extends RecyclerView.Adapter {
    public final Context context;
    public Intent intent;
    public final ArrayList workouts = new ArrayList();
    public boolean isPersonalized, performanceFlow, canViewDetails;
    public String checkInId;

    public WorkoutExerciseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
