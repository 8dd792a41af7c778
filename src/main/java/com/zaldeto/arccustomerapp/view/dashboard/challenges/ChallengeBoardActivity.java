package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengePostListener;

// Screen that AppUtils' links open; filled in by its own issue.
public class ChallengeBoardActivity extends AppCompatActivity implements ChallengePostListener {
    // The post that the confirmed post action applies to.
    public String selectedPostId;

    // Sends the confirmed action for selectedPostId; the board's own issue fills it in.
    public void submitPostAction() {
    }

    // The board's requests; the board's own issue fills them in.
    public void getChallengeBoard() {
    }

    public void getChallengeTasksList() {
    }

    public void deleteChallenge() {
    }

    public void addClap() {
    }

    public void trackTaskChallenge() {
    }
}
