package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.CalorieGoalSheet;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.Arrays;

/**
 * The member's daily calorie budget and its macros. With screenType "manual" the member enters them;
 * otherwise ("calculate", "homeCalculate") they are worked out from the current and target weight
 * and the weekly target picked in a CalorieGoalSheet: 30 kcal a day for each kg of weight, less (or,
 * to gain, more) 7700 kcal for each kg of the weekly target spread over its 7 days; 30% of it from
 * proteins, 25% from fats and 45% from carbs, and 14 g of fibers for each 1000 kcal. Saved as the
 * member's goal unless the saveApiCall extra is false.
 */
public class CalorieGoalActivity extends AppCompatActivity implements DietBoListener {
    public EditText currentWeightInput, targetWeightInput, budgetInput, proteinInput, fatsInput, carbsInput, fibersInput;
    public TextView weeklyTargetText;
    public String screenType = "calculate";
    public String weeklyTarget = "";
    public boolean saveApiCall = true;
    public DietBo dietBo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calorie_goal);
        currentWeightInput = findViewById(R.id.currentWeightInput);
        targetWeightInput = findViewById(R.id.targetWeightInput);
        weeklyTargetText = findViewById(R.id.txtWeeklyTarget);
        budgetInput = findViewById(R.id.budgetInput);
        proteinInput = findViewById(R.id.proteinInput);
        fatsInput = findViewById(R.id.fatsInput);
        carbsInput = findViewById(R.id.carbsInput);
        fibersInput = findViewById(R.id.fibersInput);
        if (getIntent().getStringExtra("screenType") != null)
            screenType = getIntent().getStringExtra("screenType");
        saveApiCall = getIntent().getBooleanExtra("saveApiCall", true);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        weeklyTargetText.setOnClickListener(v -> CalorieGoalSheet.newInstance(this, "speed",
                Arrays.asList("0.25 kg a week", "0.5 kg a week", "0.75 kg a week", "1 kg a week"),
                Arrays.asList("0.25", "0.5", "0.75", "1")).show(getSupportFragmentManager(), "GOAL_SHEET"));
        findViewById(R.id.btnSave).setOnClickListener(v -> saveGoal());
        if (screenType.equals("manual"))
            AppUtils.hideViews(weeklyTargetText);
        dietBo = new DietBo(this);
        dietBo.listener = this;
    }

    /** The choice picked in the goal sheet: the weekly target (sheetType "speed"), whose budget then shows. */
    public void applyGoal(String sheetType, String title, String value) {
        if (!sheetType.equalsIgnoreCase("speed"))
            return;
        weeklyTarget = value;
        weeklyTargetText.setText(title);
        calculate();
    }

    private static double number(EditText input) {
        try {
            return Double.parseDouble(input.getText().toString().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The budget and macros of the weights and weekly target entered; false when a weight is missing. */
    public boolean calculate() {
        double current = number(currentWeightInput), target = number(targetWeightInput);
        if (current <= 0 || target <= 0) {
            currentWeightInput.setError(current <= 0 ? "Enter your weight" : null);
            targetWeightInput.setError(target <= 0 ? "Enter your target weight" : null);
            return false;
        }
        double perDay = (weeklyTarget.isEmpty() ? 0 : Double.parseDouble(weeklyTarget)) * 7700 / 7;
        double budget = Math.round(30 * current + (target < current ? -perDay : target > current ? perDay : 0));
        budgetInput.setText(String.valueOf((long) budget));
        proteinInput.setText(String.valueOf(Math.round(budget * 0.30 / 4)));
        fatsInput.setText(String.valueOf(Math.round(budget * 0.25 / 9)));
        carbsInput.setText(String.valueOf(Math.round(budget * 0.45 / 4)));
        fibersInput.setText(String.valueOf(Math.round(budget * 14 / 1000)));
        return true;
    }

    public void saveGoal() {
        if (!screenType.equals("manual") && !calculate())
            return;
        if (number(budgetInput) <= 0) {
            budgetInput.setError("Enter a valid calorie budget");
            return;
        }
        if (!saveApiCall) {
            AppUtils.showInfoToast(this, "Your daily budget is " + budgetInput.getText() + " kcal");
            return;
        }
        AppUtils.showProgress(this);
        dietBo.addCalorieBudget(currentWeightInput.getText().toString().trim(), targetWeightInput.getText().toString().trim(),
                budgetInput.getText().toString().trim(), proteinInput.getText().toString().trim(),
                fatsInput.getText().toString().trim(), fibersInput.getText().toString().trim(),
                carbsInput.getText().toString().trim(), weeklyTarget, screenType.equals("manual") ? "1" : "0");
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showInfoToast(this, "Your calorie goal is saved");
        finish();
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showErrorToast(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
