/*
 * Builds a one-column list of tappable rows from either the goals or the levels of a plan passed
 * in as JSON arguments; a tap reports the option to the hosting activity and closes the dialog.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.profile.GoalLevelWorkoutPlanDO;

import java.util.List;

/**
 * A sheet of the fitness goals or levels (type "goal" or "level") of a GoalLevelWorkoutPlanDO; a
 * tapped one goes to the presenter, the screen that opened the sheet.
 */
public class GoalLevelPickerDialog extends com.google.android.material.bottomsheet.h {
    public GoalLevelSelectionListener presenter;

    public static GoalLevelPickerDialog newInstance(GoalLevelWorkoutPlanDO plan, String type) {
        GoalLevelPickerDialog dialog = new GoalLevelPickerDialog();
        Bundle args = new Bundle();
        // The plan is stored as JSON in the arguments, which are kept when the fragment is
        // recreated, so onCreateView can rebuild it.
        args.putString("plan", new Gson().toJson(plan));
        args.putString("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity must implement GoalLevelSelectionListener, or this cast throws.
        presenter = (GoalLevelSelectionListener) getActivity();
        String type = requireArguments().getString("type");
        GoalLevelWorkoutPlanDO plan = new Gson().fromJson(requireArguments().getString("plan"), GoalLevelWorkoutPlanDO.class);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Any type other than "goal", ignoring case, shows the levels; a null plan or option list
        // leaves the list empty, and with a non-null plan a null type makes equalsIgnoreCase
        // throw.
        List<GoalLevelWorkoutPlanDO.Option> options = plan == null ? null
                : type.equalsIgnoreCase("goal") ? plan.getGoals() : plan.getLevels();
        if (options != null)
            for (GoalLevelWorkoutPlanDO.Option option : options) {
                TextView row = new TextView(getContext());
                row.setText(option.getTitle());
                row.setPadding(48, 32, 48, 32);
                row.setOnClickListener(v -> {
                    presenter.onGoalOrLevelSelected(option.getTitle(), option.getValue(), type);
                    dismiss();
                });
                list.addView(row);
            }
        return list;
    }
}
