/*
 * Binds each notification to a row showing its message, time and sender picture, then makes the
 * row start the activity that AppUtils.getNavigationIntent builds from its link and link id. The
 * list is held by reference and read by position on each bind, so callers change it and then
 * notify the adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.List;

/**
 * The member's community notifications, newest first; the first newCount of them (the unread ones)
 * in bold. A row opens what it tells of (a post, a profile, the friend requests).
 */
public final class CommunityNotificationAdapter extends RecyclerView.Adapter {
    /**
     * Counts the leading rows drawn bold. A value of 0 bolds none, and a value at or above the
     * list size bolds every row.
     */
    public final int newCount;
    public final Context context;
    public final List notifications;

    public CommunityNotificationAdapter(int newCount, Context context, List notifications) {
        this.newCount = newCount;
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass, so views are found by id on every bind
        // instead of being cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.community_notification_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityNotificationDO.Notification notification = (CommunityNotificationDO.Notification) notifications.get(position);
        TextView message = holder.itemView.findViewById(R.id.notificationText);
        ImageView picture = holder.itemView.findViewById(R.id.notificationImage);
        message.setText(notification.getMessage());
        // With newCount 3, positions 0 to 2 are bold and 3 onward are normal. The normal branch
        // also resets a recycled row that was bold before.
        message.setTypeface(null, position < newCount ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) holder.itemView.findViewById(R.id.notificationTime)).setText(notification.getCreatedAt());
        // A null or empty picture URL falls back to the placeholder, so a recycled row never keeps
        // the previous sender's image.
        if (notification.getUserProfilePic() == null || notification.getUserProfilePic().isEmpty())
            picture.setImageResource(R.drawable.profile_image_icon);
        else
            AppUtils.loadImage(context, picture, notification.getUserProfilePic());
        holder.itemView.setOnClickListener(v -> {
            // The link and link id decide the destination. The remaining arguments are fixed for
            // every row.
            Intent intent = AppUtils.getNavigationIntent(context, notification.getLink(), notification.getLinkId(), "", "Member", null, "");
            // When the helper returns null, the tap does nothing.
            if (intent != null)
                context.startActivity(intent);
        });
    }
}
