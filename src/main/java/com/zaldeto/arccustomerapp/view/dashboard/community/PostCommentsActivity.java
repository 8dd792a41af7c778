/*
 * Shows the comments of one community post and lets the user add, reply to, delete and report
 * them. onCreate reads the post id and position from the intent, hides the content and requests
 * page 1. sendCommentRequest turns an action name into a CommunityRepository call or a direct API
 * call. The @Subscribe handlers react to the response types by updating the shared comments list,
 * the adapter and totalCommentCount. The delete and report handlers branch on lastAction and index
 * with commentPosition and parentPosition, so those fields must be set before the matching request
 * is sent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.AddPostCommentDO;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.model.community.ReportCommentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostCommentsAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityCallback;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Implementing CommentReplyListener lets reply text entered elsewhere come back through
 * onReplyClick, which sends it as a reply to parentCommentId.
 */
public class PostCommentsActivity extends AppCompatActivity implements View.OnClickListener, CommentReplyListener {

    public RelativeLayout mainContainer, addCommentLayout;
    public LinearLayout navBarLayout;
    public ImageButton backButton, sendButton;
    public NestedScrollView scrollView;
    public TextView titleLabel, noCommentLabel;
    public EditText commentEditText;
    public RecyclerView commentRecyclerView;
    public SpinKitView loadMoreSpinner;

    /**
     * pageNumber starts at 1, which selects the full-screen progress dialog and the empty-state
     * check; totalCommentCount is first parsed from the server response and afterwards adjusted
     * locally on each add, delete or report.
     */
    public int pageNumber = 1, totalCommentCount;
    /**
     * lastAction outlives the request that set it; the BaseResponseDO and ReportCommentDO handlers
     * read it to decide what the response means. commentPosition and parentPosition are list
     * indexes kept as strings and parsed with Integer.parseInt when used.
     */
    public String postId = "", postPosition = "",
            lastAction = "", commentText = "",
            parentCommentId = "", commentPosition = "",
            parentPosition = "";
    /**
     * Passed as the reply message whenever the action is not a reply, since sendCommentRequest
     * only reads that argument for "replyMainComment".
     */
    public final String emptyText = "";
    /**
     * Raw list whose elements are PostCommentsListDO.AllComment; every read casts back to that
     * type, and the adapter is built on this same instance, so changes here need
     * notifyDataSetChanged.
     */
    public ArrayList comments;
    public PostCommentsAdapter commentsAdapter;
    public LinearLayoutManager layoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the
        // application-wide restriction is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_post_comments);

        mainContainer = findViewById(R.id.mainContainer);
        navBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        scrollView = findViewById(com.razorpay.R.id.scrollView);
        titleLabel = findViewById(com.razorpay.R.id.title);
        commentRecyclerView = findViewById(R.id.commentRecyclerView);
        noCommentLabel = findViewById(R.id.noFoundLbl);
        addCommentLayout = findViewById(R.id.addCommentLayout);
        commentEditText = findViewById(R.id.etPostComment);
        sendButton = findViewById(R.id.sendBtn);
        loadMoreSpinner = findViewById(R.id.loadMoreComment);

        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // Content stays hidden until the first PostCommentsListDO arrives, whose handler shows
        // these views again.
        AppUtils.hideViews(navBarLayout, scrollView, addCommentLayout, loadMoreSpinner);
        AppUtils.applyBoldFont(this, titleLabel);
        AppUtils.applyRegularFont(this, commentEditText);

        // getStringExtra returns null when the extra is absent, so postId and postPosition may be
        // null rather than the empty initial value.
        postId = getIntent().getStringExtra("postId");
        postPosition = getIntent().getStringExtra("postPosition");

        // Set before the request so the handlers see "showComment" and ignore BaseResponseDO and
        // ReportCommentDO responses until another action runs.
        lastAction = "showComment";
        sendCommentRequest(pageNumber, "showComment", postId, commentText, parentCommentId, emptyText);

        // Created after the request is issued; no result is read in onCreate, and the list is only
        // filled by the success handler.
        comments = new ArrayList();
        commentsAdapter = new PostCommentsAdapter(this, comments, new CommentActionListener(this));
        commentRecyclerView.setAdapter(commentsAdapter);
        layoutManager = new LinearLayoutManager(this);
        commentRecyclerView.setLayoutManager(layoutManager);
        commentRecyclerView.setHasFixedSize(true);

