package com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet;

/**
 * The screen that shows the check-in sheet: it is given the body temperature the member entered
 * (onBatchSelected2, the name the scanner gives it), and checks in with it.
 */
public interface ScanResultSheetListener {

    void onBatchSelected2(String temperature);

    // The name the sheet's submit (ActionClickListener case 9) calls it by
    default void onTemperatureEntered(String temperature) {
        onBatchSelected2(temperature);
    }
}
