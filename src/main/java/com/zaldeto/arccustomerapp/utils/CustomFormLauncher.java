package com.zaldeto.arccustomerapp.utils;

import com.zaldeto.arccustomerapp.model.diet.DietList;

/**
 * What a list's rows hand on to the screen that shows them: a form to open for a record, a diet
 * item chosen, an exercise or food entry to log, and an action on a row.
 */
public interface CustomFormLauncher {

    void onFormSelected(String formId, String enteredStartDate, String enteredEndDate, String viewBy,
                        String userId, String duration, int statsViewType, int activityToLaunch);

    void onDietSelected(DietList dietList);

    void onExerciseSelected(String bitmapLeft, String bodyPartId, String name, String bodyPartAssets, String leftData,
                            String rightData, String exerciseId, String directionType, String workoutTime, String calories,
                            String averageSpeed, boolean isAmrap, int rounds, int sets);

    void onItemUpdated(int position, int value, String label);

    // What this does belongs to the screen's own issue.
    default void submitForm(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, int arg7) {
    }
}
