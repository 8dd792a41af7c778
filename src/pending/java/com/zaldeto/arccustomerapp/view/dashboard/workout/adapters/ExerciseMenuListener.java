// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only the constructor the shared click listener calls (its menu picks nothing yet), and
// is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener2;

public final class ExerciseMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ActionClickListener2 listener;
    public final int position;

    public ExerciseMenuListener(ActionClickListener2 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
