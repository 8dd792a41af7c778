/*
 * Walks the challenge screens from the home tab: the challenge list, a challenge's details, its
 * board of posts, a post's comments with their replies and menus, the task dialog, and giving peer
 * points. Helpers chain the screens. details() opens the first challenge through the list, board()
 * continues from the details, and comments() continues from the board's first post. Each helper
 * launches the next screen with the intent the previous one started and waits until its data has
 * loaded. The challenge and community stores are reset for the club before and after each test,
 * because posting, clapping, deleting and reporting change them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ImageListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ProfileRowViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.PostCommentViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommentOptionsSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The home tab's challenges: the list, a challenge's details, its board, its tasks, a post's comments and the peer points. */
@RunWith(AppTestRunner.class)
public class ChallengesTest {

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
        // The comment counts asserted below (2, then 3 or 1) assume the seeded data that these
        // resets restore.
        AppTestSupport.SERVER.store().challenges().reset("club-andheri");
        AppTestSupport.SERVER.store().community().reset("club-andheri");
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        AppTestSupport.SERVER.store().challenges().reset("club-andheri");
        AppTestSupport.SERVER.store().community().reset("club-andheri");
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Fixed 1080 width and up to 8000 height. The layout pass binds the rows so a holder can
        // be looked up; rows that are not laid out come back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // Takes the intent the from screen started most recently, checks that it targets the
        // expected screen, and launches that screen with it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(screen, intent);
    }

    /** The first challenge's details, from the home tab's challenges "see more" and the list. */
    private static ChallengesDetailsActivity details() throws InterruptedException {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        // Lets posted main-thread work finish so the challenges section, including its see-more
        // button, is set up before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment) dashboard.homeFragment).challengesSeeMoreButton.performClick();
        ChallengeListActivity list = opened(dashboard, ChallengeListActivity.class);
        AppTestSupport.waitFor(() -> list.campaignList.getAdapter() != null);
        // The list must be loaded with its two challenges before the first row is tapped.
        assertEquals("2 challenges", list.summaryText.getText().toString());
        ((ImageListViewHolder) row(list.campaignList, 0)).container.performClick();
        ChallengesDetailsActivity details = opened(list, ChallengesDetailsActivity.class);
        // details.challenge is set once the details request returns; the tests read the title and
        // dates only after that.
        AppTestSupport.waitFor(() -> details.challenge != null);
        return details;
    }

    /** The first challenge's board, from its details. */
    private static ChallengeBoardActivity board() throws InterruptedException {
        ChallengesDetailsActivity details = details();
        details.findViewById(com.ydl.gsfitness.R.id.boardBtn).performClick();
        ChallengeBoardActivity board = opened(details, ChallengeBoardActivity.class);
        AppTestSupport.waitFor(() -> board.campaignList.getAdapter() != null);
        return board;
    }

    /** The latest dialog, once it is another than shown and not the progress dialog. */
    private static AlertDialog nextDialog(AlertDialog shown) throws InterruptedException {
        // With shown null this waits for any alert dialog; with a dialog given, it waits for a
        // different one. ProgressDialog extends AlertDialog, so the loading dialog has to be
        // excluded explicitly.
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != shown
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theListOpensAChallengesDetails() throws Exception {
        ChallengesDetailsActivity details = details();
        assertEquals("10k steps a day", details.titleLabel.getText().toString());
        assertTrue(details.datesText.getText().toString().endsWith("3 participants"));
    }

    @Test
    public void theBoardShowsThePostsAndAClapCounts() throws Exception {
        ChallengeBoardActivity board = board();
        // the others' active posts and the member's own one in review
        assertEquals("3 posts", board.summaryText.getText().toString());
        // Row 1 of the board is the post whose play icon shows, and its claps start at 0.
        ChallengeBoardViewHolder run = (ChallengeBoardViewHolder) row(board.campaignList, 1);
        assertEquals(View.VISIBLE, run.playIcon.getVisibility());
        assertEquals("0", run.clapsText.getText().toString());
        run.clapsText.performClick();
        // The row is looked up again on each check, because a rebind after the clap may put the
        // count in a fresh holder.
        AppTestSupport.waitFor(() -> "1".equals(((ChallengeBoardViewHolder) row(board.campaignList, 1)).clapsText.getText().toString()));
        assertEquals("1", ((ChallengeBoardViewHolder) row(board.campaignList, 1)).clapsText.getText().toString());
    }

    /** The comments of the board's first post (Priya's walk), from its comments. */
    private static ChallengePostCommentActivity comments() throws InterruptedException {
        ChallengeBoardActivity board = board();
        ((ChallengeBoardViewHolder) row(board.campaignList, 0)).interactionView.performClick();
        ChallengePostCommentActivity comments = opened(board, ChallengePostCommentActivity.class);
        // The title counts comments and replies together, so "Comments (2)" means the first
        // comment and its one reply have loaded.
        AppTestSupport.waitFor(() -> "Comments (2)".equals(comments.titleLabel.getText().toString()));
        return comments;
    }

    /** Picks item in the popup menu that a tap on view opens. */
    private static void menu(View view, int item) {
        // The tap opens the view's PopupMenu. The item is then chosen by calling the menu's
        // listener with the item found by id, as a user's pick would.
        view.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static String reply(ChallengePostCommentActivity comments, int position) {
        // Replies sit in a nested list inside the first comment's row, so the outer row is laid
        // out first and then the reply row inside it.
        return ((PostCommentViewHolder) row(((CommentViewHolder) row(comments.campaignList, 0)).subCommentRecycler, position)).replyComment.getText().toString();
    }

    @Test
    public void aPostsCommentsShowWithTheirReplies() throws Exception {
        ChallengePostCommentActivity comments = comments();
        assertEquals("Nice walk, Priya!", ((CommentViewHolder) row(comments.campaignList, 0)).commentText.getText().toString());
        assertEquals("Same route tomorrow?", reply(comments, 0));
    }

    @Test
    public void aPostedCommentShowsUnderThePost() throws Exception {
        ChallengePostCommentActivity comments = comments();
        comments.commentEditText.setText("Well done");
        comments.findViewById(com.ydl.gsfitness.R.id.sendBtn).performClick();
        AppTestSupport.waitFor(() -> "Comments (3)".equals(comments.titleLabel.getText().toString()));
        // The new comment goes after the existing one, at position 1, and raises the count from 2
        // to 3.
        assertEquals("Well done", ((CommentViewHolder) row(comments.campaignList, 1)).commentText.getText().toString());
    }

    @Test
    public void aReplyFromTheCommentsMenuShowsUnderTheComment() throws Exception {
        ChallengePostCommentActivity comments = comments();
        menu(((CommentViewHolder) row(comments.campaignList, 0)).menuIcon, com.ydl.gsfitness.R.id.reply);
        // The reply item opens a CommentOptionsSheet; idling the main looper commits that fragment
        // so it can be found.
        shadowOf(Looper.getMainLooper()).idle();
        CommentOptionsSheet sheet = (CommentOptionsSheet) comments.getSupportFragmentManager().findFragmentByTag("");
        sheet.replyText.setText("See you at 6");
        sheet.getView().findViewById(com.ydl.gsfitness.R.id.sendReplyBtn).performClick();
        AppTestSupport.waitFor(() -> "Comments (3)".equals(comments.titleLabel.getText().toString()));
        // The new reply follows the existing one in the nested list, at position 1.
        assertEquals("See you at 6", reply(comments, 1));
    }

    @Test
    public void aConfirmedDeleteOfTheMembersReplyRemovesIt() throws Exception {
        ChallengePostCommentActivity comments = comments();
        // Reply 0 is the member's own reply, so its menu offers delete.
        PostCommentViewHolder own = (PostCommentViewHolder) row(((CommentViewHolder) row(comments.campaignList, 0)).subCommentRecycler, 0);
        menu(own.replyPostMenu, com.ydl.gsfitness.R.id.delete);
        // The delete asks for confirmation, and its positive button sends the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> "Comments (1)".equals(comments.titleLabel.getText().toString()));
        // Removing the only reply leaves one comment and an empty reply list, so the title reads
        // "Comments (1)".
        assertEquals(0, ((CommentViewHolder) row(comments.campaignList, 0)).subCommentRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aConfirmedReportOfAnotherMembersCommentHidesIt() throws Exception {
        ChallengePostCommentActivity comments = comments();
        menu(((CommentViewHolder) row(comments.campaignList, 0)).menuIcon, com.ydl.gsfitness.R.id.report);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reporting the only comment hides it, which empties the screen's list and shows its
        // no-data label.
        AppTestSupport.waitFor(() -> comments.comments.isEmpty());
        assertEquals("No Comment available.", comments.noDataLabel.getText().toString());
    }

    @Test
    public void aTaskTrackedFromTheBoardShowsTrackedToday() throws Exception {
        ChallengeBoardActivity board = board();
        board.findViewById(com.ydl.gsfitness.R.id.tasksBtn).performClick();
        // The tasks button shows a list dialog of the challenge's tasks with their points.
        AlertDialog tasks = nextDialog(null);
        assertEquals("Daily steps (20 points)", tasks.getListView().getAdapter().getItem(0));
        // Clicking a task tracks it. The list then reappears as a new dialog whose first item is
        // marked tracked today, while the other item stays unchanged.
        shadowOf(tasks).clickOnItem(0);
        AlertDialog tracked = nextDialog(tasks);
        assertEquals("Daily steps (20 points) - tracked today", tracked.getListView().getAdapter().getItem(0));
        assertEquals("Stretch for 10 minutes (10 points)", tracked.getListView().getAdapter().getItem(1));
    }

    @Test
    public void givenPeerPointsShowAndCountOnTheLeaderboard() throws Exception {
        ChallengesDetailsActivity details = details();
        details.findViewById(com.ydl.gsfitness.R.id.peerPointsBtn).performClick();
        ChallengeGivePeerPointsActivity points = opened(details, ChallengeGivePeerPointsActivity.class);
        AppTestSupport.waitFor(() -> points.campaignList.getAdapter() != null);
        ProfileRowViewHolder priya = (ProfileRowViewHolder) row(points.campaignList, 0);
        assertEquals("Priya Shah", priya.nameText.getText().toString());
        assertEquals("Give Points", priya.pointsText.getText().toString());
        // Tapping the label gives this member 10 points, the amount the leaderboard check below
        // expects to be added.
        priya.pointsText.performClick();
        AppTestSupport.waitFor(() -> "+10".equals(((ProfileRowViewHolder) row(points.campaignList, 0)).pointsText.getText().toString()));
        assertEquals("+10", ((ProfileRowViewHolder) row(points.campaignList, 0)).pointsText.getText().toString());
        // Priya's 55 points in the challenge are 65 on its leaderboard
        assertEquals("65", AppTestSupport.SERVER.store().challengeLeaderBoard("club-andheri", "101", "CH1", 1, "")
                .getAsJsonArray("challengeLeaders").get(0).getAsJsonObject().get("memberPoint").getAsString());
    }
}
