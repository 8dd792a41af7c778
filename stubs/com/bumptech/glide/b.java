// Stand-in for the obfuscated name the app uses for Glide (the entry point); b(Context) stands for
// Glide.getRetriever(context) and e(Context) for Glide.with(context). Hands on to the real Glide, with a retriever whose request managers are q's.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b {

    private static Glide retrieverGlide;
    private static Retriever retriever;

    public static synchronized Retriever b(Context context) {
        Glide glide = Glide.get(context);
        // A new retriever when Glide itself was set up again, so its managers never outlive their Glide.
        if (retriever == null || retrieverGlide != glide) {
            retriever = new Retriever();
            retrieverGlide = glide;
        }
        return retriever;
    }

    public static q e(Context context) {
        return b(context).b(context);
    }

    // RequestManagerRetriever: b(Context) is get(Context), c(FragmentActivity) is get(FragmentActivity).
    public static final class Retriever extends RequestManagerRetriever {

        Retriever() {
            super(q::new);
        }

        public q b(Context context) {
            return (q) get(context);
        }

        public q c(FragmentActivity activity) {
            return (q) get(activity);
        }
    }
}
