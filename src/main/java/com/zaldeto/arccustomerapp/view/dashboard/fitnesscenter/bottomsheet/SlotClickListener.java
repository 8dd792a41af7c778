/*
 * Turns taps on a batch card or its join label into a confirmation dialog, looking the row up by
 * the index tag BatchSlotAdapter set on the view and opening the dialog with the owning
 * SlotSelectSheet's context. Card taps in check-in mode always ask to select; other taps ask to
 * join only when the batch is neither full nor booked, and otherwise do nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.view.View;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;

public final class SlotClickListener implements View.OnClickListener {

    // 0: card click, 1: join label click
    public final int kind;
    /**
     * Gives access to items, action and source (the sheet) at the moment of the click.
     */
    public final BatchSlotAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The tag is the adapter position set at bind time, unboxed from Integer.
                int intValue = (Integer) view.getTag();
                BatchList batchList = (BatchList) this.adapter.items.get(intValue);
                // In check-in mode any batch can be selected, even a full or booked one; a null
                // name shows as an empty string in the prompt.
                if (((String) this.adapter.action).equalsIgnoreCase("checkIn")) {
                    String batchName = batchList.getBatchName() != null ? batchList.getBatchName() : "";
                    AppUtils.showConfirmDialog(((SlotSelectSheet) this.adapter.source).getContext(), "Are you sure you want to select " + batchName + "?", "Alert", "Yes", "No", new ConfirmClickListener(this, batchList, 0));
                    return;
                } else if (batchList.getBatchFull() != null && batchList.getBatchFull().equalsIgnoreCase("0") && batchList.getBatchBooked() != null && batchList.getBatchBooked().equalsIgnoreCase("0")) {
                    String batchName2 = batchList.getBatchName() != null ? batchList.getBatchName() : "";
                    AppUtils.showConfirmDialog(((SlotSelectSheet) this.adapter.source).getContext(), "Are you sure you want to join " + batchName2 + "?", "Alert", "Yes", "No", new ConfirmClickListener(this, batchList, 1));
                    return;
                } else {
                    return;
                }
            default:
                int intValue2 = (Integer) view.getTag();
                BatchList batchList2 = (BatchList) this.adapter.items.get(intValue2);
                // Same join rule as for card taps, but the answer goes to DialogClickListener with
                // code 11 instead of ConfirmClickListener.
                if (batchList2.getBatchFull() != null && batchList2.getBatchFull().equalsIgnoreCase("0") && batchList2.getBatchBooked() != null && batchList2.getBatchBooked().equalsIgnoreCase("0")) {
                    String batchName3 = batchList2.getBatchName() != null ? batchList2.getBatchName() : "";
                    AppUtils.showConfirmDialog(((SlotSelectSheet) this.adapter.source).getContext(), "Are you sure you want to join " + batchName3 + "?", "Alert", "Yes", "No", new DialogClickListener(11, this, batchList2));
                    return;
                }
                return;
        }
    }

    public SlotClickListener(BatchSlotAdapter batchSlotAdapter, int i) {
        this.kind = i;
        this.adapter = batchSlotAdapter;
    }
}
