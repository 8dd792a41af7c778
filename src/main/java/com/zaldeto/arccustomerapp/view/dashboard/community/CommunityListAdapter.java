package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesstools.ActivityLevelDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.TitleDescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DayItemHolder;
import com.zaldeto.arccustomerapp.view.dashboard.general.ItemHolder;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * A list of choices (filters, body parts, weekdays, activity levels) of a sheet (owner), its kind fixed
 * by type. Type 0: FilterBottomSheet's filters (AppFilterDO), a tap toggles one; 1: the activity levels
 * of ActivityLevelBottomSheet, a tap hands the level on (ActionClickListener 8); 2: the days sheet's
 * weekdays, a tap ticks or unticks one (20); 3: WeightReminderDaySheet's weekdays, a tap picks the
 * log-weight reminder's day (home ActionClickListener 10); 4: BodyPartSelectionFragment's body parts
 * (BodyPartDO), a tap ticks or unticks one (home ActionClickListener 12). Other types' rows belong to their screens' issues.
 */
public class CommunityListAdapter extends RecyclerView.Adapter {
    public List items;
    // The sheet or screen that shows the list, under the names its rows and listeners read
    public Object parent;
    // The community screen whose members a filter row narrows; the activity levels' sheet for their rows
    public Object host;
    public Object owner;
    public Object sheet;
    public int type;

    public CommunityListAdapter(Object owner, List items, int type) {
        this.owner = owner;
        this.parent = owner;
        this.sheet = owner;
        this.host = owner;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return type <= 4 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type == 1)
            return new TitleDescriptionViewHolder(this, inflater.inflate(R.layout.title_description_list_raw, parent, false));
        if (type == 2)
            return new DayItemHolder(this, inflater.inflate(R.layout.day_list_raw, parent, false));
        if (type == 3)
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.day_list_raw, parent, false)) {
            };
        if (type == 4)
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.filter_list_item, parent, false)) {
            };
        return new ItemHolder(this, inflater.inflate(R.layout.filter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (type == 1) {
            TitleDescriptionViewHolder row = (TitleDescriptionViewHolder) holder;
            ActivityLevelDO level = (ActivityLevelDO) items.get(position);
            row.title.setText(level.getTitle());
            row.description.setText(level.getDescription());
            row.container.setTag(position);
            row.container.setOnClickListener(new ActionClickListener(this, 8));
            return;
        }
        if (type == 4) {
            BodyPartDO part = (BodyPartDO) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txtTitle)).setText(part.getBodyPartName());
            ((TextView) holder.itemView.findViewById(R.id.text)).setText(part.isBodyPartSelected() ? "Selected" : "");
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 12));
            return;
        }
        AppFilterDO filter = (AppFilterDO) items.get(position);
        if (type == 3) {
            TextView day = (TextView) holder.itemView;
            day.setText(filter.getTitle());
            day.setTag(position);
            day.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 10));
            return;
        }
        if (type == 2) {
            DayItemHolder row = (DayItemHolder) holder;
            row.textView.setText(filter.getTitle());
            row.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, filter.isSelected() ? R.drawable.tick_icon : 0, 0);
            row.textView.setTag(position);
            row.textView.setOnClickListener(new ActionClickListener(this, 20));
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.titleView.setText(filter.getTitle());
        itemHolder.textView.setText(filter.isSelected() ? "Selected" : "");
        itemHolder.itemView.setTag(position);
        itemHolder.itemView.setOnClickListener(new ActionClickListener(this, 21));
    }
}
