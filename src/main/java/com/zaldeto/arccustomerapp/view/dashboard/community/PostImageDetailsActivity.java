/*
 * Shows one post and the members who liked it. onCreate takes the post from the "postData" extra
 * and shows it at once, or else keeps only the "PostId" extra's id. onStart registers the screen
 * and its PostListHolder, then fetches the post by id and its first page of likers. An empty post
 * answer raises a dialog; otherwise the fresh post replaces what is shown. Likers arrive as a
 * CommunityClientListDO event and fill the list behind FriendListAdapter. A liker's follow tap
 * records its row so that the FriendRequestDO answer updates that row's status.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AdapterEventListener;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.FriendListAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One post (from a list's postData, or a link's PostId) and the members who liked it, each with
 * their follow button; the member's own post can be edited from here. A post that is gone closes
 * the screen after telling so.
 */
public class PostImageDetailsActivity extends AppCompatActivity implements CommunityView, AdapterEventListener {

    public PostListHolder postList;
    public String postId;
    /**
     * The adapter is given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    public ArrayList likers = new ArrayList();
    public FriendListAdapter likesAdapter;
    public TextView editButton;
    /**
     * onEvent sets it, and the FriendRequestDO handler reads it to find the liker whose button was
     * tapped.
     */
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list);
        postList = new PostListHolder(this);
        CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost) getIntent().getSerializableExtra("postData");
        // The postData's id takes precedence; with neither extra, postId stays null.
        postId = post != null ? post.getPostId() : getIntent().getStringExtra("PostId");
        ((TextView) findViewById(R.id.navBarTitle)).setText("Post");
        RecyclerView posts = findViewById(R.id.postsRV);
        posts.setLayoutManager(new LinearLayoutManager(this));
        posts.setAdapter(postList.adapter);
        likesAdapter = new FriendListAdapter(this, likers, this);
        RecyclerView likes = findViewById(R.id.likesRV);
        likes.setLayoutManager(new LinearLayoutManager(this));
        likes.setAdapter(likesAdapter);
        editButton = findViewById(R.id.editPostBtn);
        // posts.get(0) is the single post that showPost put into the holder, so the editor gets
        // the version currently shown.
        editButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddCommunityPostActivity.class);
            intent.putExtra("mode", "edit");
            intent.putExtra("postData", (java.io.Serializable) postList.posts.get(0));
            startActivity(intent);
        });
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // Showing the passed post straight away fills the screen while onStart's fetch runs, and
        // the fetched copy then replaces it.
        if (post != null)
            showPost(post);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The holder is registered too, so like and report answers update the post while this
        // screen handles the likers.
        EventBus.getDefault().register(this);
        EventBus.getDefault().register(postList);
        CommunityRepository repository = new CommunityRepository(this);
        repository.view = this;
        // A post's id, searched for, finds that post
        repository.loadPostList(1, "", "", postId);
        // Only page 1 of likers is requested, and each answer replaces the whole list.
        repository.loadPostLikes(1, postId, "");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(postList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings a comment count changed on the comment screen into the shown post.
        postList.onResume();
    }

    private void showPost(CommunityPostListDO.AllPost post) {
        postList.show(Collections.singletonList(post), 1);
        // The edit button appears only when the stored USER_ID equals the post's author id.
        editButton.setVisibility(PrefsManager.getString("USER_ID", "0").equals(post.getUserId()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCommunityPostsLoaded(CommunityPostListDO posts) {
        // An empty answer means nothing matched the id; the dialog's handler is given code 19.
        if (posts.getAllPosts().isEmpty())
            AppUtils.showConfirmDialog(this, "This post is no longer available", "Alert", "Ok", "", new DialogClickHandler(this, 19));
        else
            showPost(posts.getAllPosts().get(0));
    }

    @Subscribe
    public void onSuccessEvent(CommunityClientListDO likes) {
        // The list is cleared before adding, so each answer replaces the likers instead of adding
        // to them.
        likers.clear();
        likers.addAll(likes.getAllClients());
        likesAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSuccessEvent(PostLikeDO like) {
        // After a like or unlike, the likers are fetched again so the list matches the new count,
        // which the registered holder updates on its own.
        new CommunityRepository(this).loadPostLikes(1, postId, "");
    }

    @Subscribe
    public void onSuccessEvent(FriendRequestDO request) {
        ((CommunityClientListDO.AllClient) likers.get(selectedPosition)).setMutualStatus(request.getMutualStatus());
        likesAdapter.notifyDataSetChanged();
    }

    /** A liker's follow button. */
    @Override
    public void onEvent(int position, String action, int accept) {
        // The position is recorded before the request goes out, because the answer carries no row.
        selectedPosition = position;
        PostListHolder.followAction(this, action, accept, ((CommunityClientListDO.AllClient) likers.get(position)).getClientId());
    }

    @Override
    public void onRequestFailed() {
        AppUtils.showErrorToast(this, "Unable to load data");
    }

    /**
     * This screen needs only the post and likes answers, so these callbacks are empty.
     */
    @Override
    public void onCommunityCategoriesLoaded(CommunityCategoryListDO categories) {
    }

    @Override
    public void onCommunityClientsLoaded(CommunityClientListDO clients) {
    }

    @Override
    public void onClientProfileLoaded(ClientProfileDO profile) {
    }
}
