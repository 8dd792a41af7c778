/*
 * Click handler for the two buttons of DistanceInputSheet. Index 0 validates the distance text and
 * passes it to the sheet's listener, and then calls z() on the sheet. Any other index only calls
 * z().
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;

/**
 * Handles the submit (0) and cancel (1) buttons of {@link DistanceInputSheet}.
 */
public final class DistanceSheetClickListener implements View.OnClickListener {
    public final int index;
    public final DistanceInputSheet sheet;

    public DistanceSheetClickListener(DistanceInputSheet distanceInputSheet, int i2) {
        this.index = i2;
        this.sheet = distanceInputSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DistanceInputSheet distanceInputSheet = this.sheet;
        switch (this.index) {
            case 0:
                // Empty text and "0" get an inline error, and the method returns without notifying
                // the listener or calling z().
                if (DashboardUtils.isEditTextEqual(distanceInputSheet.distanceInput, "") || DashboardUtils.isEditTextEqual(distanceInputSheet.distanceInput, "0")) {
                    distanceInputSheet.distanceInput.setError("Enter valid distance");
                    return;
                } else {
                    // listener is set in onAttach and cleared in onDetach, so this line relies on
                    // the sheet still being attached when submit is clicked.
                    distanceInputSheet.listener.onDistanceEntered(distanceInputSheet.distanceInput.getText().toString());
                    distanceInputSheet.z();
                    return;
                }
            default:
                distanceInputSheet.z();
                return;
        }
    }
}
