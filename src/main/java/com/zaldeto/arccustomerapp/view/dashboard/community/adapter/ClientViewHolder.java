/*
 * Holds the four views of one client row. They are looked up by id once when the holder is created
 * and then reused on every bind. The regular font is applied to the name, action and cancel
 * labels. Only the action label gets the theme colour. The adapter is used here only for its
 * context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public final TextView actionText;
    public final TextView cancelText;
    public final TextView nameText;
    public final ImageView profileImage;

    public ClientViewHolder(ClientListAdapter adapter, View view) {
        super(view);
        
        this.profileImage = (ImageView) view.findViewById(R.id.clientProfile);
        this.nameText = (TextView) view.findViewById(R.id.userName);
        this.actionText = (TextView) view.findViewById(R.id.txtAccept);
        this.cancelText = (TextView) view.findViewById(R.id.txtCancel);
        AppUtils.applyRegularFont(adapter.context, this.nameText, this.actionText, this.cancelText);
        View[] views = {this.actionText};
        AppUtils.applyThemeColor(adapter.context, views);
    }
}
