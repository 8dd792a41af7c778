/*
 * Lists a challenge task's participants and gives one of them the member's peer points. onCreate
 * reads challengeId and taskId (a missing taskId becomes "") and asks for the participants, which
 * showTaskParticipants puts in a MixedListAdapter along with participantId. givePeerPoints sends
 * challengeId, taskId and participantId, and its reply in showResponse reloads the list. Each
 * request first stores its path in lastRequest, which showError hands to DashboardClickListener 4
 * as the retry target.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.os.Bundle;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;

/**
 * A challenge task's participants ("challengeId", "taskId"; app_challenge/challenge-participants-list/)
 * with the points the member gave each; a participant's button (androidx.appcompat.app.e 15) gives
 * them the member's peer points (app_challenge/give-peer-points/) and the list is asked for again. A
 * failed request is offered again through DashboardClickListener 4.
 */
public class ChallengeGivePeerPointsActivity extends ChallengeScreen {
    /**
     * Sent with both the list request and the give request; it stays "" when the intent has no
     * "taskId".
     */
    public String taskId = "";
    // The participant that the points are given to
    public String participantId = "";
    /**
     * Starts as the list path, matching the first request that onCreate sends.
     */
    public String lastRequest = "app_challenge/challenge-participants-list/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListScreen("Give Peer Points");
        challengeId = getIntent().getStringExtra("challengeId");
        // The null check keeps taskId non-null, so "" rather than null is sent when the extra is
        // missing.
        taskId = getIntent().getStringExtra("taskId") == null ? "" : getIntent().getStringExtra("taskId");
        getParticipantsList();
    }

    @Override
    public void load() {
        getParticipantsList();
    }

    public void getParticipantsList() {
        // Recorded before enqueuing so that a failed list request retries the list and not an
        // earlier give.
        lastRequest = "app_challenge/challenge-participants-list/";
        ChallengeLeaderBoardViewModel.apiService.participantsList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), challengeId, taskId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.TASK_PARTICIPANTS));
    }

    public void givePeerPoints() {
        lastRequest = "app_challenge/give-peer-points/";
        // Progress is shown only for giving points; showResponse or showError dismisses it.
        AppUtils.showProgress(this);
        // participantId must hold the chosen participant before this call; an empty value is sent
        // as "".
        ChallengeLeaderBoardViewModel.apiService.givePeerPoints(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), challengeId, taskId, participantId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.RESPONSE));
    }

    @Override
    public void showTaskParticipants(ChallengeTaskParticipantsListDO participants) {
        // The heading counts the returned participants, so three participants give "3
        // participants".
        showList(participants.getParticipants().size() + " participants",
                new MixedListAdapter(this, participants.getParticipants(), participantId, "", null));
    }

    @Override
    public void showResponse(BaseResponseDO responseObj) {
        AppUtils.dismissProgressDialog(this);
        // After points are given, the list is fetched again rather than updated in place.
        getParticipantsList();
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissProgressDialog(this);
        // A null message falls back to "Unable to load data"; the retry resends whichever request
        // lastRequest names.
        AppUtils.showSnackbarWithAction(mainContainer, errorMsg == null ? "Unable to load data" : errorMsg, "RETRY",
                new DashboardClickListener(4, this, lastRequest));
    }
}
