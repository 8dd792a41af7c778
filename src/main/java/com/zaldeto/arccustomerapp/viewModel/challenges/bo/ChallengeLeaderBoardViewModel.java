package com.zaldeto.arccustomerapp.viewModel.challenges.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.challenges.interfaces.ChallengeInterface;

/**
 * The challenges' calls: the screen enqueues apiService's calls with a ChallengeLeaderBoardCallback
 * of this view model, which hands the replies to view.
 */
public final class ChallengeLeaderBoardViewModel {

    public static final ChallengeInterface apiService = ApiClient.getClient().create(ChallengeInterface.class);
    public final Context context;
    public ChallengeLeaderBoardView view;

    public ChallengeLeaderBoardViewModel(Context context) {
        this.context = context;
    }
}
