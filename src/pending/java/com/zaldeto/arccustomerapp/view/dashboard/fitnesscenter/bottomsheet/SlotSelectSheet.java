// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SlotSelectSheet extends BottomSheetDialogFragment {
    public OnBatchSelectedListener listener;

    // The sheet of batches to pick from (the home tab's "join a batch"); it shows none yet.
    public static SlotSelectSheet newInstance(java.util.ArrayList<com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList> batches, boolean isJoin, String title) {
        return new SlotSelectSheet();
    }
}
