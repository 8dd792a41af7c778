package com.zaldeto.arccustomerapp.view.newMember;

/**
 * The screen that GoalLevelPickerDialog hands the picked goal or level to: its label, the value to
 * send and the type ("goal" or "level").
 */
public interface GoalLevelSelectionListener {
    void onGoalOrLevelSelected(String label, String value, String type);

    // The name under which the picker's rows (ClickDispatcher case 16) hand on the pick
    default void setGoal(String label, String value, String type) {
        onGoalOrLevelSelected(label, value, type);
    }
}
