package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.app.Activity;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.model.community.PostReportDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AdapterEventListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityPostAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A screen's list of community posts (the feed, a timeline, a profile, one post) and what its rows
 * ask for: like or unlike, delete, report, block the author, the comments, the likes. The server's
 * answers (events while the screen has it registered) update the list.
 */
public final class PostListHolder implements AdapterEventListener {
    public final Activity activity;
    public final ArrayList posts = new ArrayList();
    public final CommunityPostAdapter adapter;
    // The post (and for a block, its author) that the last delete or block was sent for
    public CommunityPostListDO.AllPost pendingPost;
    public String pendingAction = "";

    public PostListHolder(Activity activity) {
        this.activity = activity;
        this.adapter = new CommunityPostAdapter(activity, posts, this);
    }

    @Override
    public void onEvent(int position, String action, int value) {
        CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost) posts.get(position);
        CommunityRepository repository = new CommunityRepository(activity);
        pendingPost = post;
        pendingAction = action;
        if (action.equals("likePost")) {
            repository.likePost(post.getPostId(), "1".equals(post.getLikedPost()) ? "0" : "1", AppUtils.getCurrentTimeMillisString());
        } else if (action.equals("deletePost")) {
            repository.deletePost(post.getPostId());
        } else if (action.equals("reportPost")) {
            repository.reportPost(post.getPostId());
        } else if (action.equals("blockUser")) {
            DashboardUtils.enqueueCall(repository, 22, CommunityRepository.api.blockUser(AppConstants.apiKey,
                    "application/x-www-form-urlencoded", PrefsManager.getString("USER_ID", "0"), post.getUserId()));
        } else {
            Intent intent = new Intent(activity, action.equals("comments") ? PostCommentsActivity.class : PostImageDetailsActivity.class);
            intent.putExtra("postId", post.getPostId());
            intent.putExtra("postData", (Serializable) post);
            intent.putExtra("postPosition", String.valueOf(position));
            activity.startActivity(intent);
        }
    }

    /**
     * A member row's follow button (its text, accept 1 where it accepts) or cancel of a request,
     * sent for friendId; the answer comes as a FriendRequestDO.
     */
    public static void followAction(android.content.Context context, String action, int accept, String friendId) {
        CommunityRepository repository = new CommunityRepository(context);
        if (action.equalsIgnoreCase("Following"))
            repository.unfriend(friendId);
        else if (action.equalsIgnoreCase("Accept") || action.equalsIgnoreCase("receivedCancel"))
            repository.loadReceivedRequests(accept, friendId);
        else
            repository.sendRequest(friendId);
    }

    /** Shows a page of posts; the first page replaces what the list held. */
    public void show(java.util.List<CommunityPostListDO.AllPost> page, int pageNo) {
        if (pageNo == 1)
            posts.clear();
        if (page != null)
            posts.addAll(page);
        adapter.notifyDataSetChanged();
    }

    /** The comment count that the comment screen last changed, put on its post (on the screen's resume). */
    public void onResume() {
        String change = AppApplication.ecommerceListTypeOverride;
        if (change != null && change.endsWith("Comment")) {
            for (Object p : posts)
                if (((CommunityPostListDO.AllPost) p).getPostId().equals(AppApplication.courseExtraUrl))
                    ((CommunityPostListDO.AllPost) p).setCommentsCount(AppApplication.chatTitleOverride);
            AppApplication.ecommerceListTypeOverride = null;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSuccessEvent(PostLikeDO like) {
        for (Object p : posts) {
            CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost) p;
            if (post.getPostId().equals(like.getPostId())) {
                post.setLikesCount(like.getLikesCount());
                post.setLikedPost(like.getLikedPost());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSuccessEvent(PostReportDO report) {
        posts.remove(pendingPost);
        adapter.notifyDataSetChanged();
        AppUtils.showInfoToast(activity, "The post has been reported");
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO response) {
        if (pendingAction.equals("deletePost")) {
            posts.remove(pendingPost);
        } else if (pendingAction.equals("blockUser")) {
            for (int i = posts.size() - 1; i >= 0; i--)
                if (((CommunityPostListDO.AllPost) posts.get(i)).getUserId().equals(pendingPost.getUserId()))
                    posts.remove(i);
        }
        pendingAction = "";
        adapter.notifyDataSetChanged();
    }
}
