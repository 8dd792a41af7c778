/*
 * Lists the trainers who are live now, using the same row layout, holder and bindTrainer as
 * LiveTrainerAdapter, so a change to that binding changes both lists. It has only the full
 * constructor, so the caller always chooses the type string and whether the speciality shows.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.utils.StatusCallback;

import java.util.List;

/**
 * The trainers who are live now (the live-trainers event of the home tab), in the same rows as
 * LiveTrainerAdapter. A tap reports the trainer's user id to the listener.
 */
public final class LiveTrainersAdapter extends RecyclerView.Adapter<LiveTrainerAdapter.TrainerHolder> {
    public final FragmentActivity context;
    public final List<LiveTrainerDO> trainers;
    public final String type;
    public final StatusCallback listener;
    public final boolean showSpeciality;

    public LiveTrainersAdapter(FragmentActivity context, List<LiveTrainerDO> trainers, String type, StatusCallback listener, boolean showSpeciality) {
        this.context = context;
        this.trainers = trainers;
        this.type = type;
        this.listener = listener;
        this.showSpeciality = showSpeciality;
    }

    @Override
    public LiveTrainerAdapter.TrainerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveTrainerAdapter.TrainerHolder(LayoutInflater.from(context).inflate(R.layout.home_trainer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveTrainerAdapter.TrainerHolder holder, int position) {
        LiveTrainerAdapter.bindTrainer(context, trainers.get(position), holder, showSpeciality);
        // A tap reports the trainer's user id and the type. The listener is set again on every
        // bind so that a recycled row reports its current trainer.
        holder.itemView.setOnClickListener(v -> listener.onResult(trainers.get(position).getTrainerUserId(), type));
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, which the adapter keeps as given rather than
        // copying.
        return trainers.size();
    }
}
