/*
 * In its a callback, it picks one of six host activities by variant and reveals that host's player
 * view when a video id is present. It then passes the id to the player's b method and hands a
 * host-specific listener to the player view's c method. Variants 0, 1 and 3 pass a
 * FullscreenListener, with variants 0, 1 and 2 respectively. Variant 2, variant 4 and the default
 * pass the recipe, exercise and workout listeners. Only the c call is inside a try.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipePlayerListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisePlayerListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPlayerListener;

/** Loads the video once the player is ready and hooks up full screen handling for the hosting screen. */
public final class VideoReadyListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.b {

    /**
     * 0 is CourseDetailsActivity, 1 is LessonsActivity, 2 is RecipeDetailsActivity, 3 is
     * FcGymVideoActivity, 4 is AutoPlayExerciseScreenActivity and any other value is
     * WorkoutDetailsActivity. The activity passed in must match, or a cast throws.
     */
    public final int variant;
    public final AppCompatActivity activity;
    /**
     * May be null or empty. That only skips revealing the view, and the b call still receives the
     * value.
     */
    public final String videoId;

    public VideoReadyListener(AppCompatActivity activity, String videoId, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.videoId = videoId;
    }

    /**
     * The player must be a views.g instance, since every branch casts it before calling b.
     */
    @Override
    public final void a(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e player) {
        int variant = this.variant;
        String videoId = this.videoId;
        AppCompatActivity host = this.activity;
        switch (variant) {
            case 0:
                // Course details is the only host that also hides a view: its courseImage is
                // hidden as the player view is shown.
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.hideViews(((CourseDetailsActivity) host).courseImage);
                    AppUtils.showViews(((CourseDetailsActivity) host).youtubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) host;
                try {
                    // A failure in the c call is passed to b.f and the method returns without
                    // retrying.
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
                    // LessonsActivity uses FullscreenListener variant 1, which requests portrait
                    // when its h runs.
                    lessonsActivity.youTubePlayerView.c(new FullscreenListener(lessonsActivity, 1));
                    return;
                } catch (Exception e2) {
                    com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                    return;
                }
            case 2:
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.showViews(((RecipeDetailsActivity) host).youTubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                RecipeDetailsActivity recipeDetailsActivity = (RecipeDetailsActivity) host;
                try {
                    // The recipe screen passes its own RecipePlayerListener, with variant 1,
                    // instead of a FullscreenListener.
                    recipeDetailsActivity.youTubePlayerView.c(new RecipePlayerListener(recipeDetailsActivity, 1));
                    return;
                } catch (Exception e3) {
                    com.facebook.imagepipeline.nativecode.b.f(e3.getLocalizedMessage());
                    return;
                }
            case 3:
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.showViews(((FcGymVideoActivity) host).youTubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                FcGymVideoActivity fcGymVideoActivity = (FcGymVideoActivity) host;
                try {
                    // Example: this variant 3 passes FullscreenListener variant 2, whose branches
                    // use FcGymVideoActivity's closeButton and clickDelegate.
                    fcGymVideoActivity.youTubePlayerView.c(new FullscreenListener(fcGymVideoActivity, 2));
                    return;
                } catch (Exception e4) {
                    com.facebook.imagepipeline.nativecode.b.f(e4.getLocalizedMessage());
                    return;
                }
            case 4:
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.showViews(((AutoPlayExerciseScreenActivity) host).youTubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                AutoPlayExerciseScreenActivity autoPlayExerciseScreenActivity = (AutoPlayExerciseScreenActivity) host;
                try {
                    // Exercise auto-play passes ExercisePlayerListener with variant 0.
                    autoPlayExerciseScreenActivity.youTubePlayerView.c(new ExercisePlayerListener(autoPlayExerciseScreenActivity, 0));
                    return;
                } catch (Exception e5) {
                    com.facebook.imagepipeline.nativecode.b.f(e5.getLocalizedMessage());
                    return;
                }
            default:
                // Reached for any variant outside 0 to 4, for instance 5 or -1, and always treats
                // the host as WorkoutDetailsActivity.
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUtils.showViews(((WorkoutDetailsActivity) host).youTubePlayerView);
                }
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) player).b(videoId, 0.0f);
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) host;
                try {
                    // Workout details passes WorkoutPlayerListener with variant 0.
                    workoutDetailsActivity.youTubePlayerView.c(new WorkoutPlayerListener(workoutDetailsActivity, 0));
                    return;
                } catch (Exception e6) {
                    com.facebook.imagepipeline.nativecode.b.f(e6.getLocalizedMessage());
                    return;
                }
        }
    }
}
