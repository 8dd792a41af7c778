/*
 * Shows challenges as image cards, one per Challenge in the list it is given. Tapping a card
 * starts ChallengesDetailsActivity with that card's challengeId.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.Challenge;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesDetailsActivity;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The challenge list's cards (the home's challenge card: the challenge's picture); a card opens the
 * challenge's details.
 */
public final class ChallengeListAdapter extends RecyclerView.Adapter<ImageListViewHolder> {
    public final Context context;
    public final List<Challenge> challenges;

    public ChallengeListAdapter(Context context, List<Challenge> challenges) {
        this.context = context;
        this.challenges = challenges;
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    @Override
    public ImageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the shared image-row layout, whose container and imageView ids ImageListViewHolder
        // looks up.
        return new ImageListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_images_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageListViewHolder holder, int position) {
        Challenge challenge = challenges.get(position);
        // Only the picture is shown; the card carries no text.
        AppUtils.loadImageDrawable(context, holder.imageView, challenge.getImage());
        // The listener is replaced on every bind and captures this position's Challenge, so a
        // recycled card opens the challenge it now shows.
        holder.container.setOnClickListener(v -> context.startActivity(new Intent(context, ChallengesDetailsActivity.class)
                .putExtra("challengeId", challenge.getChallengeId())));
    }
}
