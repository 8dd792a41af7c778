/*
 * Keeps a day's calorie split as three percentages and turns it into grams for the calories typed.
 * onCreate builds the preset types, which DietTypeBottomSheet reads from dietTypes. Once carbs,
 * protein and fats are set, calculateMacros fills the three result texts. clearMacros zeroes the
 * split and empties the results, and reset also empties the calories and restores the diet type
 * prompt.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesstools.DietTypeDO;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;

import java.util.ArrayList;

/**
 * The macros calculator: the day's calories split by a diet type (DietTypeBottomSheet), or a custom
 * split (CustomMacrosBottomSheet), into grams of carbs and protein (4 kcal a gram) and of fats (9 kcal
 * a gram). Reset (ActionClickListener 6) clears the figures.
 */
public class MacrosCalculatorActivity extends AppCompatActivity implements MacrosListener {
    public EditText caloriesInput;
    public TextView dietTypeText, macrosText, carbsText, proteinText, fatsText;
    // The split in percent of the day's calories
    public int carbs, protein, fats;
    /**
     * DietTypeBottomSheet hands this same list to its adapter.
     */
    public final ArrayList dietTypes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_macros_calculator);
        caloriesInput = findViewById(R.id.etCalories);
        dietTypeText = findViewById(R.id.txtDietType);
        macrosText = findViewById(R.id.txtMacros);
        carbsText = findViewById(R.id.txtCarbs);
        proteinText = findViewById(R.id.txtProtein);
        fatsText = findViewById(R.id.txtFats);
        // Each preset's three percentages sum to 100 (for example 50 + 20 + 30); "Custom" carries
        // zeros, since its split comes from the custom sheet.
        dietTypes.add(new DietTypeDO("Balanced", 50, 20, 30));
        dietTypes.add(new DietTypeDO("Low Fat", 60, 25, 15));
        dietTypes.add(new DietTypeDO("Low Carb", 25, 40, 35));
        dietTypes.add(new DietTypeDO("High Protein", 40, 40, 20));
        dietTypes.add(new DietTypeDO("Keto", 5, 25, 70));
        dietTypes.add(new DietTypeDO("Custom", 0, 0, 0));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnReset).setOnClickListener(new ActionClickListener(this, 6));
        dietTypeText.setOnClickListener(v -> new DietTypeBottomSheet().show(getSupportFragmentManager(), ""));
    }

    /** The grams of the split for the calories typed. */
    public final void calculateMacros() {
        String calories = caloriesInput.getText().toString().trim();
        // An empty field only flags an error on the input; the result texts keep whatever they
        // showed before.
        if (calories.isEmpty()) {
            caloriesInput.setError("Enter your calories a day");
            return;
        }
        // Integer.parseInt accepts only whole numbers, so text such as "1800.5" throws
        // NumberFormatException here.
        int kcal = Integer.parseInt(calories);
        // Percent of calories, then divided by kcal per gram: 2000 kcal at 50/20/30 gives
        // 2000×50/100/4 = 250 g carbs, 100 g protein and 2000×30/100/9 = 66.7, rounded to 67 g
        // fats.
        carbsText.setText("Carbs: " + Math.round(kcal * carbs / 100.0 / 4) + " g (" + carbs + "%)");
        proteinText.setText("Protein: " + Math.round(kcal * protein / 100.0 / 4) + " g (" + protein + "%)");
        fatsText.setText("Fats: " + Math.round(kcal * fats / 100.0 / 9) + " g (" + fats + "%)");
    }

    public final void clearMacros() {
        // With a zero split, calculateMacros shows 0 g for all three until a new split is set.
        carbs = protein = fats = 0;
        macrosText.setText("");
        carbsText.setText("");
        proteinText.setText("");
        fatsText.setText("");
    }

    public final void reset() {
        caloriesInput.setText("");
        // Restores the diet type prompt, then zeroes the split and empties the results.
        dietTypeText.setText("Select");
        clearMacros();
    }
}
