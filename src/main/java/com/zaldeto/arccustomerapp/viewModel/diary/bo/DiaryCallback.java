package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import java.util.List;

/**
 * Told what a diary request gave: the entries, one entry, an entry added or deleted, or that the
 * request was refused or got no reply (the reply's message says which). A screen hears only the
 * requests it makes.
 */
public interface DiaryCallback {
    void onApiError(BaseResponseDO responseDO);

    default void onDiariesLoaded(List<Diary> diaries) {
    }

    default void onDiaryLoaded(Diary diary) {
    }

    default void onDiaryEntryAdded() {
    }

    default void onDiaryDeleted() {
    }
}
