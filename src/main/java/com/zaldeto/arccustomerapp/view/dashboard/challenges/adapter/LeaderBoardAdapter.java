package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeLeader;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * The leaderboard's grid: one cell per leader (picture, rank, name, points), in the order of the
 * screen's list, which it fills and refreshes in place.
 */
public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardViewHolder> {
    public final Context context;
    public final ArrayList<ChallengeLeader> leaders;
    /**
     * The day's player as the last response named it; the screen sets it once a response has come.
     * The cells don't show it (the screen's own card does).
     */
    public ChallengesLeaderBoardDO.PlayerOfTheDay playerOfTheDay;

    public LeaderBoardAdapter(Context context, ArrayList<ChallengeLeader> leaders, ChallengesLeaderBoardDO.PlayerOfTheDay playerOfTheDay) {
        this.context = context;
        this.leaders = leaders;
        this.playerOfTheDay = playerOfTheDay;
    }

    @Override
    public int getItemCount() {
        return leaders.size();
    }

    @Override
    public LeaderBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderBoardViewHolder(this, LayoutInflater.from(context).inflate(R.layout.challenge_leader_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaderBoardViewHolder holder, int position) {
        ChallengeLeader leader = leaders.get(position);
        holder.rankText.setText(leader.getMemberRank());
        holder.nameText.setText(leader.getMemberName());
        holder.pointText.setText(leader.getMemberPoint() + " " + context.getResources().getString(R.string.lbl_points));
        // A leader without a picture keeps the placeholder.
        if (leader.getMemberProfilePic() != null && !leader.getMemberProfilePic().equalsIgnoreCase("")) {
            AppUtils.loadImageWithSpinner(context, holder.leaderImage, leader.getMemberProfilePic());
        } else {
            holder.leaderImage.setImageResource(R.drawable.image_placeholder);
        }
    }
}
