package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.diary.interfaces.DiaryInterface;

/**
 * The diary's requests; listener is the screen that gets their results (DiaryDeleteCallback
 * reports to it). Its other calls come with the diary issue.
 */
public final class DiaryApiClient {
    public static final DiaryInterface apiService = ApiClient.getClient().create(DiaryInterface.class);
    public Object listener;
}
