/*
 * Gives every challenge screen one base for the view-model callbacks. Each callback defaults to
 * doing nothing, so a subclass overrides only the results its own requests bring back, and errors
 * are handled in one place. A subclass fetches in load(), hands viewModel() to the request's
 * callback, and the view model then calls the matching show method on this screen. On failure,
 * showError closes the progress dialog and offers a retry that runs load() again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.TitledListScreen;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardView;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;

/**
 * A challenge screen of the list, details, board and peer points: the view of the
 * ChallengeLeaderBoardViewModel whose calls it sends, which ignores the results it did not ask for
 * and offers a failed request again.
 */
public abstract class ChallengeScreen extends TitledListScreen implements ChallengeLeaderBoardView {
    /**
     * Starts as "" rather than null; ChallengesDetailsActivity replaces it with the intent's extra
     * before its first load().
     */
    public String challengeId = "";

    /** A view model that reports to this screen. */
    public final ChallengeLeaderBoardViewModel viewModel() {
        // Each call builds a new view model bound to this screen, so every request gets its own
        // instance.
        ChallengeLeaderBoardViewModel viewModel = new ChallengeLeaderBoardViewModel(this);
        // view is pointed at this screen so the results of the request come back here.
        viewModel.view = this;
        return viewModel;
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissProgressDialog(this);
        // A null message falls back to a fixed text. RETRY calls load() again, which in a subclass
        // shows the progress dialog and sends the same request once more.
        AppUtils.showSnackbarWithAction(mainContainer, errorMsg == null ? "Unable to load data" : errorMsg, "RETRY", v -> load());
    }

    /**
     * This and the following empty callbacks let a result that no subclass overrides be dropped
     * quietly.
     */
    @Override
    public void onDataRefreshed() {
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showResponse(BaseResponseDO responseObj) {
    }

    @Override
    public void showLeaderBoard(ChallengesLeaderBoardDO challengesLeaderBoardDO) {
    }

    @Override
    public void showChallengeBoard(ChallengeBoardListDO challengeBoardList) {
    }

    @Override
    public void showChallengeList(ChallengeListDO challengeList) {
    }

    @Override
    public void showComments(ChallengePostCommentDO comments) {
    }

    @Override
    public void showCommentAdded(AddChallengePostCommentDO responseDO) {
    }

    @Override
    public void showTaskList(ChallengeTaskListDO challengeTaskListDO) {
    }

    @Override
    public void showTaskParticipants(ChallengeTaskParticipantsListDO taskParticipantsListDO) {
    }

    @Override
    public void onTaskUpdated() {
    }

    @Override
    public void showChallengeInfo(ChallengeInfoDO challengeInfoResponse) {
    }
}