        scrollView.setOnScrollChangeListener(new org.bouncycastle.jcajce.util.a(this, 20));
    }

    @Override
    public final void onDestroy() {
        // Dismissing here keeps a progress dialog left open by an unanswered request from
        // outliving the activity.
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    // For delete and report actions, parentCommentId holds the id of the targeted comment
    public final void sendCommentRequest(int pageNumber, String lastAction, String postId,
                                         String commentText, String parentCommentId, String commentReplyMessage) {
        try {
            CommunityRepository communityRepository = new CommunityRepository(this);
            // Action names are compared case-insensitively; an unknown name sends nothing and
            // leaves no progress indicator showing.
            if (lastAction.equalsIgnoreCase("showComment")) {
                // The first page blocks the screen with a cancelable progress dialog, while later
                // pages only show the small spinner below the list.
                if (pageNumber == 1) {
                    AppUtils.showProgressWithCancel(this, true);
                    communityRepository.loadComments(pageNumber, postId);
                } else {
                    AppUtils.showViews(loadMoreSpinner);
                    communityRepository.loadComments(pageNumber, postId);
                }
            } else if (lastAction.equalsIgnoreCase("addMainComment")) {
                // A top-level comment is sent with parentCommentId, which onClick clears to the
                // empty string just before calling, together with the current time in milliseconds
                // as a string.
                communityRepository.addComment(postId, commentText, parentCommentId, AppUtils.getCurrentTimeMillisString());
            } else if (lastAction.equalsIgnoreCase("replyMainComment")) {
                // Replies send commentReplyMessage instead of commentText, under whatever
                // parentCommentId currently holds.
                communityRepository.addComment(postId, commentReplyMessage, parentCommentId, AppUtils.getCurrentTimeMillisString());
            } else if (lastAction.equalsIgnoreCase("deleteMainComment") || lastAction.equalsIgnoreCase("deleteSubComment")) {
                // Delete goes straight to CommunityRepository.api with a form-encoded content
                // type; parentCommentId here is the id of the comment being deleted, for both
                // top-level and sub comments.
                CommunityRepository.api.deletePostComment(AppConstants.apiKey,
                        "application/x-www-form-urlencoded", parentCommentId)
                        .enqueue(new CommunityCallback(communityRepository, 7));
            } else if (lastAction.equalsIgnoreCase("reportMainComment") || lastAction.equalsIgnoreCase("reportSubComment")) {
                // The stored user id defaults to "0" when none is saved.
                String userId = PrefsManager.getInstance().getString("USER_ID", "0");
                CommunityRepository.api.reportPostComment(AppConstants.apiKey,
                        "application/x-www-form-urlencoded", userId, parentCommentId)
                        .enqueue(new CommunityCallback(communityRepository, 8));
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.r(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.sendBtn) {
            // The keyboard is hidden before validation, so it closes even when the input is
            // rejected.
            AppUtils.hideKeyboard(this, mainContainer);
            // Blank input, as judged by DashboardUtils.isEditTextEqualTrimmed, only sets an error
            // on the field and sends nothing.
            if (!DashboardUtils.isEditTextEqualTrimmed(commentEditText, "")) {
                commentText = androidx.activity.b.i(commentEditText);
                lastAction = "addMainComment";
                // Cleared so the new comment is sent as a top-level comment rather than a reply to
                // an earlier target.
                parentCommentId = "";
                sendCommentRequest(pageNumber, "addMainComment", postId, commentText, parentCommentId, emptyText);
            } else {
                commentEditText.setError("Enter Comments");
            }
        }
    }

    @Override
    public final void onReplyClick(String comment) {
        lastAction = "replyMainComment";
        // commentText is passed along but ignored for this action; the reply text travels in the
        // last argument.
        sendCommentRequest(pageNumber, "replyMainComment", postId, commentText, parentCommentId, comment);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so responses arriving while the activity is
        // stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Error events are matched by this class's name, so errors tagged for other screens are
        // ignored.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new androidx.appcompat.app.e(this, 23));
        }
    }

    @Subscribe
    public void onSuccessEvent(PostCommentsListDO commentsListDO) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.hideViews(loadMoreSpinner);
        try {
            AppUtils.showViews(navBarLayout, scrollView, addCommentLayout);
            // The empty state applies only to the first page; an empty later page takes the else
            // branch and appends nothing.
            if (commentsListDO.getAllComments().size() == 0 && pageNumber == 1) {
                AppUtils.hideViews(commentRecyclerView);
                AppUtils.showViews(noCommentLabel);
                noCommentLabel.setText("No Comment available.");
            } else {
                AppUtils.hideViews(noCommentLabel);
                AppUtils.showViews(commentRecyclerView);

                // Parsed before the loop, so a non-numeric count throws into the catch and none of
                // the page's comments are added, though the views were already shown.
                totalCommentCount = Integer.parseInt(commentsListDO.getTotalCommentCount());

                // Each page is appended after the existing entries, so comments accumulate across
                // pages in response order.
                for (int i = 0; i < commentsListDO.getAllComments().size(); i++) {
                    comments.add((PostCommentsListDO.AllComment) commentsListDO.getAllComments().get(i));
                }
                commentsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(AddPostCommentDO commentDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            // The input is cleared as soon as any add response arrives, whether top-level or
            // reply.
            commentEditText.setText("");
            if (commentDO.getCommentType().equalsIgnoreCase("ParentComment")) {
                PostCommentsListDO.AllComment moreComment = new PostCommentsListDO.AllComment();
                moreComment.setCommentId(commentDO.getCommentId());
                moreComment.setComment(commentDO.getComment());
                moreComment.setUserId(commentDO.getUserId());
                moreComment.setUserName(commentDO.getUserName());
                moreComment.setUserProfilePic(commentDO.getUserProfilePic());
                moreComment.setUserType(commentDO.getUserType());
                // New top-level comments go to index 0, putting the newest at the top instead of
                // at the end where paging appends.
                comments.add(0, moreComment);
                if (comments.size() == 0) {
                    AppUtils.hideViews(commentRecyclerView);
                    AppUtils.showViews(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUtils.hideViews(noCommentLabel);
                    AppUtils.showViews(commentRecyclerView);
                }
                commentsAdapter.notifyDataSetChanged();

                // Pre-increment updates the field and the stored string together, e.g. 10 becomes
                // 11 and "11" is written to chatTitleOverride.
                int commentCount = ++totalCommentCount;
                AppApplication.ecommerceListTypeOverride = "addMainComment";
                AppApplication.courseExtraUrl = postId;
                AppApplication.ecommerceTag = postPosition;
                AppApplication.chatTitleOverride = String.valueOf(commentCount);
            } else if (commentDO.getCommentType().equalsIgnoreCase("SubComment")) {
                for (int i = 0; i < comments.size(); i++) {
                    // The parent is found by comparing each top-level comment id with
                    // parentCommentId, ignoring case; sub comments are not searched.
                    if (((PostCommentsListDO.AllComment) comments.get(i)).getCommentId().equalsIgnoreCase(parentCommentId)) {
                        PostCommentsListDO.AllComment.SubComment subComment = new PostCommentsListDO.AllComment.SubComment();
                        subComment.setCommentId(commentDO.getCommentId());
                        subComment.setComment(commentDO.getComment());
                        subComment.setUserId(commentDO.getUserId());
                        subComment.setUserName(commentDO.getUserName());
                        subComment.setUserProfilePic(commentDO.getUserProfilePic());
                        subComment.setUserType(commentDO.getUserType());
                        subComment.setCreatedAt(commentDO.getCreatedAt());
                        ((PostCommentsListDO.AllComment) comments.get(i)).getSubComments().add(0, subComment);
                        commentsAdapter.notifyDataSetChanged();

                        // The reply count is taken from the size of the sub-comment list after
                        // insertion, not from the previous count string; two loaded replies plus
                        // the new one give "3".
                        int replyCount = ((PostCommentsListDO.AllComment) comments.get(i)).getSubComments().size();
                        ((PostCommentsListDO.AllComment) comments.get(i)).setSubCommentsCount(String.valueOf(replyCount));

                        if (comments.size() == 0) {
                            AppUtils.hideViews(commentRecyclerView);
                            AppUtils.showViews(noCommentLabel);
                            noCommentLabel.setText("No comment available");
                        } else {
                            AppUtils.hideViews(noCommentLabel);
                            AppUtils.showViews(commentRecyclerView);
                        }

                        // A reply counts toward the post total just like a top-level comment.
                        int commentCount = ++totalCommentCount;
                        AppApplication.ecommerceListTypeOverride = "addMainComment";
                        AppApplication.courseExtraUrl = postId;
                        AppApplication.ecommerceTag = postPosition;
                        AppApplication.chatTitleOverride = String.valueOf(commentCount);
                    }
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponseDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            // Only delete actions are handled; a BaseResponseDO arriving while lastAction names
            // another action changes nothing but still closes the progress dialog.
            if (lastAction.equalsIgnoreCase("deleteMainComment")) {
                // The reply count is read before removal because deleting a top-level comment also
                // removes its replies from the total.
                String subCommentCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(commentPosition))).getSubCommentsCount();
                comments.remove(Integer.parseInt(commentPosition));
                commentsAdapter.notifyDataSetChanged();

                // With "0" replies the total drops by one; with "3" replies, 10 becomes 10 - (3 +
                // 1) = 6.
                totalCommentCount = subCommentCount.equalsIgnoreCase("0") ? totalCommentCount - 1 : totalCommentCount - (Integer.parseInt(subCommentCount) + 1);

                if (comments.size() == 0) {
                    AppUtils.hideViews(commentRecyclerView);
                    AppUtils.showViews(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUtils.hideViews(noCommentLabel);
                    AppUtils.showViews(commentRecyclerView);
                }

                AppApplication.ecommerceListTypeOverride = "deleteMainComment";
                AppApplication.courseExtraUrl = postId;
                // parentCommentId still holds the deleted comment's id, which is stored alongside
                // the post id and the new total.
                AppApplication.whatsAppTextOverride = parentCommentId;
                AppApplication.ecommerceTag = postPosition;
                AppApplication.chatTitleOverride = String.valueOf(totalCommentCount);
            } else if (lastAction.equalsIgnoreCase("deleteSubComment")) {
                String subCommentCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).getSubCommentsCount();
                // parentPosition indexes the top-level list and commentPosition indexes that
                // comment's replies; the reply is fetched by index and then removed as an object.
                PostCommentsListDO.AllComment.SubComment subComment = (PostCommentsListDO.AllComment.SubComment) ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).getSubComments().get(Integer.parseInt(commentPosition));
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).getSubComments().remove(subComment);
                commentsAdapter.notifyDataSetChanged();

                // The stored count string is decremented rather than recomputed from the list,
                // e.g. "2" becomes "1".
                subCommentCount = String.valueOf(Integer.parseInt(subCommentCount) - 1);
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).setSubCommentsCount(subCommentCount);

                if (comments.size() == 0) {
                    AppUtils.hideViews(commentRecyclerView);
                    AppUtils.showViews(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUtils.hideViews(noCommentLabel);
                    AppUtils.showViews(commentRecyclerView);
                }

                AppApplication.ecommerceListTypeOverride = "deleteSubComment";
                AppApplication.courseExtraUrl = postId;
                AppApplication.whatsAppTextOverride = parentCommentId;
                AppApplication.ecommerceTag = postPosition;
                // Only the removed reply leaves the post total, so 6 becomes 5.
                AppApplication.chatTitleOverride = String.valueOf(--totalCommentCount);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(ReportCommentDO commentDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            // Reporting removes the comment from this list exactly as deletion does, with the same
            // count arithmetic; only the action name stored differs.
            if (lastAction.equalsIgnoreCase("reportMainComment")) {
                String subCommentCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(commentPosition))).getSubCommentsCount();
                comments.remove(Integer.parseInt(commentPosition));
                commentsAdapter.notifyDataSetChanged();

                // Same rule as deletion: "0" replies subtracts one, "2" replies subtracts three.
                totalCommentCount = subCommentCount.equalsIgnoreCase("0") ? totalCommentCount - 1 : totalCommentCount - (Integer.parseInt(subCommentCount) + 1);

                if (comments.size() == 0) {
                    AppUtils.hideViews(commentRecyclerView);
                    AppUtils.showViews(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUtils.hideViews(noCommentLabel);
                    AppUtils.showViews(commentRecyclerView);
                }

                AppApplication.ecommerceListTypeOverride = "reportMainComment";
                AppApplication.courseExtraUrl = postId;
                AppApplication.whatsAppTextOverride = parentCommentId;
                AppApplication.ecommerceTag = postPosition;
                AppApplication.chatTitleOverride = String.valueOf(totalCommentCount);
            } else if (lastAction.equalsIgnoreCase("reportSubComment")) {
                String subCommentCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).getSubCommentsCount();
                // As with sub-comment deletion, the parent is located by parentPosition and the
                // reported reply by commentPosition within it.
                PostCommentsListDO.AllComment.SubComment subComment = (PostCommentsListDO.AllComment.SubComment) ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).getSubComments().get(Integer.parseInt(commentPosition));
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).getSubComments().remove(subComment);
                commentsAdapter.notifyDataSetChanged();

                subCommentCount = String.valueOf(Integer.parseInt(subCommentCount) - 1);
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(parentPosition))).setSubCommentsCount(subCommentCount);

                if (comments.size() == 0) {
                    AppUtils.hideViews(commentRecyclerView);
                    AppUtils.showViews(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUtils.hideViews(noCommentLabel);
                    AppUtils.showViews(commentRecyclerView);
                }

                AppApplication.ecommerceListTypeOverride = "reportSubComment";
                AppApplication.courseExtraUrl = postId;
                AppApplication.whatsAppTextOverride = parentCommentId;
                AppApplication.ecommerceTag = postPosition;
                // Pre-decrement lowers the field before it is stored, so the stored string matches
                // the new total.
                AppApplication.chatTitleOverride = String.valueOf(--totalCommentCount);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
}
