/*
 * Lists the current Monday-to-Sunday week of the member's diet plan. onCreate builds this week's
 * seven dates, sends them comma-joined to DietBo.getDietDays and shows a progress dialog.
 * onDietResult refills the days and dates lists from the DietPlanDaysDO answer and tells the
 * DietDayAdapter to redraw, or shows a message when no day comes back. Row taps go through
 * DietDayClickListener, which reads both lists at the tapped position, so they have to stay the
 * same length and in the same order.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * This week's days (Monday to Sunday) of the member's diet plan, with the calories each plans; a
 * tap opens that day's plan.
 */
public class DietDaysActivity extends AppCompatActivity implements DietBoListener {
    public RecyclerView recyclerView;
    public TextView messageText;
    // The plan's sections that DialogClickHandler 25 hides or shows once the plan is cleared; this layout has none yet
    public View goalLayout, dayLayout, titleText, caloriesLayout, macroLayout, progressLayout, footerLayout, emptyLayout,
            contentView, secondaryView, notesView, planView;
    /**
     * Parallel to dates: index i of each list belongs to the same day.
     */
    public final ArrayList<DietPlanDaysDO.DietPlanDays> days = new ArrayList<>();
    public final ArrayList<String> dates = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_list);
        ((TextView) findViewById(R.id.navBarTitle)).setText("This Week's Plan");
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recyclerView);
        messageText = findViewById(R.id.emptyText);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DietDayAdapter(this, days, dates));

        Calendar day = Calendar.getInstance();
        // Monday is made the first day of the week before the jump to Monday, so on a Sunday the
        // jump goes back six days to this week's Monday rather than forward to the next one.
        day.setFirstDayOfWeek(Calendar.MONDAY);
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        StringBuilder week = new StringBuilder();
        // The day moves on only after each append, so the seven dates run Monday to Sunday, with a
        // comma before every date but the first and none at the end.
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1))
            week.append(i == 0 ? "" : ",").append(AppUtils.formatDate("yyyy-MM-dd", day.getTime()));
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        dietBo.getDietDays(week.toString());
    }

    /** Loads the week's days again. */
    public void refreshDietState() {
        // recreate runs onCreate again, which builds the week anew and sends a fresh request.
        recreate();
    }

    /** A new calorie goal: the goal calculator opens (DialogClickHandler 26). */
    public static void openCalorieGoal(DietDaysActivity activity) {
        // saveApiCall true makes the calculator save its result as the member's goal instead of
        // only showing it in a toast.
        Intent goal = new Intent(activity, CalorieGoalActivity.class);
        goal.putExtra("screenType", "calculate");
        goal.putExtra("saveApiCall", true);
        activity.startActivity(goal);
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        // Both lists are emptied and refilled together, each date taken from its own day, so their
        // indexes stay aligned.
        days.clear();
        dates.clear();
        for (DietPlanDaysDO.DietPlanDays d : DietBoCallback.read(response, DietPlanDaysDO.class).getDietPlanDays()) {
            days.add(d);
            dates.add(d.getDate());
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        if (days.isEmpty()) {
            messageText.setText("No diet plan assigned yet");
            AppUtils.showViews(messageText);
        }
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        // The same text view serves the empty-week message and request errors.
        messageText.setText(message);
        AppUtils.showViews(messageText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
