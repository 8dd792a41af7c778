/*
 * Handles taps on a set row's delete button by asking the user to confirm before anything is
 * removed. The row index comes from the tapped view's tag, and the matching set log is fetched
 * from the adapter's setLogs. A "Delete Set" dialog is then shown whose callback holds this
 * listener, that set log, the index and an action code picked by kind. The removal itself is left
 * to that callback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ConfirmActionCallback;

public final class SetDeleteClickListener implements View.OnClickListener {
    /**
     * Chooses the action code passed to ConfirmActionCallback: kinds 0 to 5 map to 3 to 8, kind 6
     * to 15, kind 7 to 13, kinds 8 to 12 to 16 to 20, and any other value to 21.
     */
    public final int kind;
    public final SetLogAdapter host;

    public SetDeleteClickListener(SetLogAdapter setLogAdapter, int n) {
        this.kind = n;
        this.host = setLogAdapter;
    }

    @Override
    public final void onClick(View object) {
        switch (this.kind) {
            default: {
                // Example: a default-kind listener on a button tagged 2 looks up setLogs.get(2)
                // and builds its callback with code 21.
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                // The set log is read now, at click time, so the callback keeps this object even
                // if the list changes before the user answers.
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 21));
                return;
            }
            case 12: {
                int n = ((Integer)object.getTag()).intValue();
                // Example: kind 12 on a button tagged 0 asks to confirm deletion of setLogs.get(0)
                // with code 20.
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 20));
                return;
            }
            case 11: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 19));
                return;
            }
            case 10: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 18));
                return;
            }
            case 9: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 17));
                return;
            }
            case 8: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 16));
                return;
            }
            case 7: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                // Kinds 6 and 7 use codes 15 and 13, so the code cannot be worked out from kind by
                // one fixed offset; this table must match what ConfirmActionCallback expects for
                // each code.
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 13));
                return;
            }
            case 6: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 15));
                return;
            }
            case 5: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 8));
                return;
            }
            case 4: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 7));
                return;
            }
            case 3: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 6));
                return;
            }
            case 2: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 5));
                return;
            }
            case 1: {
                int n = ((Integer)object.getTag()).intValue();
                SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
                AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 4));
                return;
            }
            // Kind 0 leaves the switch and runs the shared code below with action code 3.
            case 0: 
        }
        int n = ((Integer)object.getTag()).intValue();
        SetLogDO setLogDO = (SetLogDO)this.host.setLogs.get(n);
        AppUtils.showConfirmDialog(this.host.context, "Are you sure?", "Delete Set", "Yes", "No", new ConfirmActionCallback(this, setLogDO, n, 3));
    }
}
