// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (kind 2, a diary entry's uploaded file,
// copied from that file; there AppUtils' showProgressDialog(context) and showMessage are read as showProgress
// and showErrorToast, the names AppUtils gives them) and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.libraries;

import android.net.Uri;
import android.util.Log;

import com.zaldeto.arccustomerapp.fcmnotification.TaskCompletionHandler;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessHandler implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2 finishes a diary entry with the uploaded link.
     */
    public final void handleUri(Uri uri) {
        switch (this.kind) {
            case 2: {
                TaskCompletionHandler taskCompletionHandler = (TaskCompletionHandler) this.target;
                ((AddDiaryActivity) taskCompletionHandler.source).attachButton.setOnClickListener(null);
                Object f = taskCompletionHandler.source;
                AppUtils.dismissProgressDialog((AddDiaryActivity) f);
                String uri2 = uri.toString();
                Log.d("file path:  ", "" + uri2);
                AddDiaryActivity activity = (AddDiaryActivity) f;
                try {
                    if (activity.diary == null) {
                        activity.diary = new Diary();
                    }
                    // The uploaded file's link goes into the slot matching the picked media kind
                    if (!activity.videoPath.equalsIgnoreCase("")) {
                        activity.diary.setVideoLink(uri2);
                    } else if (!activity.imagePath.equalsIgnoreCase("")) {
                        activity.diary.setImageLink(uri2);
                    } else {
                        activity.diary.setPdfLink(uri2);
                    }
                    // A non-empty screenType extra means an existing entry is updated. On that
                    // path the PDF link and description are not passed.
                    if (activity.getIntent().getStringExtra("screenType") != null
                            && !activity.getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                        activity.updateDiary(activity.screenType, activity.screenId, activity.diary.getImageLink(),
                                activity.diary.getVideoLink(), activity.titleInput.getText().toString(),
                                activity.clientId, activity.memberId);
                    } else {
                        String diaryId = activity.diaryId;
                        String imageLink = activity.diary.getImageLink();
                        String videoLink = activity.diary.getVideoLink();
                        String pdfLink = activity.diary.getPdfLink();
                        String title = activity.titleInput.getText().toString();
                        String description = activity.descriptionInput.getText().toString();
                        String entryType = activity.entryType;
                        String entryDate = activity.entryDate;
                        String entryTime = activity.entryTime;
                        String entryMode = activity.entryMode;
                        String selectedClientId = activity.selectedClientId;
                        String selectedMemberId = activity.selectedMemberId;
                        String categoryId = activity.categoryId;
                        String subCategoryId = activity.subCategoryId;
                        String sourceType = activity.sourceType;
                        try {
                            AppUtils.showProgress(activity);
                            DiaryApiClient diaryApiClient = new DiaryApiClient();
                            // The activity is set as listener before the request starts, so it
                            // receives the add result.
                            diaryApiClient.listener = activity;
                            diaryApiClient.addDiary(diaryId, imageLink, videoLink, pdfLink, title, description,
                                    entryDate, AppUtils.getCurrentTimeMillisString(), entryTime, entryType, entryMode,
                                    selectedClientId, selectedMemberId, categoryId, subCategoryId, sourceType);
                        } catch (Exception e1) {
                            com.facebook.imagepipeline.nativecode.b.f(e1.getLocalizedMessage());
                        }
                    }
                } catch (Exception e) {
                    // A failure while reading the activity's fields is logged and also shown to
                    // the user.
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    AppUtils.showErrorToast(activity, e.getLocalizedMessage());
                }
                return;
            }
        }
    }

    // The real handler also reads the fitness results of kinds 0 and 1 here.
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                handleUri((Uri) obj);
                return;
        }
    }
}
