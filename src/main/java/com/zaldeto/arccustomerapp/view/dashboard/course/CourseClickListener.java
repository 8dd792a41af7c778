package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanClickListener;

import java.util.List;

/**
 * App click handlers that the build merged under this name; type picks the case. 14: a day of a
 * date strip (MixedListAdapter, mode 1; the row's tag is its position), whose yyyy-MM-dd date
 * becomes the selected one and goes to the strip's listener.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CourseClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 14) {
            MixedListAdapter adapter = (MixedListAdapter) target;
            String date = (String) ((List) adapter.secondaryItems).get((Integer) view.getTag());
            ((DietPlanClickListener) adapter.listener).onPlanClick(date);
        }
    }
}
