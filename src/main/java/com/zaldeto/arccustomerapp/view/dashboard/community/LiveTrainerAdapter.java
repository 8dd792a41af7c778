/*
 * Lists trainers inside a sheet, reusing the home page's TrainerHolder and its static bindTrainer
 * so the rows look like the home page's. The trainer list is stored as given, with no copy, so
 * getItemCount follows it. Each bound row carries its position as a tag and gets an
 * ItemClickListener with code 4.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter.TrainerHolder;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The trainers of a selection sheet (TrainerSelectBottomSheet), shown as the home page's trainer
 * rows; a row's tap goes to ItemClickListener 4 with the row's position as its tag.
 */
public final class LiveTrainerAdapter extends RecyclerView.Adapter<TrainerHolder> {
    public final com.google.android.material.bottomsheet.h bottomSheet;
    public final List<LiveTrainerDO> trainers;

    public LiveTrainerAdapter(com.google.android.material.bottomsheet.h bottomSheet, List<LiveTrainerDO> trainers) {
        this.bottomSheet = bottomSheet;
        this.trainers = trainers;
    }

    @Override
    public TrainerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_trainer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainerHolder holder, int position) {
        // The activity that bindTrainer needs comes from bottomSheet.requireActivity(), so rows
        // can only bind while that is available; the final true is passed through unchanged.
        com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter.bindTrainer(bottomSheet.requireActivity(),
                trainers.get(position), holder, true);
        // The tag and the listener both capture the position at bind time, so a tap reports the
        // row as it was last bound.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 4));
    }

    @Override
    public int getItemCount() {
        return trainers.size();
    }
}
