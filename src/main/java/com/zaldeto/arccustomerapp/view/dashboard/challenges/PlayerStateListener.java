package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.Player;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;

/**
 * The playback listener of a screen's direct-video player; type picks the screen: 1
 * CourseDetailsActivity, 2 LessonsActivity, 4 FcGymVideoActivity (which names it
 * PlaybackStateListener). The buffer spinner shows while the player buffers; when a lesson's video
 * ends, the lessons screen plays the next lesson.
 */
public final class PlayerStateListener implements Player.Listener {
    public final int type;
    public final AppCompatActivity activity;

    public PlayerStateListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (type) {
            case 1: {
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) activity;
                if (state == Player.STATE_BUFFERING)
                    AppUtils.showViews(courseDetailsActivity.bufferProgressBar);
                else
                    AppUtils.hideViews(courseDetailsActivity.bufferProgressBar);
                break;
            }
            case 2: {
                LessonsActivity lessonsActivity = (LessonsActivity) activity;
                if (state == Player.STATE_BUFFERING) {
                    AppUtils.showViews(lessonsActivity.videoLayout, lessonsActivity.bufferProgressBar);
                } else {
                    AppUtils.hideViews(lessonsActivity.bufferProgressBar);
                    AppUtils.showViews(lessonsActivity.videoLayout);
                }
                // lessonIndex is advanced before playNextLesson, or the same lesson would be picked
                // again.
                if (state == Player.STATE_ENDED) {
                    lessonsActivity.lessonIndex++;
                    lessonsActivity.playNextLesson();
                }
                break;
            }
            case 4: {
                FcGymVideoActivity fcGymVideoActivity = (FcGymVideoActivity) activity;
                if (state == Player.STATE_BUFFERING)
                    AppUtils.showViews(fcGymVideoActivity.bufferView);
                else
                    AppUtils.hideViews(fcGymVideoActivity.bufferView);
                break;
            }
        }
    }
}
