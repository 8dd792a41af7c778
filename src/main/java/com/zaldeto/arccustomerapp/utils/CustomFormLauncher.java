package com.zaldeto.arccustomerapp.utils;

import com.zaldeto.arccustomerapp.model.diet.DietList;

/**
 * What a list's rows hand on to the screen that shows them: a form to open for a record, a diet
 * item chosen, an exercise or food entry to log, and an action on a row.
 */
public interface CustomFormLauncher {

    // A list that opens no forms, picks no diet and logs no exercise (ActionDispatcher) leaves these out
    default void onFormSelected(String formId, String enteredStartDate, String enteredEndDate, String viewBy,
                                String userId, String duration, int statsViewType, int activityToLaunch) {
    }

    // The name under which a form history row (ClickDispatcher case 12) opens its form
    default void launch(String formId, String enteredStartDate, String enteredEndDate, String viewBy,
                        String userId, String duration, int statsViewType, int activityToLaunch) {
        onFormSelected(formId, enteredStartDate, enteredEndDate, viewBy, userId, duration, statsViewType, activityToLaunch);
    }

    default void onDietSelected(DietList dietList) {
    }

    // A diet loaded for the list (ActionDispatcher's lists show none)
    default void onDietLoaded(DietList dietList) {
    }

    default void onExerciseSelected(String bitmapLeft, String bodyPartId, String name, String bodyPartAssets, String leftData,
                                    String rightData, String exerciseId, String directionType, String workoutTime, String calories,
                                    String averageSpeed, boolean isAmrap, int rounds, int sets) {
    }

    // An action on a row (position): for a food item list, 0 deletes the member's own item (label its id).
    default void onItemUpdated(int position, int value, String label) {
    }

    // The name under which a food item's delete (DialogClickHandler's default case) hands its action on
    default void onItemAction(int position, int value, String label) {
        onItemUpdated(position, value, label);
    }

    /**
     * A row's food item logged in a meal: the list's date, the item's id, quantity, units, proteins,
     * fats, carbs, fibers and calories, two more values, whether it counts as logged, its row and a
     * count. What this does belongs to the screen's own issue.
     */
    default void onEntryAdded(String date, String itemId, String quantity, String units, String protein, String fats,
                              String carbs, String fibers, String calories, String tenth, String eleventh, boolean flag,
                              int position, int count) {
    }

    // What this does belongs to the screen's own issue.
    default void submitForm(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, int arg7) {
    }
}
