package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.course.Lesson;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

/**
 * The actions of a lesson row (the view's tag is the lesson's position): 0 opens the live
 * workshop's link, 1 plays the lesson's video (the adapter's listener gets its section, held in
 * parentWidth, and its position), 2 opens its PDF.
 */
public final class LessonActionListener implements View.OnClickListener {
    public final DashboardAdapter adapter;
    public final int code;

    public LessonActionListener(DashboardAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        Lesson lesson = (Lesson) adapter.items.get(position);
        switch (code) {
            case 0:
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lesson.getWorkshopURL())));
                break;
            case 1:
                ((ValueCallback) adapter.extra).onValue(String.valueOf(adapter.parentWidth), String.valueOf(position));
                break;
            default:
                Intent intent = new Intent(adapter.context, ArcWebViewActivity.class);
                intent.putExtra("url", lesson.getLessonsPdf());
                adapter.context.startActivity(intent);
                break;
        }
    }
}
