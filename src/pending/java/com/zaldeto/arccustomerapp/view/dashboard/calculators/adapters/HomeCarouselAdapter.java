// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;

public final class HomeCarouselAdapter extends RecyclerView.Adapter {

    public HomeCarouselAdapter(AppWalkThroughActivity context, int viewType) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
