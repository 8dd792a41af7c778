// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the constructors the home tab calls, with the lists it
// hands over), shows no rows, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DashboardAdapter extends RecyclerView.Adapter {
    public Context context;
    public List items;
    public Object listener;
    public int selectedPosition;

    // The home tab's batches (viewType 3)
    public DashboardAdapter(Context context, List items, Object listener, int parentWidth, int viewType) {
        this.context = context;
        this.items = items;
        this.listener = listener;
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
