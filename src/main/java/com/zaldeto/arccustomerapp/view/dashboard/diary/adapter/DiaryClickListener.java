package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

import java.util.ArrayList;

/**
 * A tap on a diary row (its position is the view's tag): 0 its media (a video plays in the viewer
 * the device has, a picture opens full size), 1 its file, 2 the entry's details.
 */
public final class DiaryClickListener implements View.OnClickListener {
    public final DiaryMultiAdapter adapter;
    public final int code;

    public DiaryClickListener(DiaryMultiAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) adapter.context;
        Diary diary = (Diary) ((ArrayList) adapter.items).get((Integer) view.getTag());
        Intent intent;
        if (code == 0 && diary.getVideoLink() != null && !diary.getVideoLink().isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(diary.getVideoLink()));
        } else if (code == 0) {
            intent = new Intent(context, ZoomImageActivity.class);
            intent.putExtra("url", diary.getImageLink());
        } else if (code == 1) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(diary.getPdfLink()));
        } else {
            intent = new Intent(context, DiaryDetailsActivity.class);
            intent.putExtra("diaryId", diary.getDiaryId());
        }
        context.startActivity(intent);
    }
}
