/*
 * Drives the auto-scrolling exercise carousel by reading and writing ExercisesActivity's
 * currentPage, pager, indicator spinner and handler fields. In mode 1, each run moves one page
 * forward, wrapping to the start. It then posts the activity's stored autoScrollRunnable again, so
 * the loop repeats every three seconds for as long as the handler keeps it queued.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import com.zaldeto.arccustomerapp.view.dashboard.home.DispatchRunnable;

/**
 * Mode 0 dispatches work to the UI thread; any other mode advances the exercise carousel
 * and reschedules itself every three seconds.
 */
public final class ExerciseCarouselRunnable implements Runnable {
    public final int mode;
    public final ExercisesActivity activity;

    public ExerciseCarouselRunnable(ExercisesActivity exercisesActivity, int i2) {
        this.mode = i2;
        this.activity = exercisesActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.mode;
        ExercisesActivity exercisesActivity = this.activity;
        switch (i2) {
            case 0:
                exercisesActivity.runOnUiThread(new DispatchRunnable(this, 13));
                return;
            default:
                // Increments first, then wraps. With 4 items, page 3 becomes 4, which is >= 4, so
                // it resets to 0. With an empty adapter, every run resets to 0.
                if (++exercisesActivity.currentPage >= exercisesActivity.pagerRecycler.getAdapter().getItemCount()) {
                    exercisesActivity.currentPage = 0;
                }
                exercisesActivity.indicatorSpinner.setSelection(exercisesActivity.currentPage);
                exercisesActivity.pagerRecycler.smoothScrollToPosition(exercisesActivity.currentPage);
                // Reusing the one stored runnable means each post queues the same instance, so
                // that reference is enough to remove it from autoScrollHandler.
                if (exercisesActivity.autoScrollRunnable == null) {
                    exercisesActivity.autoScrollRunnable = new ExerciseCarouselRunnable(exercisesActivity, 1);
                }
                exercisesActivity.autoScrollHandler.postDelayed(exercisesActivity.autoScrollRunnable, 3000L);
                return;
        }
    }
}
