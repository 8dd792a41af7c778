package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;
import com.ydl.gsfitness.R;

/**
 * The items of a screen's menu; kind picks the screen and listener is what the menu belongs to.
 * 3: the diet plan's menu (listener a DietPlanClickListener): change the calorie goal, the week's
 * days, the diet analysis.
 */
public final class DiaryHolder implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object listener;

    public DiaryHolder(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DietPlanActivity activity = ((DietPlanClickListener) listener).activity;
        int id = item.getItemId();
        if (id == R.id.changeGoal) {
            Intent goal = new Intent(activity, CalorieGoalActivity.class);
            goal.putExtra("screenType", "calculate");
            goal.putExtra("saveApiCall", true);
            activity.startActivity(goal);
        } else if (id == R.id.weekPlan) {
            activity.startActivity(new Intent(activity, DietDaysActivity.class));
        } else if (id == R.id.dietAnalysis) {
            activity.startActivity(new Intent(activity, DietAnalysisActivity.class));
        }
        return true;
    }
}
