package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietWebViewClient;
import com.ydl.gsfitness.R;

/**
 * A web page: the page of ArcWebViewActivity, which passes its url, body and contentType extras on
 * as arguments, and the dashboard's how-it-works and testimonials tabs (a "url" argument). The
 * loader shown for a load is dismissed by DietWebViewClient (its case 1) once the page finishes.
 */
public class GeneralFragment extends Fragment {
    public WebView webView;
    public String url;
    public String body;
    public String contentType;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);
        try {
            webView = rootView.findViewById(R.id.webView);
            Bundle args = getArguments();
            if (args != null) {
                url = args.getString("url");
                body = args.getString("body");
                contentType = args.getString("contentType");
            }
            // The pages include Google's embedded PDF viewer (the diet plan links), which needs
            // JavaScript.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new DietWebViewClient(this, 1));
            loadPage();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
        return rootView;
    }

    /**
     * Loads url; without one, a body (a blog's text from AppUtils' web links) is shown as a page
     * of its contentType, HTML when none is given. The dashboard adds its web tabs hidden: they
     * load without the loader, which would otherwise cover the dashboard.
     */
    public final void loadPage() {
        if (url != null && !url.equalsIgnoreCase("")) {
            if (!isHidden()) {
                AppUtils.showProgress(getContext());
            }
            webView.loadUrl(url);
        } else if (body != null && !body.equalsIgnoreCase("")) {
            if (!isHidden()) {
                AppUtils.showProgress(getContext());
            }
            webView.loadDataWithBaseURL(null, body, contentType != null ? contentType : "text/html", "UTF-8", null);
        }
    }
}
