/*
 * Recomputes the sheet's nutrition summary as the user types in a nutrition field. On each text
 * change it passes the current protein, carbs and fats text of its DietFilterSheet to
 * DietFilterSheet.updateNutritionSummary. All three index branches make the same call, so the
 * index does not change what happens. The other two TextWatcher callbacks do nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.text.Editable;
import android.text.TextWatcher;

public final class NutritionTextWatcher implements TextWatcher {
    /**
     * Kept apart per watcher instance, though every branch below behaves the same.
     */
    public final int index;
    public final DietFilterSheet fragment;

    public NutritionTextWatcher(DietFilterSheet fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int action = this.index;
        DietFilterSheet fragment = this.fragment;
        switch (action) {
            case 0: {
                // The raw field text is passed unparsed, so empty or partly typed numbers reach
                // updateNutritionSummary as they are.
                DietFilterSheet.updateNutritionSummary(
                        fragment,
                        fragment.proteinField.getText().toString(),
                        fragment.carbsField.getText().toString(),
                        fragment.fatsField.getText().toString()
                );
                break;
            }
            case 1: {
                DietFilterSheet.updateNutritionSummary(
                        fragment,
                        fragment.proteinField.getText().toString(),
                        fragment.carbsField.getText().toString(),
                        fragment.fatsField.getText().toString()
                );
                break;
            }
            default: {
                DietFilterSheet.updateNutritionSummary(
                        fragment,
                        fragment.proteinField.getText().toString(),
                        fragment.carbsField.getText().toString(),
                        fragment.fatsField.getText().toString()
                );
                break;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
