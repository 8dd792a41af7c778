package org.bouncycastle.jcajce.util;

import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostCommentsActivity;

/**
 * App listeners that the build merged under this short name; type picks the case. So far: 16, a
 * trainer of a class row (ClassListAdapter), shown only, as the home tab's trainers are
 * (HomeTabCallbacks case 1); 17, the booked classes list scrolled (ViewBookedClasses), which comes
 * whole, so there is no next page to load; 20, the comment screen's scroll, which asks for the next
 * page of comments once the list's end shows while more comments and replies than shown exist. The other
 * callers' cases belong to the areas that bring them in (diary).
 */
public final class a implements androidx.core.widget.j, StatusCallback {
    public final Object target;
    public final int type;

    public a(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onResult(String status, String message) {
    }

    @Override
    public void onEvent(int code, String text, int progress) {
    }

    @Override
    public void j(NestedScrollView view, int scrollY, int oldScrollY) {
        if (type == 20) {
            PostCommentsActivity activity = (PostCommentsActivity) target;
            android.view.View content = view.getChildAt(view.getChildCount() - 1);
            // totalCommentCount counts the replies too, and each page comes with its comments' replies
            int shown = activity.comments.size();
            for (Object comment : activity.comments)
                shown += ((com.zaldeto.arccustomerapp.model.community.PostCommentsListDO.AllComment) comment).getSubComments().size();
            if (content != null && scrollY >= content.getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY
                    && shown < activity.totalCommentCount) {
                activity.pageNumber++;
                activity.lastAction = "showComment";
                activity.sendCommentRequest(activity.pageNumber, "showComment", activity.postId, activity.commentText,
                        activity.parentCommentId, activity.emptyText);
            }
        }
    }
}
