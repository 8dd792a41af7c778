package com.zaldeto.arccustomerapp.viewModel.home.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.HomeInterface;

/**
 * The home screens' requests. The caller enqueues a call of homeApi with an ApiCallback for this
 * tracker; replies go to target, errors on the event bus under className.
 */
public final class ScreenTracker {
    /**
     * Built once when the class loads and shared by every tracker.
     */
    public static final HomeInterface homeApi = ApiClient.getClient().create(HomeInterface.class);
    /**
     * The context's class name, the name its error events carry.
     */
    public final String className;
    public OffersView target;

    public ScreenTracker(Context context) {
        super();
        this.className = context.getClass().getName();
    }
}
