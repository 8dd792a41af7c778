package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;

/**
 * The answer to "leave this batch?" (mode 2) for the batch of the tapped row: Yes hands the batch id
 * on to the batch list's callback (the adapter's extra), which leaves the batch; No only closes the
 * dialog.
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
        if (mode == 2 && which == DialogInterface.BUTTON_POSITIVE) {
            DashboardAdapter adapter = (DashboardAdapter) ((DashboardClickListener) owner).target;
            ((StatusCallback) adapter.extra).onResult(batch.getBatchId(), batch.getBatchName());
        }
    }
}
