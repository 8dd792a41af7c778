/*
 * Click handler that ties an AlertDialogFragment button to its ConfirmListener outcome.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;

/**
 * Action 0 confirms, and any other value cancels. Both dismiss the dialog before notifying the
 * listener.
 */
public final class DismissClickListener implements View.OnClickListener {
   /**
    * AlertDialogFragment passes 0 for its confirm button and 1 for its dismiss button.
    */
   public final int action;
   public final AlertDialogFragment dialog;

   public DismissClickListener(AlertDialogFragment dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Requires the dialog to still be attached, because onDetach sets its listener to null.
      int currentAction = this.action;
      AlertDialogFragment alert = this.dialog;
      switch(currentAction) {
      case 0:
         alert.dismiss();
         alert.listener.onConfirmed();
         return;
      default:
         alert.dismiss();
         alert.listener.onCancelled();
         return;
      }
   }
}
