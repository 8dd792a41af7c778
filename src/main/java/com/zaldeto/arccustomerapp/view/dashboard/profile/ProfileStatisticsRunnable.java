/*
 * Runs one of two timed tasks for the profile statistics screen, chosen by a code given at
 * construction. Code 0 posts a DispatchRunnable with code 9 after 500 ms. Any other code advances
 * the activity's auto-scroll position, wrapping to the start, moves the page indicator and the
 * list, and reposts the activity's single shared auto-scroll runnable every 3 seconds, so
 * scrolling repeats until that runnable is removed from the handler.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Handler;

import com.zaldeto.arccustomerapp.view.dashboard.home.DispatchRunnable;

public final class ProfileStatisticsRunnable implements Runnable
{
    public final int action;
    public final ProfileStatisticsActivity activity;

    @Override
    public final void run()
    {
        switch (action)
        {
            case 0:
            {
                // new Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(new DispatchRunnable(this, 9), 500L);
                return;
            }
            default:
            {
                // Auto scroll to the next item, wrapping around at the end
                ProfileStatisticsActivity activity = this.activity;
                // The position wraps. With 3 items, position 2 becomes 3, which is at least 3, so
                // it resets to 0.
                if (++activity.currentPosition >= activity.statsRecycler.getAdapter().getItemCount())
                {
                    activity.currentPosition = 0;
                }
                activity.pageIndicator.setSelection(activity.currentPosition);
                activity.statsRecycler.smoothScrollToPosition(activity.currentPosition);
                // The runnable is created once and reused, so each cycle posts the same instance
                // and removing it from autoScrollHandler stops the loop.
                if (activity.autoScrollRunnable == null)
                {
                    activity.autoScrollRunnable = new ProfileStatisticsRunnable(activity, 1);
                }
                activity.autoScrollHandler.postDelayed(activity.autoScrollRunnable, 3000L);
                return;
            }
        }
    }

    public ProfileStatisticsRunnable(ProfileStatisticsActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }
}
