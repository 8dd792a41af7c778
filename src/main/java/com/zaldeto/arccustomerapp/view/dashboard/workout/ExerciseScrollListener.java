/*
 * Keeps ExercisesActivity's carousel position in step with manual scrolling of its RecyclerView.
 * Both modes read the first visible item from the LinearLayoutManager, so the RecyclerView must
 * use that manager or the cast throws. Mode 0 writes currentPage and the indicator spinner on
 * every scroll callback and again when scrolling settles. Other modes only pass the settled
 * position to updateCurrentPage.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode 0 keeps the carousel indicator in sync with the first visible item;
 * any other mode updates the current page once scrolling stops.
 */
public final class ExerciseScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final ExercisesActivity activity;

    public ExerciseScrollListener(ExercisesActivity exercisesActivity, int i2) {
        this.mode = i2;
        this.activity = exercisesActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i2) {
        int i10 = this.mode;
        ExercisesActivity exercisesActivity = this.activity;
        switch (i10) {
            case 0:
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs only once scrolling,
                // including a fling, has stopped.
                if (i2 == 0) {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
                    // item is laid out, and that value is stored and passed to the spinner
                    // unchanged.
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    exercisesActivity.currentPage = findFirstVisibleItemPosition;
                    exercisesActivity.indicatorSpinner.setSelection(findFirstVisibleItemPosition);
                    return;
                }
                return;
            default:
                if (i2 == 0) {
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    exercisesActivity.updateCurrentPage(findFirstVisibleItemPosition);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i2, int i3) {
        int i10 = this.mode;
        ExercisesActivity exercisesActivity = this.activity;
        switch (i10) {
            case 0:
                int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Runs on every scroll frame, including frames from the carousel's own
                // smoothScrollToPosition, so currentPage follows the visible item rather than the
                // target page.
                exercisesActivity.currentPage = findFirstVisibleItemPosition;
                exercisesActivity.indicatorSpinner.setSelection(findFirstVisibleItemPosition);
                return;
            default:
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                return;
        }
    }
}
