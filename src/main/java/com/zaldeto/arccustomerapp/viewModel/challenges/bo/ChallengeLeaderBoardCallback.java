package com.zaldeto.arccustomerapp.viewModel.challenges.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of ChallengeLeaderBoardViewModel's calls; type says which (14: a challenge's
 * leaderboard). A refusal or failure goes to the view's showError with the server's message.
 */
public final class ChallengeLeaderBoardCallback implements Callback {
    public static final int LEADER_BOARD = 14;

    public final ChallengeLeaderBoardViewModel viewModel;
    public final int type;

    public ChallengeLeaderBoardCallback(ChallengeLeaderBoardViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        try {
            if (!responseDO.getStatus().equals("success")) {
                viewModel.view.showError(responseDO.getMessage());
                return;
            }
            Gson gson = new Gson();
            switch (type) {
                case LEADER_BOARD:
                    viewModel.view.showLeaderBoard(gson.fromJson(gson.toJson(responseDO.getData()), ChallengesLeaderBoardDO.class));
                    break;
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            viewModel.view.showError(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
        viewModel.view.showError(t.getLocalizedMessage());
    }
}
