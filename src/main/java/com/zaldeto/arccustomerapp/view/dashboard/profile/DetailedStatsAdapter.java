/*
 * Binds a list of body-part session log entries into rows of the detailed stats screen. The
 * adapter keeps the list it was given, and each row's view holder gets a reference back to the
 * adapter. Binding fills the description and title, or placeholder text when they are empty, and
 * tags the row's action view with its position. A click listener built on the adapter then reads
 * that tag.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.List;

public final class DetailedStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Held for use by view holders and listeners that receive this adapter.
     */
    public final DetailedStatsActivity activity;
    /**
     * Raw list; binding casts each element to DetailedStatsDO.BodyPartSessionsLog, so any other
     * element type ends binding for that row through the catch below.
     */
    public final List items;
    public final Context context;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * on the next getItemCount and bind.
     */
    public DetailedStatsAdapter(DetailedStatsActivity activity, List items, Context context)
    {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        DetailedStatsViewHolder viewHolder = (DetailedStatsViewHolder) holder;
        List items = this.items;

        try
        {
            // An empty description falls back to the entry's log date, so the second line of a row
            // always has some text.
            if (!((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getDescription().isEmpty())
            {
                viewHolder.descriptionView.setText(((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getDescription());
            }
            else
            {
                viewHolder.descriptionView.setText(((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getLogDate());
            }
            // A non-empty title shows both title and details; otherwise only a prompt is shown and
            // the details view is hidden. Both branches set visibility, so a recycled row never
            // keeps the state of its previous item.
            if (!((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getTitle().isEmpty())
            {
                viewHolder.titleView.setText(((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getTitle());
                AppUtils.showViews(viewHolder.titleView);
                AppUtils.showViews(viewHolder.detailsView);
            }
            else
            {
                // Entries without a title prompt the user to log a workout
                AppUtils.showViews(viewHolder.titleView);
                viewHolder.titleView.setText("Record your workout now");
                AppUtils.hideViews(viewHolder.detailsView);
            }
            // The position is stored as the tag so the shared listener type can find which entry
            // was clicked.
            viewHolder.actionView.setTag(Integer.valueOf(position));
            viewHolder.actionView.setOnClickListener(new DetailedStatsClickListener(this));
        }
        catch (Exception e)
        {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row is not attached to parent at inflation; RecyclerView attaches it itself.
        View view = DashboardUtils.inflateView(parent, R.layout.detailed_stats_list_item, parent, false);
        return new DetailedStatsViewHolder(this, view);
    }

    @Override
    public final int getItemCount()
    {
        // Row count is the live size of the list passed to the constructor.
        return items.size();
    }
}
