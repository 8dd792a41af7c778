/*
 * Routes Play Services task successes to app screens, choosing behaviour by the kind fixed at
 * construction and casting target to the type that kind expects. Kind 0 sums step values from a
 * fitness read result and hands the total to a StepsCallback; kind 1 shows one step count on the
 * course notification screen and records it. Kinds 2 and 3 take an uploaded file's Uri and
 * continue through handleUri, and any other kind, including 4 from the TaskCompletionSource
 * constructor, completes that source. A kind paired with the wrong target type fails with
 * ClassCastException inside the callback.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.net.Uri;
import android.util.Log;

import com.zaldeto.arccustomerapp.fcmnotification.TaskCompletionHandler;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseNotificationFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.b0;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SuccessHandler implements OnSuccessListener {
    public final int kind;
    public final Object target;

    /**
     * Target must match the branch: androidx.fragment.app.g for kind 0, CourseNotificationFragment
     * for 1, TaskCompletionHandler for 2 and 3, TaskCompletionSource otherwise.
     */
    public SuccessHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2 finishes a diary entry with the uploaded link. Every other kind treats the target's
     * completionSource, the screen that started the upload, as a DietPlanActivity and adds a diet.
     */
    public final void handleUri(Uri uri) {
        switch (this.kind) {
            case 2: {
                TaskCompletionHandler taskCompletionHandler = (TaskCompletionHandler) this.target;
                ((AddDiaryActivity) taskCompletionHandler.completionSource).attachButton.setOnClickListener(null);
                Object f = taskCompletionHandler.completionSource;
                AppUtils.dismissProgressDialog((AddDiaryActivity) f);
                String uri2 = uri.toString();
                Log.d("file path:  ", "" + uri2);
                AddDiaryActivity activity = (AddDiaryActivity) f;
                try {
                    // The diary is created only if absent, so links already set on an existing
                    // entry are kept.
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
                    // A non-empty screenType extra leads to updateDiary, which is sent only the
                    // image and video links; otherwise addDiary gets all three links.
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
                            // The dialog dismissed above is shown again for this request, and the
                            // activity is set as the client's listener.
                            AppUtils.showProgressDialog(activity);
                            DiaryApiClient diaryApiClient = new DiaryApiClient();
                            diaryApiClient.listener = activity;
                            // Arguments run entry date, then the current time in milliseconds,
                            // then entry time and entry type, an order that differs from the
                            // fields read above.
                            diaryApiClient.addDiary(diaryId, imageLink, videoLink, pdfLink, title, description,
                                    entryDate, AppUtils.getCurrentTimeMillisString(), entryTime, entryType, entryMode,
                                    selectedClientId, selectedMemberId, categoryId, subCategoryId, sourceType);
                        } catch (Exception e1) {
                            // Failures while starting the request are only logged; the outer
                            // catch, which also shows a message, is not reached.
                            com.facebook.imagepipeline.nativecode.b.f(e1.getLocalizedMessage());
                        }
                    }
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    AppUtils.showMessage(activity, e.getLocalizedMessage());
                }
                return;
            }
            default: {
                TaskCompletionHandler taskCompletionHandler2 = (TaskCompletionHandler) this.target;
                // The upload's dialog is dismissed here and a new one is shown before the addDiet
                // call.
                AppUtils.dismissProgressDialog((DietPlanActivity) taskCompletionHandler2.completionSource);
                String uri3 = uri.toString();
                Log.d("file path:  ", "" + uri3);
                DietPlanActivity dietPlanActivity = (DietPlanActivity) taskCompletionHandler2.completionSource;
                // The link is stored on the activity and also passed as the last addDiet argument.
                dietPlanActivity.uploadedPath = uri3;
                String dietName = dietPlanActivity.dietName;
                String dietDescription = dietPlanActivity.dietDescription;
                String dietType = dietPlanActivity.dietType;
                String dietTags = dietPlanActivity.dietTags;
                AppUtils.showProgressDialog(dietPlanActivity);
                DietBo dietBo = new DietBo(dietPlanActivity);
                dietBo.listener = dietPlanActivity;
                dietBo.addDiet(dietName, dietDescription, dietType, dietPlanActivity.startDate,
                        dietPlanActivity.endDate, AppUtils.getCurrentTimeMillisString(), dietTags,
                        dietPlanActivity.dietCategory, uri3);
                return;
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        int i2 = 0;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                com.google.android.gms.fitness.result.c cVar = (com.google.android.gms.fitness.result.c) obj;
                androidx.fragment.app.g gVar = (androidx.fragment.app.g) obj2;
                ((ArrayList) gVar.f_2).clear();
                // Buckets are read when present, and data sets only when there are none; with
                // neither, the total stays 0.0.
                if (cVar.w().size() > 0) {
                    Log.i("StepCounter", "Number of Buckets: " + cVar.w().size());
                    for (int i3 = 0; i3 < cVar.w().size(); i3++) {
                        List list = ((Bucket) cVar.w().get(i3)).e;
                        Log.i("StepCounter", androidx.activity.b.v("Number of datasets for ", i3, "is: ").append(list.size()).toString());
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            gVar.c((DataSet) it.next());
                        }
                    }
                } else if (cVar.x().size() > 0) {
                    Log.i("StepCounter", "Number of returned DataSets is: " + cVar.x().size());
                    for (int i4 = 0; i4 < cVar.x().size(); i4++) {
                        gVar.c((DataSet) cVar.x().get(i4));
                    }
                }
                // i2 starts at 0 and serves as the index; e.g. values 1200.0 and 34.0 sum to
                // 1234.0, passed on as "1234.0".
                float f = 0.0f;
                while (i2 < ((ArrayList) gVar.f_2).size()) {
                    f += ((Float) ((ArrayList) gVar.f_2).get(i2)).floatValue();
                    i2++;
                }
                com.facebook.imagepipeline.nativecode.b.f("Data12 " + f);
                ((StepsCallback) gVar.e).showSteps("" + f);
                return;
            case 1:
                DataSet dataSet = (DataSet) obj;
                // i2 is still 0 in this branch, so an empty data set shows and tracks 0 steps.
                long j = i2;
                if (!dataSet.c.isEmpty()) {
                    // Only the first data point is read; any others in the set are ignored.
                    j = ((DataPoint) dataSet.V().get(0)).V(com.google.android.gms.fitness.data.c.f_2).V();
                }
                CourseNotificationFragment courseNotificationFragment = (CourseNotificationFragment) obj2;
                int i5 = CourseNotificationFragment.syncInterval;
                try {
                    HomePageDO homePageDO = courseNotificationFragment.homePage;
                    if (homePageDO != null) {
                        // No target, an empty one or "0" shows the bare count; otherwise count
                        // over target, e.g. 4500 with target "10000" shows "4500/10000".
                        if (homePageDO.getStepsTarget() == null || courseNotificationFragment.homePage.getStepsTarget().equalsIgnoreCase("") || courseNotificationFragment.homePage.getStepsTarget().equalsIgnoreCase("0")) {
                            courseNotificationFragment.stepsTextView.setText("" + j);
                        } else {
                            courseNotificationFragment.stepsTextView.setText(j + "/" + courseNotificationFragment.homePage.getStepsTarget());
                        }
                    } else {
                        courseNotificationFragment.stepsTextView.setText("" + j);
                    }
                    // The tracking call has its own try, so a failure there is only logged and
                    // refreshView still runs.
                    try {
                        // Today's date as day/month/year is sent with the current time in
                        // milliseconds and the count as text.
                        String formatDate = AppUtils.formatDate("dd/MM/yyyy", new Date());
                        if (j >= 0) {
                            new ScreenTracker(courseNotificationFragment.getContext()).trackSteps(formatDate, AppUtils.getCurrentTimeMillisString(), String.valueOf(j), courseNotificationFragment.clientId, courseNotificationFragment.memberId);
                        }
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                    courseNotificationFragment.refreshView();
                } catch (Exception e2) {
                    com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                }
                // Logged even when the view update above failed.
                Log.i("StepCounter", "Total steps: " + j);
                return;
            case 2:
                // Kinds 2 and 3 share handleUri, which tells them apart by kind.
                handleUri((Uri) obj);
                return;
            case 3:
                handleUri((Uri) obj);
                return;
            default:
                ((TaskCompletionSource) obj2).setResult(new b0((String) obj, null));
                return;
        }
    }

    /**
     * Kind 4 falls into the default branch of onSuccess.
     */
    public SuccessHandler(TaskCompletionSource source) {
        this.kind = 4;
        this.target = source;
    }
}
