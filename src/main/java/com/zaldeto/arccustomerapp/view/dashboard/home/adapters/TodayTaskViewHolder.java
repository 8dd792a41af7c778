/*
 * Looks up the views of one today-task row once at creation, so TodayTaskAdapter can show, hide
 * and fill them on every bind without repeated lookups.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.karumi.dexter.R;

public final class TodayTaskViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView taskImage;
    public final TextView titleLabel;
    public final TextView descriptionLabel;
    public final LinearLayout logLayout;
    public final TextView enableLabel;
    public final ImageView logImage;
    public final TextView termsButton;

    public TodayTaskViewHolder(TodayTaskAdapter todayTaskAdapter, View itemView) {
        super(itemView);
        // The container id is resolved through the com.karumi.dexter R class, while the other ids
        // come from the app's R class.
        this.container = itemView.findViewById(R.id.container);
        this.taskImage = itemView.findViewById(com.ydl.gsfitness.R.id.imgTask);
        LinearLayout linearLayout = itemView.findViewById(com.ydl.gsfitness.R.id.detailLayout);
        this.titleLabel = itemView.findViewById(com.ydl.gsfitness.R.id.titleLbl);
        this.descriptionLabel = itemView.findViewById(com.ydl.gsfitness.R.id.descriptionLbl);
        this.logLayout = itemView.findViewById(com.ydl.gsfitness.R.id.logLyt);
        this.enableLabel = itemView.findViewById(com.ydl.gsfitness.R.id.lblEnable);
        this.logImage = itemView.findViewById(com.ydl.gsfitness.R.id.logImg);
        TextView textView = itemView.findViewById(com.ydl.gsfitness.R.id.btnTerms);
        this.termsButton = textView;
        // OR-ing in the underline flag keeps the paint flags the view already had.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Fonts are applied once per holder through the adapter's context, so binds need not
        // reapply them.
        AppUtils.applyRegularFont(todayTaskAdapter.context, this.titleLabel, this.descriptionLabel);
    }
}
