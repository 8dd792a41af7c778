/*
 * Shows a seven-day analysis of what the member logged. onCreate works out the range ending today,
 * writes it into the header and asks DietBo for the analysis between those two days, both in
 * yyyy-MM-dd form. The answer comes to onDietResult, which reads it as a DietAnalysisDO, fills the
 * calories and macros lines and rebuilds one text row per returned day. onDietError puts the
 * message where the calories summary would show. The progress dialog shown before the request is
 * dismissed on either answer and again in onDestroy.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.DietAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.Calendar;

/**
 * What the member logged over the last 7 days: the calories in all and a day on average, against
 * their daily budget, the macros, and each day's calories.
 */
public class DietAnalysisActivity extends AppCompatActivity implements DietBoListener {
    public TextView rangeText, caloriesText, macrosText;
    public LinearLayout daysLayout;
    /**
     * Kept from the last answer; null until onDietResult has run.
     */
    public DietAnalysisDO analysis;
    // What course ActionClickListener's case 8 shows: the summary, or else the plan of this id and name
    public boolean showSummary;
    public String planId = "", planName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_analysis);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        rangeText = findViewById(R.id.txtRange);
        caloriesText = findViewById(R.id.txtCaloriesSummary);
        macrosText = findViewById(R.id.txtMacros);
        daysLayout = findViewById(R.id.daysLayout);
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Six days back, not seven, because today is counted too: a range ending on the 10th
        // starts on the 4th and spans seven days.
        start.add(Calendar.DAY_OF_MONTH, -6);
        rangeText.setText(AppUtils.formatDate("dd MMM", start.getTime()) + " - " + AppUtils.formatDate("dd MMM yyyy", end.getTime()));
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        // Both bounds go in yyyy-MM-dd, the same form each returned day's date is parsed with
        // below.
        dietBo.getDietAnalysis(AppUtils.formatDate("yyyy-MM-dd", start.getTime()), AppUtils.formatDate("yyyy-MM-dd", end.getTime()));
    }

    // What these two show belongs to the diet analysis' issue.
    public void showSummaryView() {
    }

    public void openPlan(String planId, String planName) {
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        analysis = DietBoCallback.read(response, DietAnalysisDO.class);
        // A null or empty budget reads as "no daily budget set", so the summary reads e.g. "9800
        // kcal in all, 1400 kcal a day (budget 1800 kcal a day)".
        String budget = analysis.getCalorieBudget() == null || analysis.getCalorieBudget().isEmpty()
                ? "no daily budget set" : "budget " + analysis.getCalorieBudget() + " kcal a day";
        caloriesText.setText(analysis.getTotalCalories() + " kcal in all, " + analysis.getAverageCalories()
                + " kcal a day (" + budget + ")");
        macrosText.setText("Proteins " + analysis.getProtiens() + " g   Fats " + analysis.getFats() + " g   Carbs "
                + analysis.getCarbs() + " g   Fibers " + analysis.getFibers() + " g");
        // Emptied first so a second answer replaces the rows instead of adding to them.
        daysLayout.removeAllViews();
        for (DietPlanDaysDO.DietPlanDays day : analysis.getDays()) {
            TextView row = new TextView(this);
            row.setPadding(0, 8, 0, 8);
            // Each row turns the day's yyyy-MM-dd date into a short weekday, day of month and
            // month name before its calories.
            row.setText(AppUtils.formatDate("EEE, dd MMM", AppUtils.parseDate(day.getDate(), "yyyy-MM-dd")) + ": "
                    + day.getCalories() + " kcal");
            daysLayout.addView(row);
        }
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        // Only the summary line takes the error text; the range, macros and day rows stay as they
        // were.
        caloriesText.setText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
