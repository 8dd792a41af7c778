/*
 * Holds the views of one notification row for DashboardItemAdapter, looking each one up once when
 * the holder is created and applying the regular font to the notification text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.karumi.dexter.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up with the container id from the imported R class, while the other three use the
     * app's own R class.
     */
    public final CardView cardContainer;
    public final LinearLayout mainLayout;
    public final ImageView notificationImage;
    public final TextView notificationText;

    public NotificationViewHolder(DashboardItemAdapter adapter, View viewItem) {
        super(viewItem);
        cardContainer = viewItem.findViewById(R.id.container);
        mainLayout = viewItem.findViewById(com.ydl.gsfitness.R.id.linearMain);
        notificationImage =
                viewItem.findViewById(com.ydl.gsfitness.R.id.notificationImg);
        notificationText = viewItem.findViewById(com.ydl.gsfitness.R.id.txtNotification);
        // The font is applied here rather than on each bind, since the holder is reused across
        // rows and the text view keeps its typeface between binds.
        AppUtils.applyRegularFont(adapter.context, notificationText);
    }
}
