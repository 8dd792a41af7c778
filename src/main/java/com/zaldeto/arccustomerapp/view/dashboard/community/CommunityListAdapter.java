package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of choices (filters, body parts, weekdays) of a sheet (owner), its kind fixed by type (2: the days
 * sheet's weekdays). Its rows belong to a later screen's issue; it shows none yet.
 */
public class CommunityListAdapter extends RecyclerView.Adapter {
    public List items;
    public Object parent;
    // The community screen whose members a filter row narrows
    public Object host;
    public Object owner;
    public int type;

    public CommunityListAdapter(Object owner, List items, int type) {
        this.owner = owner;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
