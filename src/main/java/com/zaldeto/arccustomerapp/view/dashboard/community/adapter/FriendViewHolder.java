/*
 * Finds a member row's picture, name, action and cancel views once per holder and styles them with
 * the adapter's context. Binding then only sets content and listeners.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * Holds one member row of FriendListAdapter (the client row's layout).
 */
public final class FriendViewHolder extends RecyclerView.ViewHolder {
    public final ImageView profileImage;
    public final TextView nameText, actionText, cancelText;

    public FriendViewHolder(FriendListAdapter adapter, View view) {
        super(view);
        profileImage = view.findViewById(R.id.clientProfile);
        nameText = view.findViewById(R.id.userName);
        actionText = view.findViewById(R.id.txtAccept);
        cancelText = view.findViewById(R.id.txtCancel);
        // Fonts are applied once, at creation, and recycled holders keep them.
        AppUtils.applyRegularFont(adapter.context, nameText, actionText, cancelText);
        // Only the action text gets the theme color; the name and cancel text keep the layout's.
        AppUtils.applyThemeColor(adapter.context, actionText);
    }
}
