/*
 * Drives the community tab: it builds a category tab strip whose first tab means all posts and
 * loads the feed's first page and the unread notification count for the selected category. It also
 * routes taps to the add-post, notification, friends and timeline screens. Categories arrive
 * through the CommunityView callback of the repository that has this fragment as its view. The
 * feed and the count arrive as EventBus events, which the fragment and its PostListHolder receive
 * only while started. A video post returned by the add-post screen gets an upload banner, updated
 * by the ProgressListener callbacks until the post is added, fails or is cancelled.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.libraries.ProgressListener;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationCountDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.BitmapTarget;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.PostActionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The community tab: the club's posts (all, or a category's), the unread count of the community
 * notifications, and the ways to add a post, find friends and see one's own timeline. A video
 * post that AddCommunityPostActivity hands back is uploaded here, its thumbnail and progress shown
 * over the feed until the server has it.
 */
public class CommunityFragment extends Fragment implements CommunityView, PostActionListener, ProgressListener, View.OnClickListener {

    public static final int ADD_POST = 41;

    public PostListHolder postList;
    public RecyclerView postsRecycler;
    public TabLayout categoryTabs;
    public TextView notificationCount, emptyText, uploadProgress;
    public LinearLayout uploadLayout;
    public ImageView videoThumbnail;
    // The category shown ("" for all), with the categories' ids in their tabs' order
    public String categoryId = "";
    public List<CommunityCategoryListDO.Category> categories;
    /**
     * The last parsed unread count, handed to the notification screen as newCount.
     */
    public int unreadCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        postList = new PostListHolder(getActivity());
        postsRecycler = view.findViewById(R.id.postsRV);
        postsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        postsRecycler.setAdapter(postList.adapter);
        categoryTabs = view.findViewById(R.id.categoryTabs);
        notificationCount = view.findViewById(R.id.notificationCountTxt);
        emptyText = view.findViewById(R.id.emptyText);
        uploadLayout = view.findViewById(R.id.uploadLayout);
        uploadProgress = view.findViewById(R.id.uploadProgressTxt);
        videoThumbnail = view.findViewById(R.id.videoThumbnail);
        // All five buttons share this fragment's onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.addPostLayout, R.id.notificationBtn, R.id.friendsBtn, R.id.timelineBtn, R.id.cancelUploadBtn})
            view.findViewById(id).setOnClickListener(this);
        // The All tab sits at position 0, so each category tab's position is one more than its
        // index in categories.
        categoryTabs.addTab(categoryTabs.newTab().setText("All"));
        categoryTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, the tab at position 2 selects categories.get(1); category tabs are
                // added only after categories is set, so the list is never read before it is
                // loaded.
                categoryId = tab.getPosition() == 0 ? "" : categories.get(tab.getPosition() - 1).getCategoryId();
                loadPosts();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        CommunityRepository repository = new CommunityRepository(getActivity());
        repository.view = this;
        // Only the category list is requested here; the feed first loads in onResume, after
        // onStart has registered for its events.
        repository.loadCategories();
        return view;
    }

    /** The feed's first page for the category shown, and the unread count. */
    public final void loadPosts() {
        CommunityRepository repository = new CommunityRepository(getActivity());
        // Always page 1, so a tab change or a return to the screen restarts the feed instead of
        // appending to it.
        repository.loadHomePosts(1, categoryId);
        repository.loadNotificationCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The PostListHolder is registered alongside the fragment, so its own subscriptions follow
        // the same start/stop window.
        EventBus.getDefault().register(postList);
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
        // What the member added, deleted or commented on elsewhere shows on coming back
        loadPosts();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addPostLayout) {
            Intent intent = new Intent(getActivity(), AddCommunityPostActivity.class);
            intent.putExtra("screen", "communityFragment");
            intent.putExtra("mode", "add");
            intent.putExtra("categoryId", categoryId);
            // The current category goes along, so a new post lands in the category being viewed;
            // the result comes back to onActivityResult under ADD_POST.
            startActivityForResult(intent, ADD_POST);
        } else if (id == R.id.notificationBtn) {
            startActivity(new Intent(getActivity(), CommunityNotificationActivity.class).putExtra("newCount", unreadCount));
        } else if (id == R.id.friendsBtn) {
            startActivity(new Intent(getActivity(), FriendListActivity.class));
        } else if (id == R.id.timelineBtn) {
            startActivity(new Intent(getActivity(), TimelinePostActivity.class));
        } else if (id == R.id.cancelUploadBtn) {
            AppUtils.showConfirmDialog(getActivity(), "Are you sure you want to cancel the upload?", "Cancel Upload", "Yes", "No", new DialogClickHandler(this, 16));
        }
    }

    /** A video post handed back by the add-post screen: its thumbnail loads, then the upload starts (BitmapTarget 1). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Text and photo posts finish with RESULT_OK but no data, so only a returned
        // trimmedVideoPath starts the upload banner.
        if (requestCode == ADD_POST && resultCode == android.app.Activity.RESULT_OK && data != null
                && data.getStringExtra("trimmedVideoPath") != null) {
            AppUtils.showViews(uploadLayout);
            uploadProgress.setText("Preparing video");
            ((com.bumptech.glide.RequestBuilder) Glide.with(this).asBitmap().load(data.getStringExtra("trimmedVideoPath")))
                    .into(new BitmapTarget(this, videoThumbnail, data, 1));
        }
    }

    /**
     * Resets the banner to 0% once the upload begins, replacing the Preparing video text.
     */
    public final void onUploadStarted() {
        uploadProgress.setText("Uploading 0%");
    }

    @Override
    public void setProgress(int percentage) {
        // The percentage is shown as given; for example, 45 reads Uploading 45%.
        uploadProgress.setText("Uploading " + percentage + "%");
    }

    @Override
    public void onPostAdded() {
        // Hides the banner and reloads the first page so the new video post shows in the feed.
        AppUtils.hideViews(uploadLayout);
        AppUtils.showSuccessToast(getActivity(), "Your video has been posted");
        loadPosts();
    }

    @Override
    public void onPostAddFailed() {
        AppUtils.hideViews(uploadLayout);
        AppUtils.showErrorToast(getActivity(), "Unable to post the video, please try again");
    }

    @Override
    public void onUploadCancelled() {
        AppUtils.hideViews(uploadLayout);
    }

    @Subscribe
    public void onSuccessEvent(CommunityPostListDO posts) {
        // Each posts event replaces the list as page 1; the empty label then shows only when the
        // resulting list holds no posts.
        postList.show(posts.getAllPosts(), 1);
        emptyText.setVisibility(postList.posts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onSuccessEvent(CommunityNotificationCountDO count) {
        // The count string must be a decimal integer for parseInt; for example, "0" hides the
        // badge and "3" shows it with that text.
        unreadCount = Integer.parseInt(count.getUnreadNotificationCount());
        notificationCount.setText(count.getUnreadNotificationCount());
        notificationCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCommunityCategoriesLoaded(CommunityCategoryListDO categoryList) {
        categories = categoryList.getCategories();
        // Tabs are added unselected, so loading the categories neither switches away from the
        // current tab nor triggers another load.
        for (CommunityCategoryListDO.Category category : categories)
            categoryTabs.addTab(categoryTabs.newTab().setText(category.getCategoryName()), false);
    }

    @Override
    public void onCommunityClientsLoaded(CommunityClientListDO clients) {
    }

    @Override
    public void onRequestFailed() {
        // The shared failure path for the repository's CommunityView requests; the remaining
        // CommunityView callbacks have nothing to show on this tab.
        AppUtils.showErrorToast(getActivity(), "Unable to load data");
    }

    @Override
    public void onCommunityPostsLoaded(CommunityPostListDO posts) {
    }

    @Override
    public void onClientProfileLoaded(ClientProfileDO profile) {
    }
}
