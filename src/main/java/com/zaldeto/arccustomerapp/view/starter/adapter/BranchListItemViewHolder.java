/*
 * Caches the views of one branch list row so binding code reads them through final fields instead
 * of looking them up again, and sets fonts once when the holder is built: bold on the title,
 * regular on the branch text.
 */
package com.zaldeto.arccustomerapp.view.starter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.ydl.gsfitness.R;

public final class BranchListItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;

    public final TextView titleText;

    public final TextView branchText;

    public final LinearLayout listItemLayout;

    /**
     * Only the adapter's context field is read here; headerText gets no font call and keeps
     * whatever its layout sets.
     */
    public BranchListItemViewHolder(FitnessCenterAdapter adapter, View view) {
        super(view);
        this.headerText = (TextView) view.findViewById(R.id.headerTitle);
        this.titleText = (TextView) view.findViewById(R.id.titleTxt);
        this.branchText = (TextView) view.findViewById(R.id.branchTxt);
        this.listItemLayout = (LinearLayout) view.findViewById(R.id.listItem);
        AppUtils.applyBoldFont(adapter.context, this.titleText);
        View[] views = {this.branchText};
        AppUtils.applyRegularFont(adapter.context, views);
    }
}
