/*
 * Holds the title, description and container views of one CommunityListAdapter row and styles them
 * once at creation: a semi-bold title and a regular description. The fonts use the context of the
 * adapter's host, which the constructor casts to ActivityLevelBottomSheet. This holder therefore
 * works only when that sheet is the host.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.ydl.gsfitness.R;

public final class TitleDescriptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final LinearLayout container;
    public final TextView description;

    public TitleDescriptionViewHolder(CommunityListAdapter communityListAdapter, View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.titleTxt);
        description = (TextView) itemView.findViewById(R.id.descriptionTxt);
        container = itemView.findViewById(com.karumi.dexter.R.id.container);
        // getContext() returns null once the sheet has detached, so holders must be created while
        // the sheet is attached.
        AppUtils.applyRegularFont(((ActivityLevelBottomSheet) communityListAdapter.host).getContext(), description);
        AppUtils.applySemiBoldFont(((ActivityLevelBottomSheet) communityListAdapter.host).getContext(), title);
    }
}
