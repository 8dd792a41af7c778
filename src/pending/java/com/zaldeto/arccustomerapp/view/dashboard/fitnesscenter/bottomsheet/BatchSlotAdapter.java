// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the constructors the home tab calls, with the lists it
// hands over), shows no rows, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class BatchSlotAdapter extends RecyclerView.Adapter {
    public Object source;
    public Context context;
    public List items;

    // The home tab's membership plans
    public BatchSlotAdapter(Context context, List items, Object listener, boolean isHorizontal, int parentWidth) {
        this.context = context;
        this.items = items;
        this.source = listener;
    }

    // The home tab's membership categories as banners
    public BatchSlotAdapter(int parentWidth, Context context, List items, boolean isHorizontal) {
        this.context = context;
        this.items = items;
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
