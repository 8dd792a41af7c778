// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (action 0, the food form's unit, copied from
// that file; its other action is the shop's subscription tenure) and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.view.View;
import android.widget.AdapterView;

import com.zaldeto.arccustomerapp.utils.AppUtils;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    public final Object target;

    public SpinnerItemSelectedListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                DietFilterSheet activity = (DietFilterSheet) target;
                // Reads the spinner's current item rather than using position.
                String selectedUnit = activity.unitSpinner.getSelectedItem().toString();

                com.facebook.imagepipeline.nativecode.b.r("index is" + position + " " + selectedUnit);

                // Weight and volume units need no secondary quantity
                switch (selectedUnit.toLowerCase()) {
                    // The labels are lower case because the switch is on the lower-cased text. The
                    // placeholder also hides the field. The text is cleared so no stale secondary
                    // quantity remains.
                    case "kilograms":
                    case "millilitre":
                    case "litres":
                    case "kilogram":
                    case "gm":
                    case "kg":
                    case "ml":
                    case "gms":
                    case "kgs":
                    case "gram":
                    case "grams":
                    case "litre":
                    case "select units":
                    case "millilitres": {
                        activity.secondaryQuantityField.setText("");
                        AppUtils.hideViews(activity.secondaryQuantityContainer);
                        break;
                    }
                    default: {
                        AppUtils.showViews(activity.secondaryQuantityContainer);
                        // For any other unit, such as "cup", the hint reads "Enter one cup's
                        // quantity".
                        activity.secondaryQuantityLayout.setHint("Enter one " + selectedUnit + "'s quantity");
                        break;
                    }
                }
                break;
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }
}
