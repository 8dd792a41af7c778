/*
 * Holds direct references to the views of the class card layout that ClassListAdapter2 fills:
 * onCreateViewHolder builds one per inflated card, and onBindViewHolder reads these public final
 * fields to set text, visibility, backgrounds, tags and click listeners. Lookups happen once in
 * the constructor, so recycled cards skip repeated findViewById calls.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class ClassViewHolder2 extends RecyclerView.ViewHolder {
    public final CardView container;
    /**
     * The adapter shows otherDetails only while joinCancelLayout or infoIcon is visible.
     */
    public final LinearLayout otherDetails, conductedByLayout, joinCancelLayout;
    public final RelativeLayout attendLayout;
    public final ImageView classImage, infoIcon, attendDelete;
    /**
     * attend carries different messages depending on the item's attendance flags, and pendingSlots
     * shows either the remaining-slot count or the unable-to-attend message.
     */
    public final TextView className, time, date, pendingSlots, conductedBy, joinBatch, cancel, attend;
    public final RecyclerView trainerList;

    public ClassViewHolder2(View view) {
        super(view);
        container = view.findViewById(R.id.container);
        LinearLayout subContainer = view.findViewById(R.id.subContainer);
        otherDetails = view.findViewById(R.id.lytOtherDetails);
        classImage = view.findViewById(R.id.classImage);
        className = view.findViewById(R.id.lblClassName);
        infoIcon = view.findViewById(R.id.imgInfo);
        time = view.findViewById(R.id.lblTime);
        date = view.findViewById(R.id.lblDate);
        pendingSlots = view.findViewById(R.id.lblPendingSlots);
        conductedByLayout = view.findViewById(R.id.lytConductedBy);
        conductedBy = view.findViewById(R.id.lblConductedBy);
        trainerList = view.findViewById(R.id.rvTrainer);
        joinCancelLayout = view.findViewById(R.id.lytJoinCancel);
        joinBatch = view.findViewById(R.id.lblJoinBatch);
        cancel = view.findViewById(R.id.lblCancel);
        attendLayout = view.findViewById(R.id.lytAttendClass);
        attend = view.findViewById(R.id.lblAttend);
        attendDelete = view.findViewById(R.id.imgAttendDelete);
    }
}
