/*
 * Binds each member row through FriendViewHolder. The action button's label comes from the
 * member's mutual status, and the cancel button appears only for pending requests. The action
 * button goes to AdapterItemClickListener type 2, and cancel raises an event on the
 * AdapterEventListener. The picture and name start CommunityProfileActivity with the member's id
 * and user type. Positions and status are captured at bind time, so changes to the list need a
 * rebind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.AdapterEventListener;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.classes.AdapterItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

import java.util.List;

/**
 * The members of the friends screen's tabs (followers, following, requests) and of a post's likes:
 * each with the button for how the member stands with them, and cancel for a request either way.
 * A row's picture or name opens the member's profile.
 */
public final class FriendListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List clients;
    public final AdapterEventListener listener;

    public FriendListAdapter(Context context, List clients, AdapterEventListener listener) {
        this.context = context;
        this.clients = clients;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendViewHolder(this, LayoutInflater.from(context).inflate(R.layout.community_client_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FriendViewHolder holder = (FriendViewHolder) viewHolder;
        CommunityClientListDO.AllClient client = (CommunityClientListDO.AllClient) clients.get(position);
        // A null name shows as empty text instead of "null".
        holder.nameText.setText(client.getClientName() == null ? "" : client.getClientName());
        // The URL is trimmed before the check, so a whitespace-only value counts as missing and
        // gets the placeholder.
        if (client.getClientProfilePic() == null || client.getClientProfilePic().trim().isEmpty())
            holder.profileImage.setImageResource(R.drawable.profile_image_icon);
        else
            AppUtils.loadImage(context, holder.profileImage, client.getClientProfilePic().trim());
        // A null status becomes "" and falls through to the Follow default below.
        String status = client.getMutualStatus() == null ? "" : client.getMutualStatus();
        // Both buttons are reset first because holders are recycled; the branches below only
        // override the reset.
        AppUtils.showViews(holder.actionText);
        AppUtils.hideViews(holder.cancelText);
        // The status is matched ignoring case. "Requested" and "Received" show "Requested" and
        // "Accept" plus cancel. "FollowBack" and "Following" show their labels, "SelfProfile"
        // hides the button, and anything else shows "Follow".
        if (status.equalsIgnoreCase("Requested")) {
            holder.actionText.setText("Requested");
            AppUtils.showViews(holder.cancelText);
        } else if (status.equalsIgnoreCase("Received")) {
            holder.actionText.setText("Accept");
            AppUtils.showViews(holder.cancelText);
        } else if (status.equalsIgnoreCase("FollowBack")) {
            holder.actionText.setText("Follow Back");
        } else if (status.equalsIgnoreCase("Following")) {
            holder.actionText.setText("Following");
        } else if (status.equalsIgnoreCase("SelfProfile")) {
            AppUtils.hideViews(holder.actionText);
        } else {
            holder.actionText.setText("Follow");
        }
        holder.actionText.setOnClickListener(new AdapterItemClickListener(this, holder, position, 2));
        // Cancel is visible only for Requested or Received. Requested sends "requestCancel" and
        // every other status sends "receivedCancel", using the status and position from this bind.
        holder.cancelText.setOnClickListener(v -> listener.onEvent(position,
                status.equalsIgnoreCase("Requested") ? "requestCancel" : "receivedCancel", 0));
        // Each tap builds a new intent, so nothing from an earlier tap is reused.
        View.OnClickListener openProfile = v -> {
            Intent intent = new Intent(context, CommunityProfileActivity.class);
            intent.putExtra("profileUserId", client.getClientId());
            intent.putExtra("profileUserType", client.getUserType());
            context.startActivity(intent);
        };
        holder.profileImage.setOnClickListener(openProfile);
        holder.nameText.setOnClickListener(openProfile);
    }
}
