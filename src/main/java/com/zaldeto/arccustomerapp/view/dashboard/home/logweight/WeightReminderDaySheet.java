package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Picks the days of the weight reminder.
 */
public class WeightReminderDaySheet extends BottomSheetDialogFragment {
    public Object listener;

    /** dismiss. */
    public final void z() {
        dismiss();
    }
}
