/*
 * Callback for an alert dialog's outcome, either confirmation or cancellation.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface ConfirmListener {
   void onCancelled();

   void onConfirmed();
}
