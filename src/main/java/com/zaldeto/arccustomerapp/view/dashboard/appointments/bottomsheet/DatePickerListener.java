package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.IndexedClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesLeaderBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditClickListener;

import java.util.Calendar;

/**
 * Hears the date picked in a picker that a listener (owner) opened on a day (calendar); kind picks
 * what the date is for (4: the birth date on the customer information form; 5: a measurement's day; 9:
 * the day of a challenge's leaderboard; 14: the day of the diet plan; 19: a measurement reminder's day; 21: the birth date on the profile;
 * 15: a product subscription's start day; 16: the day of the orders the order history shows; 25: the day of a logged set,
 * which belongs to that screen's issue).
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
            case 4:
                ((IndexedClickListener) owner).activity.dobInput.setLabelValue(AppUtils.formatDate("MM/dd/yyyy", calendar.getTime()));
                break;
            case 5:
                ((OTMeasurementActivity) owner).dateText.setText(AppUtils.formatDate("dd/MM/yyyy", calendar.getTime()));
                break;
            case 19:
                ((ReminderClickListener) owner).host.dateField.setText(AppUtils.formatDate("dd/MM/yyyy", calendar.getTime()));
                break;
            case 21:
                ((ProfileEditClickListener) owner).activity.birthDateInput.setText(AppUtils.formatDate("MM/dd/yyyy", calendar.getTime()));
                break;
            case 9: {
                // The leaderboard of the picked day, loaded again from its first page
                ChallengesLeaderBoardActivity board = (ChallengesLeaderBoardActivity) owner;
                board.currentDate = AppUtils.formatDate("yyyy-MM-dd", calendar.getTime());
                board.displayDate = AppUtils.formatDate("dd MMM yyyy", calendar.getTime());
                board.onRefresh();
                break;
            }
            case 15: {
                // The start day the subscribe screen sends, and its label
                EcommerceSubscribeProductActivity subscribe = (EcommerceSubscribeProductActivity) owner;
                subscribe.startDate = AppUtils.formatDate("yyyy-MM-dd", calendar.getTime());
                subscribe.startDateText.setText(AppUtils.formatDate("dd/MM/yyyy", calendar.getTime()));
                break;
            }
            case 16: {
                // The orders placed on the picked day, from the first page
                OrderHistoryListActivity orders = (OrderHistoryListActivity) owner;
                orders.orderDate = AppUtils.formatDate("yyyy-MM-dd", calendar.getTime());
                orders.orderDateDisplay = AppUtils.formatDate("dd MMM yyyy", calendar.getTime());
                orders.orderList.clear();
                orders.adapter.notifyDataSetChanged();
                orders.pageNumber = 1;
                orders.loadOrders();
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
