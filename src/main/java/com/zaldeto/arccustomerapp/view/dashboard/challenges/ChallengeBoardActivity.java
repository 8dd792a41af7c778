package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.os.Bundle;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengePostListener;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;

/**
 * A challenge's board ("challengeId"; app_challenge/challenge-board/): the members' posts, or with
 * "itSelf" "1" the member's own, which alone offer their menu (delete). A post's claps
 * (app_challenge/add-clap/) and a confirmed delete (app_challenge/delete-challenge-post/) reload
 * the board; a failed request is offered again through DashboardClickListener 3.
 */
public class ChallengeBoardActivity extends ChallengeScreen implements ChallengePostListener {
    // The post that the confirmed post action applies to.
    public String selectedPostId;
    public String itSelf = "0";
    // The request that a retry sends again (DashboardClickListener 3's tags)
    public String lastRequest = "ChallengeBoard";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListScreen("Challenge Board");
        challengeId = getIntent().getStringExtra("challengeId");
        if ("1".equals(getIntent().getStringExtra("itSelf")))
            itSelf = "1";
        getChallengeBoard();
    }

    @Override
    public void load() {
        getChallengeBoard();
    }

    // Sends the confirmed action (a delete) for selectedPostId.
    public void submitPostAction() {
        deleteChallenge();
    }

    public void getChallengeBoard() {
        lastRequest = "ChallengeBoard";
        ChallengeLeaderBoardViewModel.apiService.challengeBoard(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), challengeId, itSelf, 1).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.CHALLENGE_BOARD));
    }

    public void getChallengeTasksList() {
    }

    public void deleteChallenge() {
        lastRequest = "DeleteChallenge";
        ChallengeLeaderBoardViewModel.apiService.deleteChallengePost(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), selectedPostId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.RESPONSE));
    }

    public void addClap() {
        lastRequest = "AddClap";
        ChallengeLeaderBoardViewModel.apiService.addClap(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), selectedPostId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.RESPONSE));
    }

    public void trackTaskChallenge() {
    }

    @Override
    public void showChallengeBoard(ChallengeBoardListDO board) {
        showList(board.getTotalCount() + " posts", new ChallengeBoardAdapter(this, board.getChallengeBoard(), this, itSelf, ""));
    }

    @Override
    public void showResponse(BaseResponseDO responseObj) {
        AppUtils.dismissProgressDialog(this);
        getChallengeBoard();
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbarWithAction(mainContainer, errorMsg == null ? "Unable to load data" : errorMsg, "RETRY",
                new DashboardClickListener(3, this, lastRequest));
    }
}
