package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutExerciseDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * A workout's exercises; type picks the rows. Type 0: the check-out summary's exercises
 * (CheckoutExerciseDO), name and best set, a tap opens the exercise again (ClickDispatcher case 7).
 * Type 1: the body parts to track a workout of (AppFilterDO), a tap asks TrackWOActivity to track
 * one. Type 2: the days of a workout plan (WorkoutDayDO), a tap opens the day's exercises. Other
 * types' rows belong to their screens' issues; they show none yet.
 */
public class WorkoutAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final int type;
    public Intent intent;

    public WorkoutAdapter(Context context, List items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return type <= 2 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.workout_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.findViewById(R.id.menuImg).setVisibility(View.GONE);
        if (type == 1) {
            ((TextView) holder.itemView.findViewById(R.id.exerciseNameTxt)).setText(((AppFilterDO) items.get(position)).getTitle());
            holder.itemView.setOnClickListener(view -> ((TrackWOActivity) context).trackCategory(position));
            return;
        }
        if (type == 2) {
            WOPlansDO.WorkoutDayDO day = (WOPlansDO.WorkoutDayDO) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.exerciseNameTxt)).setText(day.getDayTitle());
            ((TextView) holder.itemView.findViewById(R.id.exerciseDetailsTxt)).setText(day.getBodyPartNames());
            holder.itemView.setOnClickListener(view -> {
                intent = new Intent(context, ExercisesActivity.class);
                intent.putExtra("title", day.getDayTitle() + ": " + day.getBodyPartNames());
                intent.putExtra("ids", day.getBodyPartIds());
                intent.putExtra("checkInID", ((WorkoutDaysActivity) context).checkInId);
                context.startActivity(intent);
            });
            return;
        }
        CheckoutExerciseDO exercise = (CheckoutExerciseDO) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.exerciseNameTxt)).setText(exercise.getExerciseName());
        ((TextView) holder.itemView.findViewById(R.id.exerciseDetailsTxt)).setText(exercise.getBestSet());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
