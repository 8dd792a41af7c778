/*
 * Shows a pincode field and an apply button. A trimmed, non-empty entry is handed to the host
 * through confirmPincodeChange and the sheet closes; an empty one shows an error toast and keeps
 * the sheet open.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

/**
 * The delivery pincode entry of the product list: the pincode entered, once not empty, goes to the
 * host (ProductFilterListener) to be confirmed, and the sheet closes.
 */
public class PincodeBottomSheet extends com.google.android.material.bottomsheet.h {
    public ProductFilterListener listener;
    public EditText pincodeInput;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ProductFilterListener, or this cast fails when the
        // sheet attaches.
        listener = (ProductFilterListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pincode_sheet, container, false);
        pincodeInput = view.findViewById(R.id.etPinCode);
        pincodeInput.setText(androidx.activity.b.n("PRODUCT_CART_PINCODE", ""));
        view.findViewById(R.id.lblApply).setOnClickListener(v -> {
            // Trimming makes an entry of only spaces count as empty.
            String pincode = pincodeInput.getText().toString().trim();
            if (pincode.equals("")) {
                AppUtils.showErrorToast(getActivity(), "Enter valid pincode");
                return;
            }
            // The value is handed over before dismiss, so the host receives it while the sheet is
            // still attached.
            listener.confirmPincodeChange(pincode);
            dismiss();
        });
        return view;
    }
}
