package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The member's logged weights as the shared click listener (ActionClickListener 8) reads them: the
 * weight list's adapter, WeightListAdapter, under the name that listener casts to.
 */
public abstract class WeightLogAdapter extends RecyclerView.Adapter {
    public Context context;
    public List items;
}
