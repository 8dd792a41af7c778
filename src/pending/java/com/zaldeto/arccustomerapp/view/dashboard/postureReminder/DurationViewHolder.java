// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (its adapter and the mark of the picked row, as the shared
// click listener reads them), and
// is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;

public final class DurationViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public View selectedMark;

    public DurationViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
