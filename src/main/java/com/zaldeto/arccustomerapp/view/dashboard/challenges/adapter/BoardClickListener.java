/*
 * A single class handles every tappable view of a board post, with type fixed per view when the
 * listener is attached. onClick looks the post up in the adapter's boards list by the view's
 * Integer tag. It then either builds an Intent, started at the end, or acts through the board
 * screen (the adapter's trendingIcon) without leaving it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengePostCommentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

/**
 * A tap on a board post (the view's tag is its position); type says which view: 0 the picture and
 * 1 the name (the author's community profile), 2 the media (the video, or the picture zoomed), 3
 * the claps (a clap), 4 the menu (delete the member's own post, once confirmed: DialogClickListener
 * mode 2) and 5 the comments (ChallengePostCommentActivity).
 */
public final class BoardClickListener implements View.OnClickListener {
    public final ChallengeBoardAdapter adapter;
    public final int type;

    public BoardClickListener(ChallengeBoardAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) adapter.context;
        // The tag must hold the post's current position as an Integer, set when the row is bound.
        ChallengeBoard post = (ChallengeBoard) ((java.util.List) adapter.boards).get((Integer) view.getTag());
        ChallengeBoardActivity board = (ChallengeBoardActivity) adapter.trendingIcon;
        // Stays null for the clap and delete cases, so the final check starts nothing for them.
        Intent intent = null;
        switch (type) {
            case 0:
            case 1:
                intent = new Intent(context, CommunityProfileActivity.class);
                intent.putExtra("profileUserId", post.getUserId());
                intent.putExtra("profileUserType", "Customer");
                break;
            case 2:
                // A non-empty video wins. A post whose video is null or "" opens its picture in
                // ZoomImageActivity.
                if (post.getVideo() != null && !post.getVideo().equalsIgnoreCase(""))
                    intent = new Intent(context, FcGymVideoActivity.class).putExtra("url", post.getVideo());
                else
                    intent = new Intent(context, ZoomImageActivity.class).putExtra("url", post.getImage());
                break;
            case 3:
                // addClap takes no argument, so the post is handed over through the screen's
                // selectedPostId first.
                board.selectedPostId = post.getPostId();
                board.addClap();
                break;
            case 4:
                // Nothing is deleted here. Only on confirmation does DialogClickListener mode 2
                // act, with a holder wrapping this view and the board screen, plus the post.
                AppUtils.showConfirmDialog(context, "Are you sure you want to delete this post?", "Delete", "Yes", "No",
                        new DialogClickListener(2, new ChallengePostClickHandler(new ChallengePostViewHolder(view, board), type), post));
                break;
            // Any type outside 0 to 4 lands here and opens the post's comments.
            default:
                intent = new Intent(context, ChallengePostCommentActivity.class).putExtra("postId", post.getPostId());
                // The comments screen gets the board's challengeId along with the postId.
                intent.putExtra("challengeId", board.challengeId);
                break;
        }
        if (intent != null)
            context.startActivity(intent);
    }
}
