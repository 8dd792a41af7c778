/*
 * Holds the feedback service, built once from ApiClient when the class loads, and a static
 * appContext that each constructor overwrites with its activity and that ResponseCallback later
 * reads.
 */
package com.zaldeto.arccustomerapp.viewModel.feedback.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.viewModel.feedback.interfaces.FeedbackInterface;

public final class FeedbackApi {

    public static final FeedbackInterface service = ApiClient.getClient().create(FeedbackInterface.class);
    public static Context appContext;

    public FeedbackApi(FeedbackActivity context) {
        super();
        appContext= context;
    }
}
