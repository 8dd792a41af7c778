package androidx.appcompat.view.menu;

import android.app.Activity;

import com.zaldeto.arccustomerapp.view.dashboard.home.DispatchRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

/**
 * App runnables that the build merged under this short name; a_2 picks the case.
 * Case 4: the home tab's check-in timer tick (HomeFragment.scheduleTimeRefresh): e the fragment,
 * b_2 the "yyyy-MM-dd HH:mm:ss" format, c_2 now and d_2 the check-in time in it; DispatchRunnable's
 * case 0 shows the time since check-in on the main thread and schedules the next tick.
 * Case 11: the auto-play screen's workout timer tick (AutoPlayExerciseScreenActivity.scheduleTimeRefresh),
 * the same with e the screen and d_2 the workout's start; DispatchRunnable's case 11 shows it.
 */
public final class h implements Runnable {
    public final Object e;
    public final Object b_2;
    public final Object c_2;
    public final Object d_2;
    public final int a_2;

    public h(Object e, Object b_2, Object c_2, Object d_2, int a_2) {
        this.e = e;
        this.b_2 = b_2;
        this.c_2 = c_2;
        this.d_2 = d_2;
        this.a_2 = a_2;
    }

    @Override
    public void run() {
        switch (a_2) {
            case 4: {
                Activity activity = ((HomeFragment) e).getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DispatchRunnable(this, 0));
                }
                break;
            }
            case 11:
                ((Activity) e).runOnUiThread(new DispatchRunnable(this, 11));
                break;
        }
    }
}
