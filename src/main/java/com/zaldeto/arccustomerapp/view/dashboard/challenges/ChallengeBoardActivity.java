/*
 * Runs a challenge's post board and its task dialog through one callback path. Each request method
 * first records its name in lastRequest, then enqueues a ChallengeLeaderBoardCallback built on
 * viewModel() with a constant for the result kind, and the matching override consumes the reply. A
 * post action's reply reloads the board, and a tracked task reloads the task list, so both always
 * show what the server returns. Failures go to showError, whose retry passes lastRequest to
 * DashboardClickListener 3, so the most recently started request is the one offered again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengePostListener;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * A challenge's board ("challengeId"; app_challenge/challenge-board/): the members' posts, or with
 * "itSelf" "1" the member's own, which alone offer their menu (delete). A post's claps
 * (app_challenge/add-clap/) and a confirmed delete (app_challenge/delete-challenge-post/) reload
 * the board; a failed request is offered again through DashboardClickListener 3. Its tasks button
 * (ChallengeBoardClickListener) lists the challenge's tasks (app_challenge/challenge-task-list/); a
 * picked one is tracked as done today (app_challenge/track-task/) and the list shows it so.
 */
public class ChallengeBoardActivity extends ChallengeScreen implements ChallengePostListener {
    // The post that the confirmed post action applies to.
    public String selectedPostId;
    /**
     * Defaults to "0" (all members' posts). It is sent with every board request and also handed to
     * ChallengeBoardAdapter.
     */
    public String itSelf = "0";
    // The task that "track task" marks as done today.
    public String selectedTaskId;
    // The request that a retry sends again (DashboardClickListener 3's tags)
    public String lastRequest = "ChallengeBoard";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListScreen("Challenge Board");
        challengeId = getIntent().getStringExtra("challengeId");
        // "1".equals is safe on a missing extra: any value other than exactly "1", including null,
        // keeps "0".
        if ("1".equals(getIntent().getStringExtra("itSelf")))
            itSelf = "1";
        View tasksButton = findViewById(R.id.tasksBtn);
        // The tasks button is made visible here because only this board screen uses it.
        AppUtils.showViews(tasksButton);
        tasksButton.setOnClickListener(new ChallengeBoardClickListener(this, 0));
        getChallengeBoard();
    }

    @Override
    public void load() {
        getChallengeBoard();
    }

    // Sends the confirmed action (a delete) for selectedPostId.
    public void submitPostAction() {
        // Only delete is sent, and it uses whatever selectedPostId holds, so that field must be
        // set before this is called.
        deleteChallenge();
    }

    public void getChallengeBoard() {
        // Setting lastRequest before enqueuing means a failure of this request retries this
        // request. Because any later request overwrites the field, only the latest request can be
        // retried.
        lastRequest = "ChallengeBoard";
        ChallengeLeaderBoardViewModel.apiService.challengeBoard(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), challengeId, itSelf, 1).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.CHALLENGE_BOARD));
    }

    public void getChallengeTasksList() {
        lastRequest = "ChallengeTasksList";
        // The cancelable progress shown here is dismissed in showTaskList or showError.
        AppUtils.showProgressWithCancel(this, true);
        ChallengeLeaderBoardViewModel.apiService.challengeTaskList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), challengeId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.TASK_LIST));
    }

    public void deleteChallenge() {
        lastRequest = "DeleteChallenge";
        // selectedPostId is sent as it stands; the reply goes to showResponse under RESPONSE, the
        // same as a clap.
        ChallengeLeaderBoardViewModel.apiService.deleteChallengePost(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), selectedPostId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.RESPONSE));
    }

    public void addClap() {
        lastRequest = "AddClap";
        // A clap shares the RESPONSE kind with delete, so showResponse cannot tell them apart;
        // both simply reload the board.
        ChallengeLeaderBoardViewModel.apiService.addClap(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), selectedPostId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.RESPONSE));
    }

    public void trackTaskChallenge() {
        lastRequest = "TrackTaskChallenge";
        // selectedTaskId must already hold the picked task; the item handler in showTaskList sets
        // it just before calling this.
        AppUtils.showProgressWithCancel(this, true);
        ChallengeLeaderBoardViewModel.apiService.trackTask(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), challengeId, selectedTaskId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.TASK_UPDATED));
    }

    @Override
    public void onClick(View v) {
        // Any other view, such as back, falls through to the superclass handling.
        if (v.getId() == R.id.tasksBtn)
            getChallengeTasksList();
        else
            super.onClick(v);
    }

    // The tasks, each with its points and whether it is tracked today; a pick tracks it.
    @Override
    public void showTaskList(ChallengeTaskListDO taskList) {
        AppUtils.dismissProgressDialog(this);
        ArrayList<ChallengeTaskListDO.Task> tasks = taskList.getTasks();
        // One row per task, in list order, so a dialog index maps straight back to tasks. For
        // example, task "Run" with points "10" and trackedToday "1" reads "Run (10 points) -
        // tracked today".
        String[] rows = new String[tasks.size()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = tasks.get(i).getTaskName() + " (" + tasks.get(i).getPoints() + " points)"
                    + ("1".equals(tasks.get(i).getTrackedToday()) ? " - tracked today" : "");
        new AlertDialog.Builder(this).setTitle("Tasks").setItems(rows, (dialog, which) -> {
            // which is the row index, and rows was built in the same order as tasks, so
            // tasks.get(which) is the task that was tapped.
            selectedTaskId = tasks.get(which).getTaskId();
            trackTaskChallenge();
        }).setNegativeButton("Close", null).show();
    }

    @Override
    public void onTaskUpdated() {
        // After tracking, the task list is requested again, so a new dialog opens showing the task
        // marked as tracked today.
        getChallengeTasksList();
    }

    @Override
    public void showChallengeBoard(ChallengeBoardListDO board) {
        // itSelf goes to the adapter along with this screen as its post listener, so post actions
        // come back here.
        showList(board.getTotalCount() + " posts", new ChallengeBoardAdapter(this, board.getChallengeBoard(), this, itSelf, ""));
    }

    @Override
    public void showResponse(BaseResponseDO responseObj) {
        AppUtils.dismissProgressDialog(this);
        // Whether the action was a delete or a clap, the board is fetched again instead of being
        // changed locally.
        getChallengeBoard();
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissProgressDialog(this);
        // A null server message falls back to "Unable to load data".
        AppUtils.showSnackbarWithAction(mainContainer, errorMsg == null ? "Unable to load data" : errorMsg, "RETRY",
                new DashboardClickListener(3, this, lastRequest));
    }
}
