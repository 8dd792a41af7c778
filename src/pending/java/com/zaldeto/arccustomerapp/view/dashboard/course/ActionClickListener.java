// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (case 13, a tap on a
// DashboardItemAdapter recipe row, copied unchanged) and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 13: {
                int position = (Integer) view.getTag();
                DashboardItemAdapter adapter = (DashboardItemAdapter) target;
                // The unchecked cast only fails at get() if the list holds something other than
                // DietList.
                DietList recipe = ((ArrayList<DietList>) adapter.items).get(position);
                Intent intent = new Intent(adapter.context, RecipeDetailsActivity.class);
                intent.putExtra("recipeData", recipe);
                intent.putExtra("recipeId", recipe.getItemId());
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
