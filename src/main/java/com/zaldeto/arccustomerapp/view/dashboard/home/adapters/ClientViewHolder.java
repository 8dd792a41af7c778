/*
 * Caches the name text, image and container views of one client row and applies the regular font
 * to the name once, using the owning ClientListAdapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public class ClientViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final TextView nameText;
    public final ImageView image;

    /**
     * The adapter must already hold its context, since the font helper reads it during
     * construction.
     */
    public ClientViewHolder(ClientListAdapter clientListAdapter, View view) {
        super(view);
        nameText = view.findViewById(R.id.name);
        image = view.findViewById(R.id.img);
        container = view.findViewById(com.karumi.dexter.R.id.container);
        AppUtils.applyRegularFont(clientListAdapter.context,nameText);
    }
}
