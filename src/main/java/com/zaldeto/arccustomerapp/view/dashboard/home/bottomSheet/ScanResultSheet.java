package com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet;

import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The result of a QR scan.
 */
public class ScanResultSheet extends BottomSheetDialogFragment {
    public TemperatureListener listener;
    public ViewGroup rootView;
    public EditText temperatureInput;

    /**
     * Hears the body temperature the member entered.
     */
    public interface TemperatureListener {
        void onTemperatureEntered(String temperature);
    }

    /** dismiss. */
    public final void z() {
        dismiss();
    }
}
