package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesstools.ActivityLevelDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.TitleDescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DayItemHolder;

import java.util.List;

/**
 * A list of choices (filters, body parts, weekdays, activity levels) of a sheet or screen, its kind
 * fixed by type: 1, the activity levels of ActivityLevelBottomSheet (a tap hands the level on,
 * ActionClickListener 8); 2, the days sheet's weekdays (a tap ticks or unticks one, 20). The other
 * kinds' rows belong to later screens' issues. The sheet or screen that made it is read under
 * several names (owner, host, parent, sheet), all the same object.
 */
public class CommunityListAdapter extends RecyclerView.Adapter {
    public List items;
    public Object parent;
    public Object host;
    public Object owner;
    public Object sheet;
    public int type;

    public CommunityListAdapter(Object owner, List items, int type) {
        this.owner = owner;
        this.host = owner;
        this.parent = owner;
        this.sheet = owner;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return type == 1 || type == 2 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type == 1)
            return new TitleDescriptionViewHolder(this, inflater.inflate(R.layout.title_description_list_raw, parent, false));
        if (type == 2)
            return new DayItemHolder(this, inflater.inflate(R.layout.day_list_raw, parent, false));
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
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
        } else if (type == 2) {
            DayItemHolder row = (DayItemHolder) holder;
            AppFilterDO day = (AppFilterDO) items.get(position);
            row.textView.setText(day.getTitle());
            row.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, day.isSelected() ? R.drawable.tick_icon : 0, 0);
            row.textView.setTag(position);
            row.textView.setOnClickListener(new ActionClickListener(this, 20));
        }
    }
}
