package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AdapterEventListener;

import java.util.List;

/**
 * A member's friends, followers or requests; a row's follow button hands its action to listener.
 * Its rows belong to the community screens' issue; it shows none yet.
 */
public final class FriendListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List clients;
    public final AdapterEventListener listener;

    public FriendListAdapter(Context context, List clients, AdapterEventListener listener) {
        this.context = context;
        this.clients = clients;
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
