/*
 * Fills home_gold_member_item rows with the club's gold members. onCreateViewHolder inflates a
 * row, MemberHolder finds the picture and name views once, and onBindViewHolder sets them from the
 * member at that position. It uses the same layout and ids as CommunityMembersAdapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.List;

/**
 * The club's gold members on the home page: a picture and a name each.
 */
public final class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberHolder> {
    /**
     * Used both to inflate rows and to load pictures through AppUtils.loadImageWithSpinner.
     */
    public final FragmentActivity context;
    /**
     * Kept as given, not copied, so edits the caller makes appear after the RecyclerView is
     * notified.
     */
    public final List<HomePageDO.Member> members;

    public MemberListAdapter(FragmentActivity context, List<HomePageDO.Member> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(context).inflate(R.layout.home_gold_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberHolder holder, int position) {
        HomePageDO.Member member = members.get(position);
        holder.nameText.setText(member.getName());
        // Both the name and the picture are set on each bind, so a recycled row never keeps the
        // previous member's.
        AppUtils.loadImageWithSpinner(context, holder.memberImage, member.getImage());
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * A member (home_gold_member_item).
     */
    public static final class MemberHolder extends RecyclerView.ViewHolder {
        public final ImageView memberImage;
        public final TextView nameText;

        public MemberHolder(View itemView) {
            super(itemView);
            memberImage = itemView.findViewById(R.id.memberImg);
            nameText = itemView.findViewById(R.id.memberNameLbl);
        }
    }
}
