/*
 * Shows one member's community profile and their posts. onCreate finds the views, settles
 * profileUserId, and builds a PostListHolder whose adapter feeds the posts list. onStart registers
 * this screen and the holder with EventBus, then asks CommunityRepository for the profile; the
 * answer comes back through onClientProfileLoaded, which fills in the header, picks the follow
 * button's label and replaces the post list. A follow-button tap goes through
 * PostListHolder.followAction, and its FriendRequestDO answer reloads the whole profile so the
 * counts and label catch up. onStop unregisters both, so only a started screen gets events.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A member's community profile (profileUserId, the member's own without one): picture, name,
 * motto, followers and following (the member's own open the friends screen), the follow button,
 * and their posts (their timeline).
 */
public class CommunityProfileActivity extends AppCompatActivity implements CommunityView {

    public LinearLayout rootLayout;
    public PostListHolder postList;
    public String profileUserId;
    public ImageView profileImage;
    public TextView nameText, mottoText, followersText, followingText, followButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_profile);
        rootLayout = findViewById(R.id.rootLayout);
        profileImage = findViewById(R.id.profileImage);
        nameText = findViewById(R.id.profileName);
        mottoText = findViewById(R.id.profileMotto);
        followersText = findViewById(R.id.followersTxt);
        followingText = findViewById(R.id.followingTxt);
        followButton = findViewById(R.id.followBtn);
        // With no extra, or an empty one, the screen shows the member's own profile: the stored
        // USER_ID, or "0" when none is stored.
        profileUserId = getIntent().getStringExtra("profileUserId");
        if (profileUserId == null || profileUserId.isEmpty())
            profileUserId = PrefsManager.getString("USER_ID", "0");
        // The holder has to exist before its adapter goes on the RecyclerView below and before
        // onStart registers it.
        postList = new PostListHolder(this);
        RecyclerView posts = findViewById(R.id.postsRV);
        posts.setLayoutManager(new LinearLayoutManager(this));
        posts.setNestedScrollingEnabled(false);
        posts.setAdapter(postList.adapter);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // The button's label is passed as the action, and the accept flag is 1 only for "Accept".
        // For example, "Follow Back" matches neither "Following" nor "Accept" in followAction, so
        // it sends a friend request.
        followButton.setOnClickListener(v -> PostListHolder.followAction(this, followButton.getText().toString(),
                followButton.getText().toString().equals("Accept") ? 1 : 0, profileUserId));
        // Only the member's own profile opens the friends screen from the counts. The same "0"
        // default is used on both sides, so with no stored id and no extra this still counts as
        // the member's own profile.
        if (profileUserId.equals(PrefsManager.getString("USER_ID", "0")))
            for (TextView count : new TextView[]{followersText, followingText})
                count.setOnClickListener(v -> startActivity(new Intent(this, FriendListActivity.class)));
        AppUtils.applyBoldFont(this, nameText);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both are registered: this screen takes FriendRequestDO, and the holder takes the like,
        // report and delete answers. EventBus rejects a second register of the same subscriber, so
        // each register here needs its unregister in onStop.
        EventBus.getDefault().register(this);
        EventBus.getDefault().register(postList);
        // A fresh repository with view set routes the answer back to onClientProfileLoaded or
        // onRequestFailed.
        CommunityRepository repository = new CommunityRepository(this);
        repository.view = this;
        repository.loadProfile(profileUserId, "1", "");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(postList);
    }

    @Override
    public void onClientProfileLoaded(ClientProfileDO profile) {
        nameText.setText(profile.getUserName());
        mottoText.setText(profile.getMotivationStatus());
        // The count is joined to its label, so 12 shows as "12 Followers".
        followersText.setText(profile.getFollowersCount() + " Followers");
        followingText.setText(profile.getFollowingCount() + " Following");
        // A missing or empty picture URL loads nothing, and the image view keeps whatever the
        // layout gave it.
        if (profile.getUserProfilePic() != null && !profile.getUserProfilePic().isEmpty())
            AppUtils.loadImage(this, profileImage, profile.getUserProfilePic());
        showStatus(profile.getMutualStatus());
        // Page 1 tells the holder to clear its list first, so a reload does not duplicate posts.
        postList.show(profile.getAllPosts(), 1);
    }

    /** The follow button for how the member stands with this one (none on their own profile). */
    private void showStatus(String status) {
        // Each pair maps a server status to a button label, matched without regard to case;
        // "followback", for example, shows "Follow Back".
        String[][] labels = {{"Received", "Accept"}, {"Requested", "Requested"}, {"Following", "Following"},
                {"FollowBack", "Follow Back"}, {"Follow", "Follow"}};
        // The button is hidden first, so any status not in the table leaves it hidden.
        followButton.setVisibility(android.view.View.GONE);
        for (String[] label : labels)
            if (label[0].equalsIgnoreCase(status)) {
                followButton.setText(label[1]);
                followButton.setVisibility(android.view.View.VISIBLE);
            }
    }

    @Subscribe
    public void onSuccessEvent(FriendRequestDO request) {
        // Reloads the profile rather than patching it, so the follower counts and the button both
        // reflect the request that just succeeded.
        CommunityRepository repository = new CommunityRepository(this);
        repository.view = this;
        repository.loadProfile(profileUserId, "1", "");
    }

    /** Picks a new profile picture once PermissionCallback (1) has the permission. */
    public void onSelectImageClick(android.view.View view) {
        com.bumptech.glide.d.G(this);
    }

    @Override
    public void onRequestFailed() {
        AppUtils.showErrorToast(this, "Unable to load data");
    }

    /**
     * This screen only loads a profile, so the list callbacks of CommunityView are left empty.
     */
    @Override
    public void onCommunityPostsLoaded(CommunityPostListDO posts) {
    }

    @Override
    public void onCommunityCategoriesLoaded(CommunityCategoryListDO categories) {
    }

    @Override
    public void onCommunityClientsLoaded(CommunityClientListDO clients) {
    }
}
