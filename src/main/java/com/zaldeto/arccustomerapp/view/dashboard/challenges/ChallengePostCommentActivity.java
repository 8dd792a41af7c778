/*
 * Shows and edits a board post's comments through one request method, postComment, whose action
 * string chooses the callback result. "showComment" goes to showComments; "addMainComment" and
 * "replyMainComment" go to showCommentAdded; any other action goes to showResponse.
 * showCommentAdded and showResponse both call load, so after any change the list is rebuilt from
 * page 1 on the server. The comments ArrayList is shared with CommentAdapter, and showComments
 * refills it in place, so the adapter must keep that same instance.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommentReplyListener;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * A challenge board post's comments ("challengeId", "postId"; app_challenge/post-comment/, action
 * "showComment"), each with its replies (CommentAdapter). The send button adds a comment
 * ("addMainComment"); a comment's or a reply's menu (CommentActionListener) replies to the comment
 * through the reply sheet ("replyMainComment"), or deletes or reports it; each change reloads them.
 */
public class ChallengePostCommentActivity extends ChallengeScreen implements CommentReplyListener {
    // The target of the menu's action: commentIndex is its position, under the comment at
    // subCommentIndex for a reply.
    public String postId = "", userId = "", action = "", commentText = "", commentId = "", commentIndex = "", subCommentIndex = "";
    /**
     * load always resets this to 1, so only the first page is ever shown after a reload.
     */
    public int pageNumber = 1;
    /**
     * Final because CommentAdapter holds this exact list; replacing it would stop the adapter
     * seeing new comments.
     */
    public final ArrayList<ChallengePostCommentDO.AllComment> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public EditText commentEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comments);
        mainContainer = findViewById(R.id.mainContainer);
        titleLabel = findViewById(com.razorpay.R.id.title);
        noDataLabel = findViewById(R.id.noFoundLbl);
        // campaignList is reused here as the comments RecyclerView.
        campaignList = findViewById(R.id.commentRecyclerView);
        commentEditText = findViewById(R.id.etPostComment);
        findViewById(R.id.backBtn).setOnClickListener(this);
        findViewById(R.id.sendBtn).setOnClickListener(this);
        AppUtils.applyBoldFont(this, titleLabel);
        challengeId = getIntent().getStringExtra("challengeId");
        postId = getIntent().getStringExtra("postId");
        // Stored once and passed as the userId argument of every postComment call.
        userId = androidx.activity.b.n("USER_ID", "0");
        commentAdapter = new CommentAdapter(this, comments, new CommentActionListener(this));
        campaignList.setLayoutManager(new LinearLayoutManager(this));
        campaignList.setAdapter(commentAdapter);
        load();
    }

    @Override
    public void load() {
        // load also sends the current commentText and commentId fields along with "showComment".
        pageNumber = 1;
        postComment(challengeId, "showComment", commentText, userId, commentId, pageNumber);
    }

    public void postComment(String challengeId, String action, String commentText, String userId, String commentId, int pageNumber) {
        AppUtils.showProgressWithCancel(this, true);
        // For example, "replyMainComment" maps to COMMENT_ADDED, while a delete or report action
        // maps to RESPONSE.
        int type = action.equals("showComment") ? ChallengeLeaderBoardCallback.COMMENTS
                : action.equals("addMainComment") || action.equals("replyMainComment") ? ChallengeLeaderBoardCallback.COMMENT_ADDED
                : ChallengeLeaderBoardCallback.RESPONSE;
        // postId is read from the field rather than passed as a parameter, so it must be set
        // before any request.
        ChallengeLeaderBoardViewModel.apiService.postComment(AppConstants.apiKey, "application/x-www-form-urlencoded",
                userId, challengeId, postId, action, commentText, commentId, pageNumber).enqueue(new ChallengeLeaderBoardCallback(viewModel(), type));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.sendBtn) {
            super.onClick(v);
        } else if (DashboardUtils.isEditTextEqualTrimmed(commentEditText, "")) {
            commentEditText.setError("Enter Comments");
        } else {
            AppUtils.hideKeyboard(this, mainContainer);
            // The text is kept in commentText, which the later load also sends.
            commentText = androidx.activity.b.i(commentEditText);
            // a new comment answers none
            commentId = "";
            postComment(challengeId, "addMainComment", commentText, userId, commentId, pageNumber);
        }
    }

    @Override
    public void onReplyClick(String comment) {
        // The reply uses the commentId field, so that field must name the comment being answered;
        // the send button clears it to "".
        postComment(challengeId, "replyMainComment", comment, userId, commentId, pageNumber);
    }

    @Override
    public void showComments(ChallengePostCommentDO page) {
        AppUtils.dismissProgressDialog(this);
        // The list is cleared before refilling, so a reload replaces the comments instead of
        // appending.
        comments.clear();
        comments.addAll(page.getAllComments());
        commentAdapter.notifyDataSetChanged();
        // The title uses the server's total comment count, which may be larger than the rows on
        // page 1.
        titleLabel.setText("Comments (" + page.getTotalCommentCount() + ")");
        if (comments.isEmpty()) {
            AppUtils.showViews(noDataLabel);
            noDataLabel.setText("No Comment available.");
        } else {
            AppUtils.hideViews(noDataLabel);
        }
    }

    @Override
    public void showCommentAdded(AddChallengePostCommentDO comment) {
        // The input is cleared only once the comment has been added, so the typed text is kept if
        // the request fails.
        commentEditText.setText("");
        load();
    }

    @Override
    public void showResponse(BaseResponseDO responseObj) {
        // Delete, report and other non-adding actions all end by reloading page 1.
        load();
    }
}
