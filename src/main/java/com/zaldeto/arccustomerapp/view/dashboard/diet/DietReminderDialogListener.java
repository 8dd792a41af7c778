/*
 * Answers the enable or disable reminder dialog opened by DietPlanClickListener. Kind 0 disables
 * the diet reminder and any other kind enables it, in both cases through the owner's activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;

public final class DietReminderDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DietPlanClickListener owner;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (kind) {
            case 0: {
                // -1 is DialogInterface.BUTTON_POSITIVE. Only that button acts, and every press
                // dismisses the dialog.
                if (which == -1) {
                    owner.activity.disableDietReminder();
                    dialogInterface.dismiss();
                    return;
                }
                dialogInterface.dismiss();
                return;
            }
            default: {
                if (which == -1) {
                    owner.activity.enableDietReminder();
                    dialogInterface.dismiss();
                    return;
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
    
    public DietReminderDialogListener(final DietPlanClickListener owner, final int buttonId) {
        this.kind = buttonId;
        this.owner = owner;
    }
}
