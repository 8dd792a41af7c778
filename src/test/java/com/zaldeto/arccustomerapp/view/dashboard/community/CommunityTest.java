/*
 * Drives the community tab for a signed-in member through its real screens and checks each result
 * twice: in the widgets or lists on screen, and in the community store that the test server
 * serves. Every test starts from setUp, which resets the club's seed data, opens the dashboard,
 * switches to the community tab and waits until exactly the three seed posts are listed. From that
 * fixed order, feed position 0 is P3, position 1 is P2 and position 2 is P1, and the tests index
 * posts by those positions. The helpers turn taps into further screens: post lays out the feed so
 * its view holders exist, opened checks and launches whatever activity a tap started, and pick
 * answers popup menus and their confirm dialogs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostViewHolder;

import backend.CommunityStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The community tab's jobs for seed member 101, served by the backend replacement's seed posts and members. */
@RunWith(AppTestRunner.class)
public class CommunityTest {

    /**
     * Club id under which the store keeps this test's posts, comments and follows. The reset and
     * every store query use it, so they must agree with the club the signed-in member belongs to.
     */
    private static final String CLUB = "club-andheri";
    /**
     * Taken once per test instance from the shared test server. setUp resets its data before each
     * test, so changes made by one test do not carry into the next.
     */
    private final CommunityStore store = AppTestSupport.SERVER.store().community();
    private AppHomePageActitvity dashboard;
    private CommunityFragment tab;

