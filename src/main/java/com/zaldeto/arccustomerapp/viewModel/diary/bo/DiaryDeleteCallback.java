package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a diary request of the given code, for client's listener (a DiaryCallback): 0 the
 * entries, 1 an entry added, 2 an entry deleted, 3 one entry's details; a screen closed meanwhile is
 * told nothing.
 */
public final class DiaryDeleteCallback implements Callback {
    public final DiaryApiClient client;
    public final int code;

    public DiaryDeleteCallback(DiaryApiClient client, int code) {
        this.client = client;
        this.code = code;
    }

    // A reply that comes after the member left the screen has nothing to show on
    private boolean screenGone() {
        return client.listener instanceof Activity && ((Activity) client.listener).isDestroyed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (screenGone())
            return;
        DiaryCallback listener = (DiaryCallback) client.listener;
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        Gson gson = new Gson();
        if (responseDO == null || !"success".equals(responseDO.getStatus())) {
            listener.onApiError(responseDO == null ? failure() : responseDO);
            return;
        }
        JsonObject data = code == 1 || code == 2 ? null : gson.toJsonTree(responseDO.getData()).getAsJsonObject();
        switch (code) {
            case 0:
                listener.onDiariesLoaded(gson.fromJson(data.get("diaryList"), new TypeToken<List<Diary>>() {
                }.getType()));
                break;
            case 1:
                listener.onDiaryEntryAdded();
                break;
            case 2:
                listener.onDiaryDeleted();
                break;
            default:
                listener.onDiaryLoaded(gson.fromJson(data, Diary.class));
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (!screenGone())
            ((DiaryCallback) client.listener).onApiError(failure());
    }

    /** What a request that got no reply tells its screen. */
    private static BaseResponseDO failure() {
        return new Gson().fromJson("{\"status\":\"error\",\"message\":\"Unable to load data\"}", BaseResponseDO.class);
    }
}
