/*
 * Reacts to player callbacks for the screen picked by type. In f, every type except 1 casts the
 * player to g and passes the stored videoId and 0.0f to its b method. In e, type 1 drives
 * LessonsActivity: an ENDED state calls e on its player view, advances lessonIndex and calls
 * playNextLesson, while PLAYING or BUFFERING with a non-empty videoId makes the view visible. a
 * and l only pass the player to d.m in every branch, and e always calls the superclass method
 * first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.d;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g;

public final class YouTubePlayerListener extends a {
    /**
     * Only type 1 casts the activity, to LessonsActivity; 0 and any other value never touch it.
     */
    public final int type;
    public final AppCompatActivity activity;
    /**
     * May be null or empty; only type 1's PLAYING and BUFFERING branch checks it.
     */
    public final String videoId;

    public YouTubePlayerListener(AppCompatActivity activity, String str, int i) {
        this.type = i;
        this.activity = activity;
        this.videoId = str;
    }

    @Override
    public final void f(e player) {
        switch (this.type) {
            case 0:
                ((g) player).b(this.videoId, 0.0f);
                return;
            case 1:
                // Type 1 makes no call here.
                return;
            default:
                ((g) player).b(this.videoId, 0.0f);
                return;
        }
    }

    @Override
    public final void a(e player, float f) {
        switch (this.type) {
            case 0:
                kotlin.coroutines.intrinsics.d.m(player, "youTubePlayer");
                return;
            case 1:
                kotlin.coroutines.intrinsics.d.m(player, "youTubePlayer");
                return;
            default:
                kotlin.coroutines.intrinsics.d.m(player, "youTubePlayer");
                return;
        }
    }

    @Override
    public final void l(e player, float f) {
        switch (this.type) {
            case 0:
                kotlin.coroutines.intrinsics.d.m(player, "youTubePlayer");
                return;
            case 1:
                kotlin.coroutines.intrinsics.d.m(player, "youTubePlayer");
                return;
            default:
                kotlin.coroutines.intrinsics.d.m(player, "youTubePlayer");
                return;
        }
    }

    @Override
    public final void e(e player, d state) {
        switch (this.type) {
            case 0:
                super.e(player, state);
                return;
            case 1:
                super.e(player, state);
                if (state == d.ENDED) {
                    LessonsActivity lessonsActivity = (LessonsActivity) this.activity;
                    lessonsActivity.youTubePlayerView.e();
                    // The index is raised before playNextLesson, so when lesson 0 ends,
                    // playNextLesson runs with lessonIndex already at 1.
                    lessonsActivity.lessonIndex++;
                    lessonsActivity.playNextLesson();
                } else if (state == d.PLAYING || state == d.BUFFERING) {
                    String str = this.videoId;
                    if (str != null && !str.equalsIgnoreCase("")) {
                        AppUtils.showViews(((LessonsActivity) this.activity).youTubePlayerView);
                        return;
                    }
                    return;
                } else {
                    return;
                }
                return;
            default:
                super.e(player, state);
                return;
        }
    }
}
