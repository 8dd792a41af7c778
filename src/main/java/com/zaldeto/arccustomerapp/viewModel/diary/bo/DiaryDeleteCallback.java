package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a diary request of the given code (2: a deleted entry), for client's listener.
 * What the screen does with it comes with the diary issue.
 */
public final class DiaryDeleteCallback implements Callback {
    public final DiaryApiClient client;
    public final int code;

    public DiaryDeleteCallback(DiaryApiClient client, int code) {
        this.client = client;
        this.code = code;
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
