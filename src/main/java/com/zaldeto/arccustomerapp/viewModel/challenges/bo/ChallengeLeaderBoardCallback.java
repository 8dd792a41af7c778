/*
 * Turns each reply of a challenge call into one call on viewModel.view, chosen by type. A reply
 * whose status isn't "success" goes to showError with its message. Otherwise the data is converted
 * with Gson into the model class for that type, except that RESPONSE passes the whole reply and
 * TASK_UPDATED passes nothing. Exceptions during this handling, and network failures, also end in
 * showError.
 */
package com.zaldeto.arccustomerapp.viewModel.challenges.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of ChallengeLeaderBoardViewModel's calls; type says which: 0 the challenge list, 1 a
 * challenge's details, 2 a challenge's board, 3 a change (a clap, a post deleted, peer points given;
 * showResponse), 4 a task's participants, 5 a challenge's tasks, 6 a task tracked, 7 a page of a post's
 * comments, 8 a comment added, 14 a challenge's leaderboard. A refusal or failure goes to
 * the view's showError with the server's message.
 */
public final class ChallengeLeaderBoardCallback implements Callback {
    public static final int CHALLENGE_LIST = 0;
    public static final int CHALLENGE_INFO = 1;
    public static final int CHALLENGE_BOARD = 2;
    public static final int RESPONSE = 3;
    public static final int TASK_PARTICIPANTS = 4;
    public static final int TASK_LIST = 5;
    public static final int TASK_UPDATED = 6;
    public static final int COMMENTS = 7;
    public static final int COMMENT_ADDED = 8;
    /**
     * The numbers jump from 8 to 14. A successful reply whose type matches no case in the switch
     * calls nothing on the view.
     */
    public static final int LEADER_BOARD = 14;

    public final ChallengeLeaderBoardViewModel viewModel;
    /**
     * Fixed at construction, so each call needs its own callback built with the matching type.
     */
    public final int type;

    public ChallengeLeaderBoardCallback(ChallengeLeaderBoardViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The raw Callback type makes the cast necessary. A null body is not checked here and
        // fails at getStatus inside the try, which sends the NullPointerException's message to
        // showError.
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        try {
            // The status must equal "success" exactly. For example, "Success" or a null status
            // counts as a refusal, the null one through the catch below.
            if (!responseDO.getStatus().equals("success")) {
                viewModel.view.showError(responseDO.getMessage());
                return;
            }
            // A new Gson instance is created for every reply that passes the status check.
            Gson gson = new Gson();
            switch (type) {
                case CHALLENGE_LIST:
                    // getData is written back to JSON and parsed into the target class. This round
                    // trip gives the typed model, and a shape Gson cannot map throws, which the
                    // catch below turns into showError.
                    viewModel.view.showChallengeList(gson.fromJson(gson.toJson(responseDO.getData()), ChallengeListDO.class));
                    break;
                case CHALLENGE_INFO:
                    viewModel.view.showChallengeInfo(gson.fromJson(gson.toJson(responseDO.getData()), ChallengeInfoDO.class));
                    break;
                case CHALLENGE_BOARD:
                    viewModel.view.showChallengeBoard(gson.fromJson(gson.toJson(responseDO.getData()), ChallengeBoardListDO.class));
                    break;
                case RESPONSE:
                    // Passes the whole reply rather than its data, because these changes have no
                    // model class of their own.
                    viewModel.view.showResponse(responseDO);
                    break;
                case TASK_PARTICIPANTS:
                    viewModel.view.showTaskParticipants(gson.fromJson(gson.toJson(responseDO.getData()), ChallengeTaskParticipantsListDO.class));
                    break;
                case TASK_LIST:
                    viewModel.view.showTaskList(gson.fromJson(gson.toJson(responseDO.getData()), ChallengeTaskListDO.class));
                    break;
                case TASK_UPDATED:
                    // Needs no data, so nothing is parsed for this type.
                    viewModel.view.onTaskUpdated();
                    break;
                case COMMENTS:
                    viewModel.view.showComments(gson.fromJson(gson.toJson(responseDO.getData()), ChallengePostCommentDO.class));
                    break;
                case COMMENT_ADDED:
                    viewModel.view.showCommentAdded(gson.fromJson(gson.toJson(responseDO.getData()), AddChallengePostCommentDO.class));
                    break;
                case LEADER_BOARD:
                    viewModel.view.showLeaderBoard(gson.fromJson(gson.toJson(responseDO.getData()), ChallengesLeaderBoardDO.class));
                    break;
            }
        } catch (Exception e) {
            // The exception's localized message, which may be null, is passed to b.f and then
            // shown by the view.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            viewModel.view.showError(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Reached when the call itself fails, for example with no network. The throwable's message
        // is handled the same way as in the catch above.
        com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
        viewModel.view.showError(t.getLocalizedMessage());
    }
}
