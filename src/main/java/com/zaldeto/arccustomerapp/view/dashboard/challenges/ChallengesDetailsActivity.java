/*
 * Loads one challenge's details and turns them into this screen and its navigation. onCreate binds
 * the views, routes all six buttons to onClick, reads challengeId and calls load. load shows
 * progress and sends the details request; its CHALLENGE_INFO result arrives in showChallengeInfo,
 * which stores the challenge. onClick needs that stored challenge, so until the response arrives
 * every tap goes to the base handler. After that, each button opens a screen that carries
 * challengeId.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;
import com.ydl.gsfitness.R;

/**
 * A challenge's details ("challengeId"; app_challenge/challenge-details/): its picture (a video
 * plays on a tap), description, dates and participants, and the ways into it: its board, the
 * member's own posts, its leaderboard and the peer points.
 */
public class ChallengesDetailsActivity extends ChallengeScreen {
    public ChallengeInfoDO challenge;
    public ImageView challengeImage;
    public TextView descriptionText, datesText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_details);
        mainContainer = findViewById(R.id.mainContainer);
        titleLabel = findViewById(R.id.titleLbl);
        challengeImage = findViewById(R.id.challengeImg);
        descriptionText = findViewById(R.id.descriptionTxt);
        datesText = findViewById(R.id.datesTxt);
        // One listener serves all six views; onClick tells them apart by id.
        for (int id : new int[]{R.id.backBtn, R.id.challengeImg, R.id.boardBtn, R.id.myPostsBtn, R.id.leaderboardBtn, R.id.peerPointsBtn})
            findViewById(id).setOnClickListener(this);
        // getStringExtra gives null when the caller passed no "challengeId", and that null
        // replaces the base class's "".
        challengeId = getIntent().getStringExtra("challengeId");
        AppUtils.applyBoldFont(this, titleLabel);
        load();
    }

    @Override
    public void load() {
        AppUtils.showProgress(this);
        ChallengeLeaderBoardViewModel.apiService.challengeDetails(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), challengeId).enqueue(new ChallengeLeaderBoardCallback(viewModel(), ChallengeLeaderBoardCallback.CHALLENGE_INFO));
    }

    @Override
    public void showChallengeInfo(ChallengeInfoDO info) {
        AppUtils.dismissProgressDialog(this);
        // Kept for onClick; while it is null, onClick opens nothing from this screen.
        challenge = info;
        titleLabel.setText(info.getChallengeName());
        descriptionText.setText(info.getDescription());
        // With a start, an end and 25 participants, this reads "start - end · 25 participants".
        datesText.setText(info.getStartDate() + " - " + info.getEndDate() + " · " + info.getTotalParticipants() + " participants");
        AppUtils.loadImageDrawable(this, challengeImage, info.getImage());
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before the details have loaded, and the back button, go to the base
        // class's handler.
        if (challenge == null || v.getId() == R.id.backBtn) {
            super.onClick(v);
            return;
        }
        Intent intent;
        if (v.getId() == R.id.challengeImg) {
            // A challenge with a null or empty video makes the picture tap do nothing.
            if (challenge.getVideo() == null || challenge.getVideo().equalsIgnoreCase(""))
                return;
            intent = new Intent(this, FcGymVideoActivity.class).putExtra("url", challenge.getVideo());
        } else if (v.getId() == R.id.leaderboardBtn) {
            intent = new Intent(this, ChallengesLeaderBoardActivity.class).putExtra("challengeName", challenge.getChallengeName());
        } else if (v.getId() == R.id.peerPointsBtn) {
            intent = new Intent(this, ChallengeGivePeerPointsActivity.class).putExtra("taskId", challenge.getPeerPointTaskId());
        } else {
            // The board button and the my-posts button share one screen; itSelf is "1" only for my
            // posts and "0" for the board.
            intent = new Intent(this, ChallengeBoardActivity.class).putExtra("itSelf", v.getId() == R.id.myPostsBtn ? "1" : "0");
        }
        // Every target screen receives this challenge's id, whichever branch built the intent.
        startActivity(intent.putExtra("challengeId", challengeId));
    }
}
