package com.zaldeto.arccustomerapp.viewModel.ydlforms.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.interfaces.YDLFormsInterface;

/**
 * The forms' calls: the screen enqueues formsApi's calls with a FormsCallback of this presenter,
 * which hands the replies to view.
 */
public final class YdlFormsPresenter {

    public static final YDLFormsInterface formsApi = ApiClient.getClient().create(YDLFormsInterface.class);
    public final Context context;
    public FormsView view;

    public YdlFormsPresenter(Context context) {
        this.context = context;
    }
}
