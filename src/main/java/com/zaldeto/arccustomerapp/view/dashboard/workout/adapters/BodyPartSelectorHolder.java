package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.ydl.gsfitness.R;

/**
 * A body part row of the body-part picker (body_part_wo_list_item): its name, check mark (iconView and
 * checkIcon are the same view) and the members' check-ins on it.
 */
public class BodyPartSelectorHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public final ImageView checkIcon;
    public final View container, summaryLayout;
    public final TextView nameText, summaryText, maleCountText, femaleCountText, otherCountText;

    public BodyPartSelectorHolder(MixedListAdapter adapter, View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        nameText = itemView.findViewById(R.id.txtBodyPart);
        iconView = checkIcon = itemView.findViewById(R.id.disclosureIndicator);
        summaryLayout = itemView.findViewById(R.id.summaryLayout);
        maleCountText = itemView.findViewById(R.id.txtMaleCount);
        femaleCountText = itemView.findViewById(R.id.txtFemaleCount);
        otherCountText = itemView.findViewById(R.id.txtOtherCount);
        summaryText = itemView.findViewById(R.id.txtSummary);
    }
}
