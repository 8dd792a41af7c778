/*
 * Serves two unrelated spinners, picked by the action code, and casts the untyped target to match.
 * With action 0 the target is a DietFilterSheet's unit spinner, and the choice shows or hides the
 * secondary-quantity row. With any other code the target is an EcommerceSubscribeProductActivity's
 * tenure spinner, and the choice sets or clears its tenure value. A target that does not match its
 * code fails with a ClassCastException on the first selection.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.view.View;
import android.widget.AdapterView;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionTenureDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.ydl.gsfitness.R;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    /**
     * Typed as Object so one class can serve both screens. Its real type depends on action.
     */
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
                String selectedUnit = activity.unitSpinner.getSelectedItem().toString();

                com.facebook.imagepipeline.nativecode.b.r("index is" + position + " " + selectedUnit);

                // Weight and volume units need no secondary quantity
                switch (selectedUnit.toLowerCase()) {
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
                        activity.secondaryQuantityLayout.setHint("Enter one " + selectedUnit + "'s quantity");
                        break;
                    }
                }
                break;
            }
            default: {
                EcommerceSubscribeProductActivity activity = (EcommerceSubscribeProductActivity) target;
                // tenureOptions is indexed by the spinner position, so its order must match the
                // spinner's items.
                String selectedLabel = ((SubscriptionTenureDO) activity.tenureOptions.get(position)).getTenureLabel();

                // Choosing the placeholder tenure shows an error toast, resets the button text and
                // empties tenureValue. Any real tenure stores its value and then calls
                // updatePrice("").
                if (selectedLabel.equalsIgnoreCase(activity.getResources().getString(R.string.lbl_select_tenure))) {
                    AppUtils.showErrorToast(activity, activity.getResources().getString(R.string.lbl_error_msg_tenure));
                    activity.subscribeButton.setText(activity.getResources().getString(R.string.lbl_btn_subscribe));
                    activity.tenureValue = "";
                } else {
                    activity.tenureValue = ((SubscriptionTenureDO) activity.tenureOptions.get(position)).getTenureValue();
                    activity.updatePrice("");
                }
                break;
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }
}
