/*
 * Holds the title, icon and clickable container views of one fitness-tool row for ToolsAdapter.
 * The constructor looks the views up once and gives the title a light font, using the adapter's
 * context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.karumi.dexter.R;

public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final LinearLayout container;

    public ToolViewHolder(ToolsAdapter toolsAdapter, View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        icon = itemView.findViewById(com.ydl.gsfitness.R.id.fitnessToolsImg);
        title = itemView.findViewById(com.ydl.gsfitness.R.id.txtFitnessToolsTitle);
        // The adapter's context must already be set when a holder is built. ToolsAdapter's
        // constructor sets it before any holder can be created.
        AppUtils.applyLightFont(toolsAdapter.context, title);
    }
}
