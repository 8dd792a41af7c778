/*
 * Builds the diary's requests and enqueues each with a DiaryDeleteCallback whose code picks the
 * listener method its reply reaches.
 */
package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.diary.interfaces.DiaryInterface;

/**
 * The diary's requests for the signed-in member; listener is the screen (a DiaryCallback) that gets
 * their results through DiaryDeleteCallback.
 */
public final class DiaryApiClient {
    public static final DiaryInterface apiService = ApiClient.getClient().create(DiaryInterface.class);
    private static final String FORM = "application/x-www-form-urlencoded";
    /**
     * Cast to DiaryCallback when a reply arrives, so it must be one by then; an Activity already
     * destroyed is skipped instead.
     */
    public Object listener;

    /**
     * Asks only for page 1; code 0 reads the reply's diaryList into onDiariesLoaded.
     */
    public final void getDiaryList() {
        apiService.getDiaryList(AppConstants.apiKey, FORM, androidx.activity.b.n("USER_ID", "0"), 1)
                .enqueue(new DiaryDeleteCallback(this, 0));
    }

    /**
     * Code 3 falls to the callback's default branch, which parses the whole data object as one
     * Diary.
     */
    public final void getDiaryDetails(String diaryId) {
        apiService.getDiaryDetails(AppConstants.apiKey, FORM, androidx.activity.b.n("USER_ID", "0"), diaryId)
                .enqueue(new DiaryDeleteCallback(this, 3));
    }

    /**
     * Code 1 ignores the reply's data and only calls onDiaryEntryAdded.
     */
    public final void addDiary(String diaryId, String imageLink, String videoLink, String pdfLink, String title,
                               String description, String date, String timeStamp, String time, String type, String mode,
                               String clientId, String memberId, String categoryId, String subCategoryId, String sourceType) {
        apiService.addDiary(AppConstants.apiKey, FORM, androidx.activity.b.n("USER_ID", "0"), diaryId, imageLink,
                videoLink, pdfLink, title, description, date, timeStamp, time, type, mode, clientId, memberId,
                categoryId, subCategoryId, sourceType).enqueue(new DiaryDeleteCallback(this, 1));
    }
}
