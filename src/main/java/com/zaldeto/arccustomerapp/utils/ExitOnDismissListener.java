/*
 * Ends the app process with status 0 whenever the watched dialog is dismissed.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.DialogInterface;

public final class ExitOnDismissListener implements DialogInterface.OnDismissListener
{
    @Override
    public final void onDismiss(DialogInterface dialog) { System.exit(0); }

}
