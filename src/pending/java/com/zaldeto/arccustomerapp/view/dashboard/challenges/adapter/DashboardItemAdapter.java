// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the constructors the home tab calls, with the lists it
// hands over), shows no rows, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DashboardItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public Object callback;
    // The shared click listener reads the notifications' listener under this name
    public Object listener;

    // Challenge images
    public DashboardItemAdapter(int parentWidth, Context context, List items, boolean hasMargins) {
        this.context = context;
        this.items = items;
    }

    // Home notifications and action items
    public DashboardItemAdapter(Context context, List items, int parentWidth, Object callback, boolean hasMargins) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    // Recipes
    public DashboardItemAdapter(Context context, List items, Object callback, int parentWidth, boolean hasMargins) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
