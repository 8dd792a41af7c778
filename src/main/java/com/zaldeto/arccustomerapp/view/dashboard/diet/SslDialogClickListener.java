/*
 * Answers the SSL prompt that DietWebViewClient shows for the diet PDF screen. Mode 0 lets the
 * load proceed; any other mode cancels it and finishes the host activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslDialogClickListener implements DialogInterface.OnClickListener
{
    public final DietWebViewClient client;
    public final SslErrorHandler handler;
    
    // 0 = proceed, any other value = cancel
    public final int mode;
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (mode) 
        {
            case 0:
            {
                handler.proceed();
                return;
            }
            
            default:
            {
                // The cast below requires the client's host to be a DietPdfActivity; a client
                // built for another screen throws here.
                handler.cancel();
                ((DietPdfActivity)client.host).finish();
                return;
            }
        }
    }
    
    /**
     * onClick ignores which, so the outcome depends only on the mode fixed here.
     */
    public SslDialogClickListener(final DietWebViewClient diewWebViewClient, final SslErrorHandler sslErrorHandler, final int buttonMode) {
        this.mode = buttonMode;
        this.client = diewWebViewClient;
        this.handler = sslErrorHandler;
    }
}
