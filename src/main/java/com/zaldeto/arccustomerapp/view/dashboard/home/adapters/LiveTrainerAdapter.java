/*
 * Shows trainers in home_trainer_list_item rows. onCreateViewHolder inflates a row and
 * TrainerHolder finds its views once; onBindViewHolder fills them through the static bindTrainer,
 * which LiveTrainersAdapter also calls, so both lists look alike. Each bind also sets a click that
 * hands the trainer's user id and this adapter's type string to the listener's onResult.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;

import java.util.List;

/**
 * The club's trainers on the home page: picture, name and speciality. A tap reports the trainer's
 * user id to the listener (onResult(id, type)); showName hides the speciality line when false.
 */
public final class LiveTrainerAdapter extends RecyclerView.Adapter<LiveTrainerAdapter.TrainerHolder> {
    public final FragmentActivity context;
    public final List<LiveTrainerDO> trainers;
    /**
     * Passed back unchanged as onResult's second argument, so one listener can tell which list a
     * tap came from; the short constructor sets it to "".
     */
    public final String type;
    public final StatusCallback listener;
    public final boolean showSpeciality;

    public LiveTrainerAdapter(FragmentActivity context, List<LiveTrainerDO> trainers, String type, StatusCallback listener, boolean showSpeciality) {
        this.context = context;
        this.trainers = trainers;
        this.type = type;
        this.listener = listener;
        this.showSpeciality = showSpeciality;
    }

    // The trainers of a class row, which shows their names only
    public LiveTrainerAdapter(Context context, List<LiveTrainerDO> trainers, StatusCallback listener) {
        // The context must be a FragmentActivity or this cast throws ClassCastException; the
        // speciality line is always off here.
        this((FragmentActivity) context, trainers, "", listener, false);
    }

    @Override
    public TrainerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainerHolder(LayoutInflater.from(context).inflate(R.layout.home_trainer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainerHolder holder, int position) {
        bindTrainer(context, trainers.get(position), holder, showSpeciality);
        // The listener is replaced on every bind, because a recycled row would otherwise report
        // the trainer it showed before.
        holder.itemView.setOnClickListener(v -> listener.onResult(trainers.get(position).getTrainerUserId(), type));
    }

    @Override
    public int getItemCount() {
        return trainers.size();
    }

    public static void bindTrainer(FragmentActivity context, LiveTrainerDO trainer, TrainerHolder holder, boolean showSpeciality) {
        holder.nameText.setText(trainer.getTrainerName());
        // The speciality shows only when the flag is on and the text is neither null nor empty. A
        // trainer whose speciality is "" keeps the line hidden even with the flag on.
        if (showSpeciality && trainer.getSpeciality() != null && !trainer.getSpeciality().equals("")) {
            AppUtils.showViews(holder.specialityText);
            holder.specialityText.setText(trainer.getSpeciality());
        } else {
            AppUtils.hideViews(holder.specialityText);
        }
        // Only the exact string "1" shows the live badge; null, "0" or "true" hide it. Both
        // branches set visibility because recycled rows keep their last state.
        if (trainer.getIsLive() != null && trainer.getIsLive().equals("1")) {
            AppUtils.showViews(holder.liveBadge);
        } else {
            AppUtils.hideViews(holder.liveBadge);
        }
        AppUtils.loadImageWithSpinner(context, holder.trainerImage, trainer.getTrainerPic());
    }

    /**
     * A trainer row (home_trainer_list_item).
     */
    public static final class TrainerHolder extends RecyclerView.ViewHolder {
        public final ImageView trainerImage;
        public final TextView nameText;
        public final TextView specialityText;
        public final View liveBadge;

        public TrainerHolder(View itemView) {
            super(itemView);
            trainerImage = itemView.findViewById(R.id.trainerImg);
            nameText = itemView.findViewById(R.id.trainerNameLbl);
            specialityText = itemView.findViewById(R.id.specialityLbl);
            liveBadge = itemView.findViewById(R.id.liveBadge);
        }
    }
}
