// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses, copied unchanged from that file: the
// diary's save (5), edit (6) and reload (7), a food item of the food list logged in the meal (12; the call
// the first-commit file names logFoodItem is CustomFormLauncher's onEntryAdded, the name ActionDispatcher
// implements it under), a tap on a DashboardItemAdapter recipe row (13), the calorie goal sheet's choice (17)
// and the category dialog's close (18). It is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.CalorieGoalSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.CategoryDialogFragment;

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
            case 5: {
                AddDiaryActivity activity = (AddDiaryActivity) target;
                activity.saveDiary();
                break;
            }
            case 6: {
                DiaryMultiAdapter adapter = (DiaryMultiAdapter) target;
                // The Intent is stored on the adapter and then read back from that field for the
                // edit extra and the launch.
                Intent intent = new Intent((Context) adapter.context, AddDiaryActivity.class);
                adapter.items = intent;
                intent.putExtra("mode", "Edit");
                ((Intent) adapter.items).putExtra("diaryData", (Diary) adapter.data);
                ((Context) adapter.context).startActivity((Intent) adapter.items);
                break;
            }
            case 7: {
                DiaryListActivity activity = (DiaryListActivity) target;
                activity.loadDiaries();
                break;
            }
            case 12: {
                int position = (Integer) view.getTag();
                DiaryMultiAdapter adapter = (DiaryMultiAdapter) target;
                DietList diet = ((ArrayList<DietList>) adapter.items).get(position);
                // A null isLogged counts as not logged. Tapping an item already marked "1" does
                // nothing, so a repeated tap cannot log it twice.
                if (diet.getIsLogged() == null || !diet.getIsLogged().equals("1")) {
                    ((CustomFormLauncher) adapter.data).onEntryAdded((String) adapter.dateText, diet.getItemId(), diet.getQuantity(), diet.getQuantityUnits(), diet.getProtiensInGms(), diet.getFatsInGms(), diet.getCarbsInGms(), diet.getFibersInGms(), diet.getCalories(), "", "", true, position, 0);
                }
                break;
            }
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
            case 17: {
                int position = (Integer) view.getTag();
                DiaryMultiAdapter adapter = (DiaryMultiAdapter) target;
                // In "goal" mode the goal is always applied. Otherwise it is applied only when the
                // sheet type is "speed". The sheet is dismissed in both cases. The two lists read
                // below are indexed by the same position and must stay the same length.
                if (((String) adapter.data).equalsIgnoreCase("goal")) {
                    ((CalorieGoalActivity) ((CalorieGoalSheet) adapter.dateText).callback).applyGoal(CalorieGoalSheet.sheetType, ((ArrayList<String>) adapter.context).get(position), ((ArrayList<String>) adapter.items).get(position));
                } else if (CalorieGoalSheet.sheetType.equalsIgnoreCase("speed")) {
                    ((CalorieGoalActivity) ((CalorieGoalSheet) adapter.dateText).callback).applyGoal(CalorieGoalSheet.sheetType, ((ArrayList<String>) adapter.context).get(position), ((ArrayList<String>) adapter.items).get(position));
                }
                ((CalorieGoalSheet) adapter.dateText).dismiss();
                break;
            }
            case 18: {
                ((CategoryDialogFragment) target).updateState(false, false);
                break;
            }
        }
    }
}
