// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the constructors the home tab calls, with the lists it
// hands over), shows no rows, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.home.CallBack;

import java.util.List;

public final class ClassListAdapter extends RecyclerView.Adapter {
    public Context context;
    public String sourceTag;
    public ClassActionCallback listener;
    public List classList;

    // The home tab's classes of the day, for two clubs' apps
    public ClassListAdapter(Context context, List classList, CallBack callBack, String sourceTag, int itemWidth) {
        this.context = context;
        this.classList = classList;
        this.sourceTag = sourceTag;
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
