/*
 * One WebViewClient shared by four screens. kind picks the screen and host holds it as a plain
 * Object that each branch casts: 0 is the diet PDF, 1 the general fragment, 2 workout details, and
 * any other value the workout PDF. When a page finishes, it dismisses the progress dialog. On load
 * errors it passes the error text on and, except for the general screen, shows a toast. On SSL
 * errors it prompts through a dialog whose buttons get listeners tied to this client and the
 * handler. kind and host must match, or the casts throw.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.GeneralFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsSslListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfSslListener;

public final class DietWebViewClient extends WebViewClient 
{
    public final  int kind;
    /**
     * Typed as Object because the general screen passes a Fragment rather than a Context; every
     * use casts it to the type its branch expects.
     */
    public final Object host;
    
    public DietWebViewClient(final Object host, final int type) {
        super();
        this.kind = type;
        this.host = host;
    }
    
    @Override
    public void onPageFinished(final WebView webView, final String url) 
    {
        switch (kind) 
          {
            
            case 0:
            {
                // diet pdf screen
                AppUtils.dismissProgressDialog((DietPdfActivity)host);
                super.onPageFinished(webView, url);
                return;
            }
            
            case 1:
            {
                // general screen
                AppUtils.dismissProgressDialog(((GeneralFragment)host).getContext());
                super.onPageFinished(webView, url);
                return;
            }
            
            case 2:
            {
                // workout details screen
                AppUtils.dismissProgressDialog((WorkoutDetailsActivity)host);
                super.onPageFinished(webView, url);
                return;
            }
            
            default:
            {
                // workout pdf screen
                AppUtils.dismissProgressDialog((WorkoutPdfActivity)host);
                super.onPageFinished(webView, url);
                return;
            }
          
        }
        
    }
    
    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) 
    {
        switch (kind) 
        {
            case 0:
            {
                // diet pdf screen
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                AppUtils.dismissProgressDialog((DietPdfActivity)host);
                Toast.makeText((Context)host, "DIET Failed To Load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl() + " -> " + webResourceError.getErrorCode(), Toast.LENGTH_LONG).show();
                com.facebook.imagepipeline.nativecode.b.f(webResourceError.toString());
                return;
            }
            
            case 1:
            {
                //general screen
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                com.facebook.imagepipeline.nativecode.b.f(webResourceError.toString());
                return;
            }
            
            case 2:
            {
                //workout details screen
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Toast.makeText((Context)host, "Workout Failed To Load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl() + " -> " + webResourceError.getErrorCode(), Toast.LENGTH_LONG).show();
                com.facebook.imagepipeline.nativecode.b.f(webResourceError.toString());
                return;
            }
            
            default:
            {
                //workout pdf screen
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                AppUtils.dismissProgressDialog((WorkoutPdfActivity)host);
                Toast.makeText((Context)host, "Failed to load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl(), Toast.LENGTH_LONG).show();
                com.facebook.imagepipeline.nativecode.b.f(webResourceError.toString());
                return;
            }
        }
        
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        // Every kind defers to the base behavior, which lets the WebView load the URL itself.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default: {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }
    }
    
    @Override
    public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) 
    {
        switch (kind) 
        {
            
            case 0:
            {
             // diet
                AppUtils.dismissProgressDialog((DietPdfActivity)host);

                androidx.appcompat.app.n sslDialog = new androidx.appcompat.app.n((Context) host);

                // Both listeners are built with mode 1. In SslDialogClickListener that cancels the
                // handler and finishes the DietPdfActivity, so either button ends the load.
                SslDialogClickListener continueListener = new SslDialogClickListener(this, sslErrorHandler, 1 /* mode cancel */);

                // The prompt text, the "continue" label and continueListener are written into
                // dialogParams; the "cancel" label and cancelListener are attached through b.
                androidx.appcompat.app.j dialogParams = sslDialog.a;
                dialogParams.f = "SSL Error. Do you wish to continue?";
                dialogParams.g = "continue";
                dialogParams.h = continueListener;
                SslDialogClickListener cancelListener = new SslDialogClickListener(this, sslErrorHandler, 1 /* mode cancel */);
                sslDialog.b("cancel", cancelListener);
                sslDialog.create().show();
                return;
            }
            
            case 1:
            {
                //general
                return;
            }
            
            case 2:
            {
                //workout details
                androidx.appcompat.app.n sslDialog = new androidx.appcompat.app.n((Context)host);
                androidx.appcompat.app.j dialogParams = sslDialog.a;
                dialogParams.f = "SSL Error. Do you wish to continue?";
                dialogParams.g = "continue";
                dialogParams.h = new WorkoutDetailsSslListener(this, sslErrorHandler, 1 /* mode cancel */);
                sslDialog.b("cancel", new WorkoutDetailsSslListener(this, sslErrorHandler, 1 /* mode cancel */));
                sslDialog.create().show();
                return;
            }
            
            default:
            {
                //workout pdf
                AppUtils.dismissProgressDialog((WorkoutPdfActivity)host);
                androidx.appcompat.app.n sslDialog = new androidx.appcompat.app.n((Context)host);
                androidx.appcompat.app.j dialogParams = sslDialog.a;
                dialogParams.f = "SSL Error. Do you wish to continue?";
                dialogParams.g = "continue";
                dialogParams.h = new WorkoutPdfSslListener(this, sslErrorHandler, 1 /* mode cancel */);
                sslDialog.b("cancel", new WorkoutPdfSslListener(this, sslErrorHandler, 1 /* mode cancel */));
                sslDialog.create().show();
                return;
            }
        }
        
    }
}
