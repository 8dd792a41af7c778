/*
 * Handles clicks for several controls of a DietFilterSheet, choosing the behaviour by the action
 * code it was built with. Action 0 starts the Intent from com.bumptech.glide.d.n for a result, 1
 * opens CategoryDialogFragment to add a category, and 2 closes the sheet. Any other code validates
 * the whole food form. It writes the chosen values back into the fragment's fields and hands the
 * form to fragment.host: addRecipeFood when the static DietFilterSheet.sheetMode is "showRecipe",
 * addFood otherwise. The sheet then closes, but only when every check passed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

public final class FoodFormClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch; one instance is made per control, each with its own code.
     */
    public final int action;
    /**
     * Read for its form fields and also written to (vegFlag, unit, secondaryUnit, primarySource,
     * videoLink, pdfLink), so the fragment holds the state between validation and submission.
     */
    public final DietFilterSheet fragment;

    public FoodFormClickListener(DietFilterSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        DietFilterSheet fragment = this.fragment;
        switch (action) {
            case 0: {
                Intent i = com.bumptech.glide.d.n(fragment.getActivity());
                // Request code 200 is what the fragment's onActivityResult receives for this
                // launch.
                fragment.startActivityForResult(i, 200);
                break;
            }
            case 1: {
                DietCategoryDO category = DietFilterSheet.newCategory;
                // mode and category are static on CategoryDialogFragment. They are set before the
                // new instance is shown, and they stay set for any later instance until something
                // overwrites them.
                CategoryDialogFragment.mode = "addFoodCategory";
                CategoryDialogFragment.category = category;
                new CategoryDialogFragment().show(fragment.getChildFragmentManager(), "");
                break;
            }
            case 2: {
                fragment.closeSheet(false, false);
                break;
            }
            default: {
                // isValid only ever goes from true to false. Every check runs even after one
                // fails, so all field errors show at once rather than one per tap.
                boolean isValid = true;
                // When j0.w returns true for the name field, the field shows an error. Otherwise
                // any earlier error is cleared.
                if (j0.w(fragment.foodNameField)) {
                    fragment.foodNameField.setError("Enter valid food name");
                    isValid = false;
                } else {
                    fragment.foodNameField.setError(null);
                }

                if (fragment.foodTypeGroup.getCheckedRadioButtonId() < 0) {
                    fragment.foodTypeLayout.setError("Select Food Type");
                    isValid = false;
                } else {
                    fragment.foodTypeHeader.setError(null);
                    fragment.foodTypeLayout.setError(null);
                    // A negative checked ID means no radio button is checked. With a button
                    // checked, vegFlag is "1" for rbVeg and "0" for any other button.
                    fragment.vegFlag = fragment.foodTypeGroup.getCheckedRadioButtonId() == R.id.rbVeg ? "1" : "0";
                }

                if (fragment.foodSubTypeGroup.getCheckedRadioButtonId() < 0) {
                    fragment.foodSubTypeLayout.setError("Select Food Sub Type");
                    isValid = false;
                } else {
                    fragment.foodSubTypeHeader.setError(null);
                    fragment.foodSubTypeHeader.setError(null);
                    // Any checked button other than rbCooked gives "RAW".
                    fragment.foodSubType = fragment.foodSubTypeGroup.getCheckedRadioButtonId() == R.id.rbCooked ? "COOKED" : "RAW";
                }

                if (j0.w(fragment.quantityField)) {
                    fragment.quantityField.setError("Enter valid quantity");
                    isValid = false;
                } else if (Double.parseDouble(fragment.quantityField.getText().toString().trim()) == 0.0) {
                    fragment.quantityField.setError("Enter valid quantity");
                    isValid = false;
                } else {
                    fragment.quantityField.setError(null);
                }

                // "Select Units" is the placeholder item. When it is chosen, the error goes on the
                // spinner's selected TextView, because a Spinner shows no error of its own.
                if (fragment.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Units")) {
                    View selectedView = fragment.unitSpinner.getSelectedView();
                    if (selectedView instanceof TextView) {
                        fragment.unitSpinner.requestFocus();
                        TextView errorText = (TextView) selectedView;
                        errorText.setError("error");
                        errorText.setTextColor(-65536);
                    }
                    isValid = false;
                } else {
                    int index = fragment.unitSpinner.getSelectedItemPosition();
                    // unitValues is indexed by the spinner position, so it must stay in the same
                    // order as the spinner's items.
                    fragment.unit = (String) fragment.unitValues.get(index);
                }

                // The secondary row is visible only while the main unit is not a weight or volume
                // unit (see SpinnerItemSelectedListener). The secondary unit is stored before its
                // quantity is checked, so it can be set even when the form fails.
                if (fragment.secondaryQuantityContainer.getVisibility() == View.VISIBLE) {
                    if (fragment.secondaryUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Units")) {
                        View selectedView = fragment.secondaryUnitSpinner.getSelectedView();
                        if (selectedView instanceof TextView) {
                            fragment.secondaryUnitSpinner.requestFocus();
                            TextView errorText = (TextView) selectedView;
                            errorText.setError("error");
                            errorText.setTextColor(-65536);
                        }
                        isValid = false;
                    } else {
                        int index = fragment.secondaryUnitSpinner.getSelectedItemPosition();
                        fragment.secondaryUnit = (String) fragment.secondaryUnitValues.get(index);

                        if (j0.w(fragment.secondaryQuantityField)) {
                            fragment.secondaryQuantityField.setError("Enter valid quantity");
                            isValid = false;
                        } else if (Double.parseDouble(fragment.secondaryQuantityField.getText().toString().trim()) == 0.0) {
                            fragment.secondaryQuantityField.setError("Enter valid quantity");
                            isValid = false;
                        } else {
                            fragment.secondaryQuantityField.setError(null);
                        }
                    }
                } else {
                    // Hidden: no secondary unit is sent, whatever was picked before it was hidden.
                    fragment.secondaryUnit = "";
                }

                // The primary source is optional. Its placeholder gives an empty string and never
                // an error.
                if (fragment.sourceSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Primary Source (optional)")) {
                    fragment.primarySource = "";
                } else {
                    int index = fragment.sourceSpinner.getSelectedItemPosition();
                    fragment.primarySource = (String) fragment.sourceValues.get(index);
                }

                // A category error needs both conditions: the view still shows "Select Category"
                // and fragment.category is empty. If either one holds a value, the check passes.
                if (DashboardUtils.isTextViewEqual(fragment.categoryView, "Select Category") && fragment.category.equalsIgnoreCase("")) {
                    fragment.categoryView.setError("Select Category");
                    isValid = false;
                } else {
                    fragment.categoryView.setError(null);
                }

                // The five nutrition fields are optional. They are only parsed when j0.w returns
                // false for them, and only negative values are rejected, so 0 is accepted.
                if (!j0.w(fragment.caloriesField)) {
                    if (Double.parseDouble(fragment.caloriesField.getText().toString().trim()) < 0.0) {
                        fragment.caloriesField.setError("Enter valid calories");
                        isValid = false;
                    } else {
                        fragment.caloriesField.setError(null);
                    }
                }

                if (!j0.w(fragment.proteinField)) {
                    if (Double.parseDouble(fragment.proteinField.getText().toString().trim()) < 0.0) {
                        fragment.proteinField.setError("Enter valid protein");
                        isValid = false;
                    } else {
                        fragment.proteinField.setError(null);
                    }
                }

                if (!j0.w(fragment.fatsField)) {
                    if (Double.parseDouble(fragment.fatsField.getText().toString().trim()) < 0.0) {
                        fragment.fatsField.setError("Enter valid fats");
                        isValid = false;
                    } else {
                        fragment.fatsField.setError(null);
                    }
                }

                if (!j0.w(fragment.carbsField)) {
                    if (Double.parseDouble(fragment.carbsField.getText().toString().trim()) < 0.0) {
                        fragment.carbsField.setError("Enter valid carbs");
                        isValid = false;
                    } else {
                        fragment.carbsField.setError(null);
                    }
                }

                if (!j0.w(fragment.fibersField)) {
                    if (Double.parseDouble(fragment.fibersField.getText().toString().trim()) < 0.0) {
                        fragment.fibersField.setError("Enter valid fibers");
                        isValid = false;
                    } else {
                        fragment.fibersField.setError(null);
                    }
                }

                // Video and PDF links are checked only in "showRecipe" mode. A link field left
                // alone here does not reset fragment.videoLink or fragment.pdfLink, so they keep
                // whatever value they already had.
                if (DietFilterSheet.sheetMode.equalsIgnoreCase("showRecipe")) {
                    if (!j0.w(fragment.videoLinkField)) {
                        if (j0.w(fragment.videoLinkField)) {
                            fragment.videoLinkField.setError("Enter a valid video Link");
                            isValid = false;
                        } else if (DashboardUtils.isEditTextEqualTrimmed(fragment.videoLinkField, "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                            fragment.videoLink = androidx.activity.b.i(fragment.videoLinkField);
                        } else if (!fragment.videoLinkField.getText().toString().trim().contains("/embed")) {
                            if (fragment.videoLinkField.getText().toString().trim().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                                fragment.videoLink = androidx.activity.b.i(fragment.videoLinkField);
                            } else {
                                fragment.videoLinkField.setError("Invalid You Tube Link");
                                isValid = false;
                            }
                        } else if (Patterns.WEB_URL.matcher(fragment.videoLinkField.getText().toString().trim()).matches()) {
                            if (fragment.videoLinkField.getText().toString().substring(fragment.videoLinkField.getText().toString().lastIndexOf(".")).equalsIgnoreCase(".mp4") ||
                                    fragment.videoLinkField.getText().toString().substring(fragment.videoLinkField.getText().toString().lastIndexOf(".")).equalsIgnoreCase(".mov")) {
                                fragment.videoLinkField.setError(null);
                                fragment.videoLink = androidx.activity.b.i(fragment.videoLinkField);
                            } else {
                                fragment.videoLinkField.setError("Invalid Link");
                                isValid = false;
                            }
                        }
                    }

                    // A PDF link that is not blank must match Patterns.WEB_URL, and then it is
                    // stored.
                    if (!DashboardUtils.isEditTextEqualTrimmed(fragment.pdfLinkField, "")) {
                        if (Patterns.WEB_URL.matcher(fragment.pdfLinkField.getText().toString().trim()).matches()) {
                            fragment.pdfLink = androidx.activity.b.i(fragment.pdfLinkField);
                        } else {
                            fragment.pdfLinkField.setError("Invalid pdf Link");
                            isValid = false;
                        }
                    }
                }

                if (isValid) {
                    // Exactly one of the two secondary strings is filled, chosen by the unit. Gram
                    // units fill secondaryQuantity and millilitre units fill secondaryQuantityMl.
                    // Any other unit, including the empty one set when the row is hidden, leaves
                    // both empty.
                    String secondaryQuantity = "";
                    String secondaryQuantityMl = "";

                    if (fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("gram") ||
                            fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("grams") ||
                            fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("gm") ||
                            fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("gms")) {
                        secondaryQuantity = androidx.activity.b.i(fragment.secondaryQuantityField);
                    }

                    if (fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("millilitre") ||
                            fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("millilitres") ||
                            fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("ml")) {
                        secondaryQuantityMl = androidx.activity.b.i(fragment.secondaryQuantityField);
                    }

                    // Kilograms and litres are sent as grams and millilitres
                    if (fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("kilogram") ||
                            fragment.secondaryUnit.equalsIgnoreCase("kilograms") ||
                            fragment.secondaryUnit.equalsIgnoreCase("kg") ||
                            fragment.secondaryUnit.equalsIgnoreCase("kgs")) {
                        // Kilograms become grams: "1.5" with unit "kg" gives 1.5 * 1000.0 =
                        // "1500.0". The result is a double's string form, so it keeps the ".0".
                        secondaryQuantity = "" + (Double.parseDouble(fragment.secondaryQuantityField.getText().toString().trim()) * 1000.0);
                    }

                    if (fragment.secondaryUnit.toLowerCase().equalsIgnoreCase("litre") ||
                            fragment.secondaryUnit.equalsIgnoreCase("litres")) {
                        // Litres become millilitres the same way: "2" litres gives "2000.0".
                        secondaryQuantityMl = "" + (Double.parseDouble(fragment.secondaryQuantityField.getText().toString().trim()) * 1000.0);
                    }

                    String displayName = androidx.activity.b.i(fragment.foodNameField);
                    // Only the first character is upper-cased; for example, "oats" becomes "Oats".
                    displayName = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);

                    if (DietFilterSheet.sheetMode.equalsIgnoreCase("showRecipe")) {
                        // The two host calls take their arguments in different orders. foodSubType
                        // is fourth here but last in addFood. The recipe call also adds prep time,
                        // servings, the video and PDF links, and the video title and source.
                        fragment.host.addRecipeFood(
                                fragment.dietPlanId,
                                displayName,
                                fragment.vegFlag,
                                fragment.foodSubType,
                                androidx.activity.b.i(fragment.quantityField),
                                fragment.unit,
                                androidx.activity.b.i(fragment.caloriesField),
                                androidx.activity.b.i(fragment.proteinField),
                                androidx.activity.b.i(fragment.fatsField),
                                androidx.activity.b.i(fragment.carbsField),
                                androidx.activity.b.i(fragment.fibersField),
                                fragment.primarySource,
                                secondaryQuantity,
                                secondaryQuantityMl,
                                fragment.category,
                                fragment.prepTimeField.getText().toString(),
                                fragment.servingsField.getText().toString(),
                                fragment.videoLink,
                                fragment.pdfLink,
                                fragment.videoTitle,
                                fragment.videoSource
                        );
                    } else {
                        fragment.host.addFood(
                                fragment.dietPlanId,
                                displayName,
                                fragment.vegFlag,
                                androidx.activity.b.i(fragment.quantityField),
                                fragment.unit,
                                androidx.activity.b.i(fragment.caloriesField),
                                androidx.activity.b.i(fragment.proteinField),
                                androidx.activity.b.i(fragment.fatsField),
                                androidx.activity.b.i(fragment.carbsField),
                                androidx.activity.b.i(fragment.fibersField),
                                fragment.primarySource,
                                secondaryQuantity,
                                secondaryQuantityMl,
                                fragment.category,
                                fragment.foodSubType
                        );
                    }

                    // The sheet closes only after a successful submit. A failed check leaves it
                    // open with its errors showing.
                    fragment.closeSheet(false, false);
                }

                break;
            }
        }
    }
}
