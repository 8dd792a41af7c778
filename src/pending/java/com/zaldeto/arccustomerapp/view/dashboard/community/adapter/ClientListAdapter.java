// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the home tab's members sheet makes one over its list and
// refreshes it; a row's follow button hands its action to callbacks), shows no rows, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AdapterEventListener;

import java.util.ArrayList;

public final class ClientListAdapter extends RecyclerView.Adapter {
    public final ArrayList clients;
    public final AdapterEventListener callbacks;
    public final Context context;
    public final String source;

    public ClientListAdapter(Context context, AdapterEventListener callbacks, String source, ArrayList clients) {
        this.context = context;
        this.clients = clients;
        this.callbacks = callbacks;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }
}
