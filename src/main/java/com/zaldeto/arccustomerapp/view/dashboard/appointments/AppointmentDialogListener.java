package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;

/**
 * The answer to "leave this batch?" (mode 2) for the batch of the tapped row. Leaving the batch
 * comes with the batches issue.
 */
public final class AppointmentDialogListener implements DialogInterface.OnClickListener {
    public final View.OnClickListener owner;
    public final View view;
    public final BatchList batch;
    public final int mode;

    public AppointmentDialogListener(View.OnClickListener owner, View view, BatchList batch, int mode) {
        this.owner = owner;
        this.view = view;
        this.batch = batch;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
