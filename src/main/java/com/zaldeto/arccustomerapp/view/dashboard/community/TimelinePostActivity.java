/*
 * Lists the member's own posts. onCreate reuses the post-list layout, titles it "My Timeline" and
 * attaches a PostListHolder's adapter. onStart registers only the holder, because this activity
 * has no @Subscribe methods, then requests page 1 of posts for the stored USER_ID.
 * onCommunityPostsLoaded replaces the list and shows a message when it is empty; onStop
 * unregisters the holder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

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
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;

import org.greenrobot.eventbus.EventBus;

/**
 * The member's own community timeline: their posts, newest first (show-post-list/ for their id).
 */
public class TimelinePostActivity extends AppCompatActivity implements CommunityView {

    public PostListHolder postList;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list);
        postList = new PostListHolder(this);
        ((TextView) findViewById(R.id.navBarTitle)).setText("My Timeline");
        emptyText = findViewById(R.id.emptyText);
        RecyclerView posts = findViewById(R.id.postsRV);
        posts.setLayoutManager(new LinearLayoutManager(this));
        posts.setAdapter(postList.adapter);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The register here is paired with the unregister in onStop, since EventBus rejects a
        // second register of the same holder.
        EventBus.getDefault().register(postList);
        CommunityRepository repository = new CommunityRepository(this);
        repository.view = this;
        // Page 1 of posts, filtered by the member's stored id ("0" when none is stored); the
        // answer returns through this screen's CommunityView callbacks.
        repository.loadPostList(1, PrefsManager.getString("USER_ID", "0"), "", "");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(postList);
    }

    @Override
    public void onCommunityPostsLoaded(CommunityPostListDO posts) {
        // Page 1 clears the holder first, so each start reloads the timeline instead of appending
        // to it.
        postList.show(posts.getAllPosts(), 1);
        // The check uses the holder's list after show, so a null or empty page leaves it empty and
        // the message visible.
        emptyText.setVisibility(postList.posts.isEmpty() ? View.VISIBLE : View.GONE);
        emptyText.setText("You have not posted yet.");
    }

    @Override
    public void onRequestFailed() {
        AppUtils.showErrorToast(this, "Unable to load data");
    }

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
