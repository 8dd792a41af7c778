/*
 * Receives a player object through a and, by the type fixed at construction, casts the held
 * activity to one of seven screen classes. Types 2 and 5 store the player in the youTubePlayer
 * field of LessonsActivity or AutoPlayExerciseScreenActivity. The other branches only cast, so the
 * activity must be of the class its type names or a ClassCastException is thrown.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.view.dashboard.course.CourseDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.b;

public final class VideoPlayerListener implements b {
    /**
     * Values 0 to 5 each pick a screen; any other value takes the default branch, which expects
     * WorkoutDetailsActivity.
     */
    public final int type;
    public final AppCompatActivity activity;

    public VideoPlayerListener(AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void a(e player) {
        switch (this.type) {
            case 0:
                ChallengesDetailsActivity challengesDetailsActivity = (ChallengesDetailsActivity) this.activity;
                return;
            case 1:
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) this.activity;
                return;
            case 2:
                LessonsActivity lessonsActivity = (LessonsActivity) this.activity;
                // The player is kept in the screen's field; type 5 below does the same for the
                // auto-play exercise screen.
                lessonsActivity.youTubePlayer = player;
                return;
            case 3:
                RecipeDetailsActivity recipeDetailsActivity = (RecipeDetailsActivity) this.activity;
                return;
            case 4:
                FcGymVideoActivity fcGymVideoActivity = (FcGymVideoActivity) this.activity;
                return;
            case 5:
                AutoPlayExerciseScreenActivity autoPlayExerciseScreenActivity = (AutoPlayExerciseScreenActivity) this.activity;
                autoPlayExerciseScreenActivity.youTubePlayer = player;
                return;
            default:
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) this.activity;
                return;
        }
    }
}
