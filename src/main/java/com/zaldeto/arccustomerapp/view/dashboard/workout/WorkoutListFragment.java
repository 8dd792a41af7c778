/*
 * Lists today's workout for the current check-in. onStart subscribes to the EventBus and asks
 * WorkoutBo, tagged with this class's name, for the exercises of AppApplication.checkInId. The
 * ExercisesDO posted back replaces the list's adapter. The edit button opens ExercisesActivity for
 * the same check-in, so both paths read that shared static id at the moment they run.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The workout tab and My Activities: the member's workout of the day, with the sets logged in
 * the check-in; a row opens its log, the edit button the exercises to change.
 */
public class WorkoutListFragment extends Fragment {
    // The sponsored carousel that DispatchRunnable turns (task 14)
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;

    public RecyclerView workoutRecycler;
    public TextView emptyText;
    public WorkoutListAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workout_list, container, false);
        workoutRecycler = view.findViewById(R.id.workoutRV);
        // LinearLayoutManager with only a context lays the rows out vertically.
        workoutRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyText = view.findViewById(R.id.emptyTxt);
        view.findViewById(R.id.editWorkoutBtn).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ExercisesActivity.class);
            // The receiving screen reads these extras by key, so the exact spelling, "checkInID"
            // included, has to match on both sides.
            intent.putExtra("title", "Today's workout");
            intent.putExtra("checkInID", AppApplication.checkInId);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // This runs on every start, so coming back to the tab after onStop reloads the list for
        // whichever check-in id is current at that moment.
        new WorkoutBo(getContext(), getClass().getName()).loadExercise("", AppApplication.checkInId);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onWorkoutLoaded(ExercisesDO exercisesDO) {
        // Each result builds a fresh adapter, so rows from an earlier load are replaced, not
        // merged.
        adapter = new WorkoutListAdapter(getContext(), exercisesDO.getWorkouts(), null, AppApplication.checkInId, false);
        workoutRecycler.setAdapter(adapter);
        // An empty result still installs an empty adapter and shows emptyText instead of a blank
        // list; any non-empty result hides it again.
        emptyText.setVisibility(exercisesDO.getWorkouts().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
