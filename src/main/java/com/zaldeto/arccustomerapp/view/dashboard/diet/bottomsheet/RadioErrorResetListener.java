/*
 * Clears the errors that FoodFormClickListener puts on the food-type or food-sub-type group as
 * soon as the user checks a button in that group. This avoids waiting for the next submit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.widget.RadioGroup;

public final class RadioErrorResetListener implements RadioGroup.OnCheckedChangeListener {
    public final int action;
    public final DietFilterSheet fragment;

    public RadioErrorResetListener(DietFilterSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int action = this.action;
        DietFilterSheet fragment = this.fragment;
        // Action 0 is for the sub-type group. Any other code resets the food-type group.
        switch (action) {
            case 0: {
                fragment.foodSubTypeLayout.setError(null);
                fragment.foodSubTypeHeader.setError(null);
                break;
            }
            default: {
                fragment.foodTypeHeader.setError(null);
                fragment.foodTypeLayout.setError(null);
                break;
            }
        }

    }
}
