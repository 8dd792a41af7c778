/*
 * Binds a list of body-part session log entries to the rows of a RecyclerView shown by
 * TotalCheckInsActivity. onCreateViewHolder inflates each row and wraps it in a
 * DetailedStatsViewHolder, which reads this adapter's context to style its text. onBindViewHolder
 * then fills that holder from the item at the row's position. Each row's container gets its
 * position as a tag and a click listener built around this adapter, so the listener can find the
 * entry that was tapped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

public final class DetailedStatsAdapter extends RecyclerView.Adapter {
    public final TotalCheckInsActivity activity;
    /**
     * Every element is cast to DetailedStatsDO.BodyPartSessionsLog when bound, so the list must
     * hold only that type; the constructor keeps the caller's list itself rather than a copy.
     */
    public final List items;
    public final Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DetailedStatsViewHolder holderView = (DetailedStatsViewHolder) holder;
        List items = this.items;

        try {
            // An empty description falls back to the log date. A null description throws here and
            // is caught below, leaving the recycled row with its earlier text.
            if (!((DetailedStatsDO.BodyPartSessionsLog) items.get(position)).getDescription().isEmpty()) {
                holderView.descriptionView.setText(((DetailedStatsDO.BodyPartSessionsLog) this.items.get(position)).getDescription());
            } else {
                holderView.descriptionView.setText(((DetailedStatsDO.BodyPartSessionsLog) this.items.get(position)).getLogDate());
            }

            // Visibility is set on both branches because holders are recycled and would otherwise
            // keep the previous row's image state; an untitled entry shows a prompt in place of
            // the title and hides the image.
            if (!((DetailedStatsDO.BodyPartSessionsLog) this.items.get(position)).getTitle().isEmpty()) {
                holderView.titleView.setText(((DetailedStatsDO.BodyPartSessionsLog) this.items.get(position)).getTitle());
                AppUtils.showViews(holderView.titleView);
                AppUtils.showViews(holderView.imageView);
            } else {
                AppUtils.showViews(holderView.titleView);
                holderView.titleView.setText("Record your workout now");
                AppUtils.hideViews(holderView.imageView);
            }

            // The tag is rewritten on every bind since a recycled holder can move to another
            // position.
            holderView.containerLayout.setTag(position);
            holderView.containerLayout.setOnClickListener((View.OnClickListener) (new DetailedStatsClickListener(this)));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = DashboardUtils.inflateView(parent, R.layout.detailed_stats_list_item, parent, false);
        return new DetailedStatsViewHolder(this, itemView);
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return this.items.size();
    }

    public DetailedStatsAdapter(TotalCheckInsActivity activity, ArrayList items, Context context) {
        super();
        this.activity = activity;
        this.items = items;
        this.context = context;
    }
}
