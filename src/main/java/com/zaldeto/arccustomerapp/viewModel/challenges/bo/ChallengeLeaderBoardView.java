package com.zaldeto.arccustomerapp.viewModel.challenges.bo;

import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * A challenge screen that ChallengeLeaderBoardViewModel's calls report to; the callback hands each
 * reply to it. So far only the leaderboard's reply (showLeaderBoard) and errors are sent; the
 * other results come with the screens that ask for them.
 */
public interface ChallengeLeaderBoardView {

    void onDataRefreshed();

    void onDataEmpty();

    void onFinished();

    void showLoading();

    void showError(String errorMsg);

    void showResponse(BaseResponseDO responseObj);

    void showLeaderBoard(ChallengesLeaderBoardDO challengesLeaderBoardDO);

    void showChallengeBoard(ChallengeBoardListDO challengeBoardList);

    void showChallengeList(ChallengeListDO challengeList);

    void showComments(ChallengePostCommentDO comments);

    void showCommentAdded(AddChallengePostCommentDO responseDO);

    void showTaskList(ChallengeTaskListDO challengeTaskListDO);

    void showTaskParticipants(ChallengeTaskParticipantsListDO taskParticipantsListDO);

    void onTaskUpdated();

    void showChallengeInfo(ChallengeInfoDO challengeInfoResponse);
}
