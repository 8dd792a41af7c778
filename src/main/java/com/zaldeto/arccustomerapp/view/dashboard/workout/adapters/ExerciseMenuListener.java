/*
 * Reacts to a choice in an exercise row's popup menu: edit hands the row position to the exercises
 * activity at once, while delete first asks the user to confirm.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener2;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.ydl.gsfitness.R;

public final class ExerciseMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ActionClickListener2 menuOwner;
    public final int position;

    public ExerciseMenuListener(ActionClickListener2 actionClickListener2, int n) {
        this.menuOwner = actionClickListener2;
        this.position = n;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem object) {
        // Items other than delete and edit match neither branch and do nothing.
        int itemId = object.getItemId();
        if (itemId != R.id.delete) {
            if (itemId == R.id.edit) {
                // Reaches the activity through the owner's adapter; the cast throws
                // ClassCastException unless that owner is a WorkoutListAdapter whose actionHandler
                // is an ExercisesActivity.
                ExercisesActivity exercisesActivity = (ExercisesActivity)((WorkoutListAdapter)this.menuOwner.owner).actionHandler;
                exercisesActivity.editExercise(this.position);
            }
        } else {
            // The confirm callback is given this listener, so it can read the stored position and
            // owner once the user answers.
            AppUtils.showConfirmDialog(((WorkoutListAdapter)this.menuOwner.owner).context, "Are you sure you want to remove this exercise?", "Remove Exercise", "Yes", "No", new ReferralSuccessAction(this, 5));
        }
        // Returning false reports the click as not consumed.
        return false;
    }
}
