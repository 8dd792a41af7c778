// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is a copy of that file, kept while the dashboard's dispatcher
// classes come in separately, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

/**
 * Opens url in ArcWebViewActivity under the "url" extra. Every c_t value currently takes the same
 * path.
 */
public final class WebLinkSpan extends ClickableSpan {

    public final int c_t;

    public final Context context;

    public final String url;

    public WebLinkSpan(Context context, String url, int c_t) {
        this.c_t = c_t;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (c_t) {

            case 0:
                Intent intent = new Intent(context, ArcWebViewActivity.class);
                intent.putExtra("url", url);
                // context has to be able to start activities. No FLAG_ACTIVITY_NEW_TASK is set
                // here, so a non-Activity context is not enough.
                context.startActivity(intent);
                break;

            case 1:

                intent = new Intent(context, ArcWebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                break;

            default:
                intent = new Intent(context, ArcWebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                break;
        }

    }
}
