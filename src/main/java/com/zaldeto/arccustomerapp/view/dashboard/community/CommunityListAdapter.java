package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ItemHolder;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * A list of choices (filters, body parts, weekdays) of a sheet (owner), its kind fixed by type. Type 0:
 * FilterBottomSheet's filters (AppFilterDO), a tap toggles one. Other types' rows (2: the days sheet's
 * weekdays) belong to their screens' issues; they show none yet.
 */
public class CommunityListAdapter extends RecyclerView.Adapter {
    public List items;
    // The sheet or screen that shows the list, under the names its rows and listeners read
    public Object parent;
    // The community screen whose members a filter row narrows
    public Object host;
    public Object owner;
    public Object sheet;
    public int type;

    public CommunityListAdapter(Object owner, List items, int type) {
        this.owner = owner;
        this.parent = owner;
        this.sheet = owner;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return type == 0 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppFilterDO filter = (AppFilterDO) items.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.titleView.setText(filter.getTitle());
        itemHolder.textView.setText(filter.isSelected() ? "Selected" : "");
        itemHolder.itemView.setTag(position);
        itemHolder.itemView.setOnClickListener(new ActionClickListener(this, 21));
    }
}
