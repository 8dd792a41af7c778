package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;

/**
 * A tap on a day of the week's diet plan (its position is the row's tag): the plan of that day opens.
 */
public final class DietDayClickListener implements View.OnClickListener {
    public final DietDayAdapter adapter;

    public DietDayClickListener(DietDayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        Intent intent = new Intent(adapter.context, DietPlanActivity.class);
        intent.putExtra("recordDate", (String) adapter.dateStrings.get(position));
        intent.putExtra("dayId", ((DietPlanDaysDO.DietPlanDays) adapter.dayList.get(position)).getDayId());
        adapter.context.startActivity(intent);
    }
}
