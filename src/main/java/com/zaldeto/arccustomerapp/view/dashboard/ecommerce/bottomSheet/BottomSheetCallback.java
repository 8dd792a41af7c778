package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * A sheet that its close button (ActionClickListener case 0) dismisses.
 */
public interface BottomSheetCallback {
    void dismiss();
}
