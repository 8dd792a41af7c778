/*
 * Lists the club's challenges. onCreate sets up the list screen and calls load, which shows
 * progress and enqueues the challenge-list request for page 1 through a
 * ChallengeLeaderBoardCallback on viewModel() with CHALLENGE_LIST, so the reply arrives in
 * showChallengeList.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.os.Bundle;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeListAdapter;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;

/**
 * The club's challenges (app_challenge/challenge-list/); a challenge opens its details.
 */
public class ChallengeListActivity extends ChallengeScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListScreen("Challenges");
        load();
    }

    @Override
    public void load() {
        AppUtils.showProgress(this);
        // Only page 1 is requested; the 1 is a fixed page argument.
        ChallengeLeaderBoardViewModel.apiService.challengeList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), 1).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.CHALLENGE_LIST));
    }

    @Override
    public void showChallengeList(ChallengeListDO challengeList) {
        // The heading uses the server's total count, which can differ from the number of rows
        // returned on this page; 12 gives "12 challenges".
        showList(challengeList.getTotalCount() + " challenges", new ChallengeListAdapter(this, challengeList.getChallengeList()));
    }
}
