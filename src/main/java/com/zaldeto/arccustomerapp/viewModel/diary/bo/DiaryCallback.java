package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * Told when a diary entry has been added, or when the request failed.
 */
public interface DiaryCallback {
    void onDiaryEntryAdded();
    void onApiError(BaseResponseDO responseDO);
}
