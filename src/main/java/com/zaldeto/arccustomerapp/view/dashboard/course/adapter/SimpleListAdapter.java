package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesstools.DietTypeDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ItemClickListener;

import java.util.List;

/**
 * A plain list of a sheet (host): the diet types of the macros calculator's DietTypeBottomSheet,
 * a tap going to ItemClickListener 1. The address rows of the shop's address sheet belong to that
 * screen's issue.
 */
public class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object host;
    public final Context context;
    public final List items;

    public SimpleListAdapter(Object host, Context context, List items) {
        this.host = host;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.day_list_raw, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(((DietTypeDO) items.get(position)).getDietType());
        row.setTag(position);
        row.setOnClickListener(new ItemClickListener(this, position, 1));
    }
}
