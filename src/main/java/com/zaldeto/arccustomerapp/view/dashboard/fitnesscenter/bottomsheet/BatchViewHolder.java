/*
 * Looks up the views of one batch card once per inflated layout and sets their fonts, so
 * BatchSlotAdapter can fill them on every bind without repeating the lookups.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.karumi.dexter.R;

public final class BatchViewHolder extends RecyclerView.ViewHolder {

    public final CardView card;
    public final ImageView imgBatch;
    public final TextView joinLabel, nameLabel, timeLabel, daysLabel, serviceLabel, remainingSlotLabel;

    /**
     * The adapter is taken only for its context, which is used to apply a semi-bold font to the
     * name and a regular font to the time and remaining-slot labels.
     */
    public BatchViewHolder(BatchSlotAdapter batchSlotAdapter, View view) {
        super(view);

        // The card id comes from the imported library R class, while the other ids come from the
        // app's own R class.
        this.card = (CardView) view.findViewById(R.id.container);
        this.imgBatch = (ImageView) view.findViewById(com.ydl.gsfitness.R.id.imgBatch);
        this.joinLabel = (TextView) view.findViewById(com.ydl.gsfitness.R.id.lblJoinBatch);
        this.nameLabel = (TextView) view.findViewById(com.ydl.gsfitness.R.id.lblBatchName);
        this.timeLabel = (TextView) view.findViewById(com.ydl.gsfitness.R.id.lblBatchTime);
        this.daysLabel = (TextView) view.findViewById(com.ydl.gsfitness.R.id.lblBatchDays);
        this.serviceLabel = (TextView) view.findViewById(com.ydl.gsfitness.R.id.lblService);
        this.remainingSlotLabel = (TextView) view.findViewById(com.ydl.gsfitness.R.id.lblRemainingSlot);
        AppUtils.applySemiBoldFont(batchSlotAdapter.context, this.nameLabel);
        AppUtils.applyRegularFont(batchSlotAdapter.context, this.timeLabel, this.remainingSlotLabel);
    }
}