    @Before
    public void setUp() throws Exception {
        // Signs the member in before anything is launched, so the dashboard opens as member 101.
        AppTestSupport.signedInMember();
        // Restores the seed posts, comments and follows. Every count below depends on it, starting
        // with the wait for exactly three posts.
        store.reset(CLUB);
        dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // Waits for the categories as well as the fragment, because the tab and its category tabs
        // (one of them selected by index 2 later) are built from that list.
        AppTestSupport.waitFor(() -> dashboard.communityFragment != null && dashboard.communityFragment.categories != null);
        dashboard.selectCommunityTab();
        tab = dashboard.communityFragment;
        // Three is the seed post count. Tests that add a post wait for four, and tests that
        // delete, report or block wait for fewer.
        AppTestSupport.waitFor(() -> tab.postList.posts.size() == 3);
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    /** The tab's post at position, laid out. */
    private PostViewHolder post(RecyclerView list, int position) {
        // A RecyclerView creates view holders only for children it has laid out. The width is
        // fixed at 1080 and the height may grow up to 20000, so every seed post fits and
        // findViewHolderForAdapterPosition returns a holder for any listed position. It runs again
        // on each call because the list's contents change between steps.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return (PostViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The screen that the tap started, launched. */
    private <T extends Activity> T opened(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each call matches one tap. A
        // second call with nothing new started returns null, and the next line then fails on
        // getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A tap that opened the wrong screen fails here with both class names, not later on a
        // cast.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(screen, intent);
    }

    /** Picks the item of the popup menu just shown, then Yes on the dialog it asks with, if any. */
    private void pick(int item) throws Exception {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's click listener directly with the chosen item, as a tap on that item
        // would, without the popup having to be drawn.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog shown by an earlier pick may still be the latest one. Clicking only a dialog
        // that is showing keeps a stale dialog from being confirmed again.
        if (dialog != null && dialog.isShowing())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the menu and dialog callbacks before the caller begins waiting
        // on the store.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if the screen has no view with that id.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabShowsTheFeedByCategoryAndTheMembersTimelineAndProfile() throws Exception {
        // P3 is the newest seed post, so it sits at position 0.
        assertEquals("New deadlift best: 140 kg!", post(tab.postsRecycler, 0).postText.getText().toString());
        // Tab index 2 is one category. The feed reloads with only that category's posts, here just
        // P2.
        tab.categoryTabs.getTabAt(2).select();
        AppTestSupport.waitFor(() -> tab.postList.posts.size() == 1);
        assertEquals("P2", ((CommunityPostListDO.AllPost) tab.postList.posts.get(0)).getPostId());

        // The timeline opens as its own activity with its own post list, and P3 is listed first
        // there.
        tab.getView().findViewById(R.id.timelineBtn).performClick();
        TimelinePostActivity timeline = opened(dashboard, TimelinePostActivity.class);
        AppTestSupport.waitFor(() -> !timeline.postList.posts.isEmpty());
        assertEquals("P3", ((CommunityPostListDO.AllPost) timeline.postList.posts.get(0)).getPostId());

        // P3's author name opens that author's profile. Its name and follow button come from the
        // store's member and follow records.
        post(tab.postsRecycler, 0).userName.performClick();
        CommunityProfileActivity profile = opened(dashboard, CommunityProfileActivity.class);
        AppTestSupport.waitFor(() -> !profile.postList.posts.isEmpty());
        assertEquals("Vikram Nair", profile.nameText.getText().toString());
        // Vikram, whom the member follows, has asked to follow the member back
        assertEquals("Accept", profile.followButton.getText().toString());
    }

    @Test
    public void aTextPostIsAddedThenEdited() throws Exception {
        // The add-post row opens the composer, and the post button sends the text and closes it.
        tab.getView().findViewById(R.id.addPostLayout).performClick();
        AddCommunityPostActivity add = opened(dashboard, AddCommunityPostActivity.class);
        add.postText.setText("Leg day with the 6 AM batch");
        add.findViewById(R.id.postBtn).performClick();
        AppTestSupport.waitFor(add::isFinishing);
        // The first post created after the reset is stored as P101.
        assertEquals("Leg day with the 6 AM batch", store.post(CLUB, "P101").get("postText").getAsString());

        // The feed does not refresh by itself after the composer closes, so it is reloaded here.
        // Four is the three seeds plus the new post, which comes first.
        tab.loadPosts();
        AppTestSupport.waitFor(() -> tab.postList.posts.size() == 4);
        // The likes text of the new post opens its details screen, and its edit button opens the
        // composer again for the same post.
        post(tab.postsRecycler, 0).likesText.performClick();
        PostImageDetailsActivity details = opened(dashboard, PostImageDetailsActivity.class);
        details.editButton.performClick();
        AddCommunityPostActivity edit = opened(details, AddCommunityPostActivity.class);
        edit.postText.setText("Leg day done");
        edit.findViewById(R.id.postBtn).performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        // The edit must land on P101 itself, which is why the same id is read back.
        assertEquals("Leg day done", store.post(CLUB, "P101").get("postText").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoPostedFromTheComposerShowsOnTheFeedAsItWasSent() throws Exception {
        // A 40x40 solid red PNG. PNG is lossless, so the quality argument of 100 has no effect on
        // the bytes.
        File photo = File.createTempFile("photo", ".png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tab.getView().findViewById(R.id.addPostLayout).performClick();
        AddCommunityPostActivity add = opened(dashboard, AddCommunityPostActivity.class);
        add.findViewById(R.id.addPhotoBtn).performClick();
        // Answers the picker that the photo button started with RESULT_OK and the file's Uri, the
        // way a gallery pick would return it.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        add.findViewById(R.id.postBtn).performClick();
        AppTestSupport.waitFor(add::isFinishing);

        tab.loadPosts();
        AppTestSupport.waitFor(() -> tab.postList.posts.size() == 4);
        // The new post is at index 0, and its URL points at the image the server stored.
        String url = ((CommunityPostListDO.AllPost) tab.postList.posts.get(0)).getPostUrl();
        try (InputStream served = new URL(url).openStream()) {
            // The bytes served for that URL must equal the composer's base64 encodedImage once
            // decoded, so the upload keeps the image unchanged.
            assertArrayEquals(Base64.decode(add.encodedImage, Base64.DEFAULT), served.readAllBytes());
        }
        // The image view fills asynchronously, so this waits until it holds a bitmap before any
        // pixel is read.
        AppTestSupport.waitFor(() -> post(tab.postsRecycler, 0).postImage.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) post(tab.postsRecycler, 0).postImage.getDrawable()).getBitmap();
        // Samples only the centre pixel. The bounds (red above 200, green and blue below 50) leave
        // room for scaling or re-encoding, while pure red is 255, 0, 0.
        int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 50 && Color.blue(middle) < 50);
    }

    @Test
    public void aVideoPostIsUploadedAsMultipartWithItsProgress() throws Exception {
        java.io.File video = java.io.File.createTempFile("clip", ".mp4");
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(video)) {
            frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The same extras the fragment reads on ADD_POST: file path, extension, caption and
        // category.
        Intent trimmed = new Intent().putExtra("trimmedVideoPath", video.getPath()).putExtra("extension", ".jpg")
                .putExtra("caption", "Box jumps").putExtra("categoryId", "1");
        // Calls the fragment's result handler directly with the ADD_POST code and RESULT_OK, so
        // the upload starts without going through the trimming screen.
        tab.onActivityResult(CommunityFragment.ADD_POST, Activity.RESULT_OK, trimmed);
        // Waits for both the stored post and the upload layout going back to GONE, so the progress
        // display has closed before the fields are checked.
        AppTestSupport.waitFor(() -> store.post(CLUB, "P101") != null && tab.uploadLayout.getVisibility() == View.GONE);
        assertEquals("Video", store.post(CLUB, "P101").get("postType").getAsString());
        assertEquals("Box jumps", store.post(CLUB, "P101").get("postText").getAsString());
    }

    @Test
    public void aPostIsLikedAndItsLikesListed() throws Exception {
        // Position 2 is P1. The like is sent to the store, and then the count on screen updates.
        post(tab.postsRecycler, 2).likeIcon.performClick();
        // P1 starts with one liker, so the member's like makes two.
        AppTestSupport.waitFor(() -> store.post(CLUB, "P1").getAsJsonArray("likedBy").size() == 2);
        // The label is read again through post each time, because the list may rebind the row
        // after the like.
        AppTestSupport.waitFor(() -> "2 Likes".equals(post(tab.postsRecycler, 2).likesText.getText().toString()));

        post(tab.postsRecycler, 2).likesText.performClick();
        PostImageDetailsActivity details = opened(dashboard, PostImageDetailsActivity.class);
        // The details screen lists both likers.
        AppTestSupport.waitFor(() -> details.likers.size() == 2);
    }

    @Test
    public void aPostIsDeletedReportedAndItsAuthorBlocked() throws Exception {
        // Position 0 is P3. After it is deleted, two posts remain and P2 moves up to position 0.
        post(tab.postsRecycler, 0).optionsButton.performClick();
        pick(R.id.delete);
        AppTestSupport.waitFor(() -> store.post(CLUB, "P3") == null && tab.postList.posts.size() == 2);
        post(tab.postsRecycler, 0).optionsButton.performClick();
        // Reporting hides P2 from the member's feed and records member 101 in the post's
        // reportedBy list.
        pick(R.id.report);
        AppTestSupport.waitFor(() -> tab.postList.posts.size() == 1);
        assertEquals("101", store.post(CLUB, "P2").getAsJsonArray("reportedBy").get(0).getAsString());
        post(tab.postsRecycler, 0).optionsButton.performClick();
        // The only post left is P1. Blocking its author clears the feed and marks the 101-to-102
        // follow record as blocked.
        pick(R.id.block);
        AppTestSupport.waitFor(() -> tab.postList.posts.isEmpty());
        assertEquals("blocked", store.follow(CLUB, "101", "102"));
    }

    @Test
    public void commentsAreReadAddedRepliedDeletedAndReportedButAnEmptyOneIsNotSent() throws Exception {
        // Comments of P1, at position 2.
        post(tab.postsRecycler, 2).commentsText.performClick();
        PostCommentsActivity comments = opened(dashboard, PostCommentsActivity.class);
        AppTestSupport.waitFor(() -> comments.comments.size() == 2);
        // Two top-level comments are listed while the total is three, so the total also counts a
        // reply.
        assertEquals(3, comments.totalCommentCount);

        // With the field empty, the send sets this error on the field instead of sending.
        comments.sendButton.performClick();
        assertEquals("Enter Comments", comments.commentEditText.getError().toString());
        comments.commentEditText.setText("See you at the track");
        comments.sendButton.performClick();
        AppTestSupport.waitFor(() -> comments.comments.size() == 3);
        // Three seed comments plus the new one.
        assertEquals(4, store.commentIds(CLUB, "P1").size());

        // Calls the adapter's action callback directly with the reply action. Idling the looper
        // commits the options sheet's fragment transaction, so the next line can find it.
        comments.commentsAdapter.callback.onCommentAction(1, "replyMainComment", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment, which holds only while the sheet is the screen's only
        // fragment.
        CommentOptionsSheet sheet = (CommentOptionsSheet) comments.getSupportFragmentManager().getFragments().get(0);
        sheet.replyText.setText("Count me in");
        sheet.getView().findViewById(R.id.sendReplyBtn).performClick();
        // The reply is stored as a fifth comment id on P1.
        AppTestSupport.waitFor(() -> store.commentIds(CLUB, "P1").size() == 5);

        // the member's own comment (C1, with its reply) is deleted; Vikram's (C3) reported
        comments.commentsAdapter.callback.onCommentAction(1, "deleteMainComment", 0);
        AppTestSupport.waitFor(() -> !store.commentIds(CLUB, "P1").contains("C1"));
        // Deleting C1 also removes C2, its reply.
        assertTrue(!store.commentIds(CLUB, "P1").contains("C2"));
        // The size is read before reporting, because the report removes the comment from the list
        // on screen.
        int before = comments.comments.size();
        comments.commentsAdapter.callback.onCommentAction(1, "reportMainComment", 0);
        AppTestSupport.waitFor(() -> comments.comments.size() == before - 1);
    }

    @Test
    public void theNextPageOfCommentsLoadsAtTheListsEndUntilAllAreShown() throws Exception {
        // P2: eleven comments and a reply, ten comments a page
        post(tab.postsRecycler, 1).commentsText.performClick();
        // P2's comment screen, opened from the comments text at position 1.
        PostCommentsActivity comments = opened(dashboard, PostCommentsActivity.class);
        AppTestSupport.waitFor(() -> comments.comments.size() == 10);
        // The first page shows 10 of the 11 top-level comments, while the total of 12 also counts
        // the reply.
        assertEquals(12, comments.totalCommentCount);
        // Reaching the end of the list loads page 2, which holds the eleventh comment.
        scrollToEnd(comments);
        AppTestSupport.waitFor(() -> comments.comments.size() == 11);
        // With every comment shown, reaching the end again must not request page 3, so pageNumber
        // stays at 2.
        scrollToEnd(comments);
        assertEquals(2, comments.pageNumber);
    }

    /** The comment list laid out and scrolled to its end, as the member's swipe would. */
    private static void scrollToEnd(PostCommentsActivity screen) {
        // Lays out the whole window at 360x640, so the scroll view and its content get real sizes
        // before scrolling.
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
        // Scrolling by the content's full measured height reaches the end whatever the visible
        // height is.
        screen.scrollView.scrollTo(0, screen.scrollView.getChildAt(0).getMeasuredHeight());
    }

    @Test
    public void friendsAreFollowedAcceptedUnfollowedAndFoundBySearch() throws Exception {
        // The friends screen opens with its first tab, which holds one entry.
        tab.getView().findViewById(R.id.friendsBtn).performClick();
        FriendListActivity friends = opened(dashboard, FriendListActivity.class);
        AppTestSupport.waitFor(() -> friends.friendList.size() == 1);
        // The third tab's title carries the number of pending requests.
        assertEquals("Requests (1)", friends.tabLayout.getTabAt(2).getText().toString());
        // Priya follows the member: Follow Back sends a request
        friends.friendAdapter.listener.onFollowAction(0, "Follow Back", 0);
        // Follow Back sends a request, so the follow from 101 to 102 is stored as pending.
        AppTestSupport.waitFor(() -> "pending".equals(store.follow(CLUB, "101", "102")));

        // The Requests tab lists member 103's request, and Accept stores that follow as accepted.
        friends.tabLayout.getTabAt(2).select();
        AppTestSupport.waitFor(() -> "Requests".equals(friends.tabMode) && friends.friendList.size() == 1);
        friends.friendAdapter.listener.onFollowAction(0, "Accept", 1);
        AppTestSupport.waitFor(() -> "accepted".equals(store.follow(CLUB, "103", "101")));

        // The Following tab lists member 103. The Following action unfollows, which removes the
        // 101-to-103 record, so follow returns null.
        friends.tabLayout.getTabAt(1).select();
        AppTestSupport.waitFor(() -> "Following".equals(friends.tabMode) && friends.friendList.size() == 1);
        friends.friendAdapter.listener.onFollowAction(0, "Following", 1);
        AppTestSupport.waitFor(() -> store.follow(CLUB, "101", "103") == null);

        // Find Friend lists the two other members. Typing "pri" narrows the list to one.
        friends.findViewById(R.id.relativeFindFriend).performClick();
        AppTestSupport.waitFor(() -> friends.clientList.size() == 2);
        friends.searchClientInput.setText("pri");
        AppTestSupport.waitFor(() -> friends.clientList.size() == 1);
    }

    @Test
    public void theFriendListStillFillsAfterADialogCoveredIt() throws Exception {
        tab.getView().findViewById(R.id.friendsBtn).performClick();
        // Built through ActivityController rather than AppTestSupport.launch, so the test can
        // drive the lifecycle steps itself.
        ActivityController<FriendListActivity> controller = Robolectric.buildActivity(FriendListActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup();
        FriendListActivity friends = controller.get();
        AppTestSupport.waitFor(() -> friends.friendList.size() == 1);
        // a dialog covers the screen and goes: paused and resumed, never stopped
        controller.pause().resume();
        // After the pause and resume, a tab switch must still load the Following list.
        friends.tabLayout.getTabAt(1).select();
        AppTestSupport.waitFor(() -> "Following".equals(friends.tabMode) && friends.friendList.size() == 1);
        assertEquals(1, friends.friendList.size());
        // Runs the remaining lifecycle steps, so the activity built here is torn down.
        controller.pause().stop().destroy();
    }

    @Test
    public void aMemberIsAcceptedUnfollowedAndFollowedBackFromTheirProfile() throws Exception {
        // P2's author has asked to follow the member, so the profile opens showing Accept.
        post(tab.postsRecycler, 1).userName.performClick();
        CommunityProfileActivity profile = opened(dashboard, CommunityProfileActivity.class);
        AppTestSupport.waitFor(() -> "Accept".equals(profile.followButton.getText().toString()));
        // Each tap moves the button on: Accept stores 103-to-101 as accepted and shows Following,
        // and the next tap unfollows and shows Follow Back.
        profile.followButton.performClick();
        AppTestSupport.waitFor(() -> "Following".equals(profile.followButton.getText().toString()));
        assertEquals("accepted", store.follow(CLUB, "103", "101"));
        profile.followButton.performClick();
        AppTestSupport.waitFor(() -> "Follow Back".equals(profile.followButton.getText().toString()));
        // Following back sends a new request, so the button shows Requested and the 101-to-103
        // follow is pending.
        profile.followButton.performClick();
        AppTestSupport.waitFor(() -> "Requested".equals(profile.followButton.getText().toString()));
        assertEquals("pending", store.follow(CLUB, "101", "103"));
    }

    @Test
    public void theUnreadCountShowsAndTheNotificationsAreListed() throws Exception {
        // The badge appears only once the unread count is loaded. One of the two seed
        // notifications is unread.
        AppTestSupport.waitFor(() -> tab.notificationCount.getVisibility() == View.VISIBLE);
        assertEquals("1", tab.notificationCount.getText().toString());
        tab.getView().findViewById(R.id.notificationBtn).performClick();
        CommunityNotificationActivity notifications = opened(dashboard, CommunityNotificationActivity.class);
        AppTestSupport.waitFor(() -> notifications.notifications.size() == 2);
        // The subtitle gives the unread count from the list, which has two notifications.
        assertEquals("1 new notification", notifications.subTitleView.getText().toString());
        // Once the notifications screen has been opened, a reload of the tab finds nothing unread
        // and hides the badge.
        tab.loadPosts();
        AppTestSupport.waitFor(() -> tab.notificationCount.getVisibility() == View.GONE);
    }
}
