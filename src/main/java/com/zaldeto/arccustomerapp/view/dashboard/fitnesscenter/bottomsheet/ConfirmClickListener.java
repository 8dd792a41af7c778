/*
 * Handles the Yes/No confirmation dialog raised by SlotClickListener: on the positive button it
 * reports the chosen batch id to the sheet's OnBatchSelectedListener and then dismisses the sheet
 * through z(); any other button does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    // 0: select confirmation, 1: join confirmation
    public final int kind;
    /**
     * The batch captured when the dialog opened, so the id sent is the one the user confirmed.
     */
    public final BatchList batch;
    /**
     * The path owner.adapter.source must be the SlotSelectSheet, as the kind-0 adapter constructor
     * sets it.
     */
    public final SlotClickListener owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both kinds run the same steps; kind only records which prompt was shown.
        switch (kind) {
            case 0:
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    ((SlotSelectSheet) this.owner.adapter.source).listener.onBatchSelected(this.batch.getBatchId());
                    ((SlotSelectSheet) this.owner.adapter.source).z();
                    return;
                }
                return;
            default:
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    ((SlotSelectSheet) this.owner.adapter.source).listener.onBatchSelected(this.batch.getBatchId());
                    ((SlotSelectSheet) this.owner.adapter.source).z();
                    return;
                }
                return;
        }
    }

    public ConfirmClickListener(SlotClickListener slotClickListener, BatchList batchList, int i) {
        this.kind = i;
        this.owner = slotClickListener;
        this.batch = batchList;
    }
}
