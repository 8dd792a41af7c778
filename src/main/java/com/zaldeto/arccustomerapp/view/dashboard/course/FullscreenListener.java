/*
 * Its h and i methods act for one of three host screens, or for a YouTubePlayerView itself, chosen
 * by variant. For a screen, h shows its back or close control, sets the orientation and calls
 * exitFullScreen on the screen's click helper. i hides that control, forces landscape and calls
 * enterFullScreen. VideoReadyListener passes instances with variants 0, 1 and 2 to a player view's
 * c method.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.view.KeyEvent;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FullscreenListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.c {

    /**
     * Selects the host cast: 0 is CourseDetailsActivity, 1 is LessonsActivity, 2 is
     * FcGymVideoActivity and any other value is YouTubePlayerView. The callback must match, or the
     * cast throws.
     */
    public final int variant;
    /**
     * Typed as KeyEvent.Callback, which both activities and views implement, so one field serves
     * every host.
     */
    public final KeyEvent.Callback callback;

    public FullscreenListener(KeyEvent.Callback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    // Leaving full screen: show the controls again and restore the orientation.
    @Override
    public final void h() {
        int variant = this.variant;
        KeyEvent.Callback callback = this.callback;
        switch (variant) {
            case 0:
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) callback;
                AppUtils.showViews(courseDetailsActivity.backButtonLayout);
                // -1 is the unspecified orientation, which lets the system decide. The other two
                // screens request portrait with 1.
                courseDetailsActivity.setRequestedOrientation(-1);
                courseDetailsActivity.clickHandler.exitFullScreen();
                return;
            case 1:
                LessonsActivity lessonsActivity = (LessonsActivity) callback;
                AppUtils.showViews(lessonsActivity.backButtonLayout);
                lessonsActivity.setRequestedOrientation(1);
                lessonsActivity.clickHelper.exitFullScreen();
                return;
            case 2:
                FcGymVideoActivity fcGymVideoActivity = (FcGymVideoActivity) callback;
                AppUtils.showViews(fcGymVideoActivity.closeButton);
                fcGymVideoActivity.setRequestedOrientation(1);
                fcGymVideoActivity.clickDelegate.exitFullScreen();
                return;
            // Only the view's field b is used here, with J called on it, and there is no
            // orientation or control change.
            default:
                ((YouTubePlayerView) callback).b.J();
                return;
        }
    }

    // Entering full screen: hide the controls and switch to landscape.
    @Override
    public final void i() {
        int variant = this.variant;
        KeyEvent.Callback callback = this.callback;
        switch (variant) {
            case 0:
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) callback;
                AppUtils.hideViews(courseDetailsActivity.backButtonLayout);
                // 0 requests landscape, and every screen variant uses it.
                courseDetailsActivity.setRequestedOrientation(0);
                courseDetailsActivity.clickHandler.enterFullScreen();
                return;
            case 1:
                LessonsActivity lessonsActivity = (LessonsActivity) callback;
                AppUtils.hideViews(lessonsActivity.backButtonLayout);
                lessonsActivity.setRequestedOrientation(0);
                lessonsActivity.clickHelper.enterFullScreen();
                return;
            case 2:
                FcGymVideoActivity fcGymVideoActivity = (FcGymVideoActivity) callback;
                AppUtils.hideViews(fcGymVideoActivity.closeButton);
                fcGymVideoActivity.setRequestedOrientation(0);
                fcGymVideoActivity.clickDelegate.enterFullScreen();
                return;
            // Like the default branch of h, this changes no orientation or visibility and only
            // calls E on field b.
            default:
                ((YouTubePlayerView) callback).b.E();
                return;
        }
    }
}
