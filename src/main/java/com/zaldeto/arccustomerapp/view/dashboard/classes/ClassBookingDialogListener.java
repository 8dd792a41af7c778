/*
 * Handles the answer to the booking confirmation opened by AdapterItemClickListener. It reaches
 * the ClassListAdapter through the stored listener's owner and calls that adapter's
 * ClassActionCallback.bookClass.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.classes.ClassList;

public final class ClassBookingDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * Must be a listener built for the booking path, because its owner is cast to
     * ClassListAdapter.
     */
    public final AdapterItemClickListener owner;
    public final ClassList classList;

    public ClassBookingDialogListener(AdapterItemClickListener adapterItemClickListener, ClassList classList, int variant) {
        this.variant = variant;
        this.owner = adapterItemClickListener;
        this.classList = classList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // Both variants book the class on the positive button (-1) and dismiss otherwise.
        switch (this.variant) {
            case 0:
                // -1 is DialogInterface.BUTTON_POSITIVE; any other button only dismisses the
                // dialog.
                if (which == -1) {
                    // For an unattended class with showAttended "1" and a non-empty date, the
                    // adapter's sourceTag becomes that date, so the booking is sent for it. In
                    // every other case the sourceTag already on the adapter is passed unchanged.
                    if (this.classList.getShowAttended() != null && this.classList.getShowAttended().equalsIgnoreCase("1") && this.classList.getIsAttended() != null && this.classList.getIsAttended().equalsIgnoreCase("0") && this.classList.getClassDate() != null && !this.classList.getClassDate().equalsIgnoreCase("")) {
                        ((ClassListAdapter) this.owner.owner).sourceTag = this.classList.getClassDate();
                    }
                    ((ClassListAdapter) this.owner.owner).listener.bookClass(this.classList.getClassId(), ((ClassListAdapter) this.owner.owner).sourceTag);
                    return;
                }
                dialog.dismiss();
                return;
            default:
                if (which == -1) {
                    if (this.classList.getShowAttended() != null && this.classList.getShowAttended().equalsIgnoreCase("1") && this.classList.getIsAttended() != null && this.classList.getIsAttended().equalsIgnoreCase("0") && this.classList.getClassDate() != null && !this.classList.getClassDate().equalsIgnoreCase("")) {
                        ((ClassListAdapter) this.owner.owner).sourceTag = this.classList.getClassDate();
                    }
                    ((ClassListAdapter) this.owner.owner).listener.bookClass(this.classList.getClassId(), ((ClassListAdapter) this.owner.owner).sourceTag);
                    return;
                }
                dialog.dismiss();
                return;
        }
    }
}
