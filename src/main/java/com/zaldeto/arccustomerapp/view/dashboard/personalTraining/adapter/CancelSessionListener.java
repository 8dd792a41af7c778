package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ItemClickListener;

/**
 * The answer to "cancel the session request?" for the request of view, from listener's adapter; the
 * cancel request itself comes with the personal training issue, so for now the dialog closes.
 */
public final class CancelSessionListener implements DialogInterface.OnClickListener {
    public final ItemClickListener listener;
    public final View view;

    public CancelSessionListener(ItemClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
