/*
 * Holds the views of one batch row for a RecyclerView list bound through DashboardAdapter, looking
 * each one up once when the holder is built so that binding code can reuse the references. The
 * plain label fields (time, service, days, conducted, room) keep the layout's font, while the
 * batch name and the value fields get the app fonts here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.ydl.gsfitness.R;

public class BatchViewHolder extends RecyclerView.ViewHolder {

    public final CardView card;
    public final ImageView batchImage;
    public final TextView batchName,time,batchTime,service,serviceName,days,daysSelected,conducted,conductedBy,room,roomName;
    public final ImageView deleteImage;

    /**
     * The adapter is passed only for its context, which the font helpers need. The inflated view
     * must contain every id looked up below, otherwise findViewById returns null for that field.
     */
    public BatchViewHolder(DashboardAdapter dashboardAdapter, View view) {
        super(view);
        card = view.findViewById(com.karumi.dexter.R.id.container);
        batchImage = view.findViewById(R.id.imgBatch);
        batchName = view.findViewById(R.id.lblBatchName);
        time = view.findViewById(R.id.lblTime);
        batchTime = view.findViewById(R.id.lblBatchTime);

        service =view.findViewById(R.id.lblService);
        serviceName = view.findViewById(R.id.lblServiceName);

        days = view.findViewById(R.id.lblDays);
        daysSelected = view.findViewById(R.id.lblDaysSelected);

        conducted =view.findViewById(R.id.lblConducted);
        conductedBy =view.findViewById(R.id.lblConductedBy);

        room =view.findViewById(R.id.lblRoom);
        roomName =view.findViewById(R.id.lblRoomName);

        deleteImage = view.findViewById(R.id.imgDelete);


        // Fonts are applied once at creation, so every later bind of this recycled holder shows
        // them without repeating the work.
        AppUtils.applySemiBoldFont(dashboardAdapter.context,batchName);
        AppUtils.applyRegularFont(dashboardAdapter.context,batchTime,daysSelected,conductedBy,roomName);
        AppUtils.applyLightFont(dashboardAdapter.context,serviceName);

    }



}
