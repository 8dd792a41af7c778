/*
 * Looks up a row's profile image, name text and points text once, when the holder is created, so
 * an adapter can fill them on each bind without searching the view tree again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class ProfileRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView pointsText;
    public final ImageView profileImage;

    public ProfileRowViewHolder(View itemView) {
        super(itemView);

        // The container id comes from com.karumi.dexter.R, while the other three ids come from
        // com.ydl.gsfitness.R.
        LinearLayout linearLayout = itemView.findViewById(R.id.container);
        profileImage = itemView.findViewById(com.ydl.gsfitness.R.id.profileImg);
        nameText = itemView.findViewById(com.ydl.gsfitness.R.id.nameTxt);
        pointsText = itemView.findViewById(com.ydl.gsfitness.R.id.tvPoints);
    }
}
