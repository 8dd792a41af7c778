package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesLeaderBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;

import java.util.Calendar;

/**
 * Hears the date picked in a picker that a listener (owner) opened on a day (calendar); kind picks
 * what the date is for (9: the day of a challenge's leaderboard; 14: the day of the diet plan; 25: the
 * day of a logged set, which belongs to that screen's issue).
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Object owner;
    public final Calendar calendar;
    public final int kind;

    public DatePickerListener(Object owner, Calendar calendar, int kind) {
        this.owner = owner;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        switch (kind) {
            case 9: {
                // The leaderboard of the picked day, loaded again from its first page
                ChallengesLeaderBoardActivity board = (ChallengesLeaderBoardActivity) owner;
                board.currentDate = AppUtils.formatDate("yyyy-MM-dd", calendar.getTime());
                board.displayDate = AppUtils.formatDate("dd MMM yyyy", calendar.getTime());
                board.onRefresh();
                break;
            }
            case 14: {
                // The diet plan of the picked day
                DietPlanActivity plan = ((DietPlanClickListener) owner).activity;
                plan.recordDate = AppUtils.formatDate("yyyy-MM-dd", calendar.getTime());
                plan.dayId = "";
                plan.loadDietPlan();
                break;
            }
        }
    }
}
