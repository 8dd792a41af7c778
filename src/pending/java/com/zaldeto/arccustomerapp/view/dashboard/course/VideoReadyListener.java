// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"): its other cases' screens (recipes, exercises, workouts) and their full-screen
// listeners come with their own issues. It holds only what the built code uses, cases 0, 1 and 3 (the course
// details' demo video, a lesson's video and the gym video), copied unchanged, and is deleted when that file
// comes in.
package com.zaldeto.arccustomerapp.view.dashboard.course;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;

/** Loads the video once the player is ready and hooks up full screen handling for the hosting screen. */
public final class VideoReadyListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.b {

    public final int variant;
    public final AppCompatActivity activity;
    public final String videoId;

    public VideoReadyListener(AppCompatActivity activity, String videoId, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void a(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e player) {
        int variant = this.variant;
        String videoId = this.videoId;
        AppCompatActivity host = this.activity;
        switch (variant) {
            case 0:
                // Only a non-empty id swaps the course image for the player view. Otherwise the
                // image stays visible.
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.hideViews(((CourseDetailsActivity) host).courseImage);
                    AppUtils.showViews(((CourseDetailsActivity) host).youtubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) host;
                // The listener is added after the player call. Any exception from adding it is
                // caught, so it never leaves this callback.
                try {
                    courseDetailsActivity.youtubePlayerView.c(new FullscreenListener(courseDetailsActivity, 0));
                    return;
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    return;
                }
            case 1:
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.showViews(((LessonsActivity) host).youTubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                LessonsActivity lessonsActivity = (LessonsActivity) host;
                try {
                    lessonsActivity.youTubePlayerView.c(new FullscreenListener(lessonsActivity, 1));
                    return;
                } catch (Exception e2) {
                    com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                    return;
                }
            case 3:
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.showViews(((FcGymVideoActivity) host).youTubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                FcGymVideoActivity fcGymVideoActivity = (FcGymVideoActivity) host;
                try {
                    // FcGymVideoActivity is variant 2 in FullscreenListener although it is 3 here.
                    // The two numberings are separate.
                    fcGymVideoActivity.youTubePlayerView.c(new FullscreenListener(fcGymVideoActivity, 2));
                    return;
                } catch (Exception e4) {
                    com.facebook.imagepipeline.nativecode.b.f(e4.getLocalizedMessage());
                    return;
                }
        }
    }
}
