package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

/** The diet screens' bottom sheets (the food form is one): updateState closes the sheet (course ActionClickListener, case 15). */
public abstract class DietBottomSheetBase extends com.google.android.material.bottomsheet.h {

    public void updateState(boolean refresh, boolean showLoader) {
        dismiss();
    }
}
