/*
 * Handles the buttons of a dialog for a weight row, reaching the WeightListAdapter through the
 * owner's target field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;

public final class WeightDeleteClickListener implements DialogInterface.OnClickListener {
    public final ActionClickListener owner;
    public final View view;

    public WeightDeleteClickListener(ActionClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface arg, int i) {
        // positive button confirms deletion of the tagged measurement
        if (i == -1) {
            // The view's tag must hold an Integer position and owner.target must be a
            // WeightListAdapter; the measurement id at that position goes to its callback with the
            // action "delete".
            int position = (Integer) view.getTag();
            ((WeightListAdapter) owner.target).callback.onResult(((CustomerWeightListDO.ClientMeasurement) ((WeightListAdapter) owner.target).items.get(position)).getMeasurementId(), "delete");
        } else {
            // Any other button only dismisses the dialog.
            arg.dismiss();
        }
    }
}
