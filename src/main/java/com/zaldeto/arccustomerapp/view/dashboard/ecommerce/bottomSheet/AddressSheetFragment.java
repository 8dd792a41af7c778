/*
 * Edits the delivery contact in two fields prefilled from the static values. Save trims both
 * fields and shows a toast if either is empty. Otherwise it writes them into the hosting
 * AddAddressActivity, shows them there as "name - mobile", calls its onMessage, and then closes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.AddAddressActivity;
import com.ydl.gsfitness.R;

/**
 * The contact an address is delivered to (name and mobile), set by the address form before it shows
 * the sheet; saving both hands them to the form, which then submits the address.
 */
public class AddressSheetFragment extends BottomSheetDialogFragment {
    /**
     * These are static, so the values outlive any one sheet. They must be set before the sheet is
     * shown, because onCreateView copies them into the fields only once.
     */
    public static String contactName = "", contactMobile = "";
    public EditText nameInput, mobileInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_contact_sheet, container, false);
        nameInput = view.findViewById(R.id.etContactName);
        mobileInput = view.findViewById(R.id.etContactMobile);
        nameInput.setText(contactName);
        mobileInput.setText(contactMobile);
        view.findViewById(R.id.btnSaveContact).setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            String mobile = mobileInput.getText().toString().trim();
            // The check runs after trimming, so input of only spaces counts as empty and the sheet
            // stays open.
            if (name.equals("") || mobile.equals("")) {
                AppUtils.showErrorToast(getActivity(), "Enter valid contact details");
                return;
            }
            // The host must be an AddAddressActivity that also implements AddressSheetListener2,
            // or these casts throw ClassCastException.
            AddAddressActivity form = (AddAddressActivity) getActivity();
            form.contactName = name;
            form.contactMobile = mobile;
            form.personDetailsText.setText(name + " - " + mobile);
            ((AddressSheetListener2) form).onMessage(name);
            dismiss();
        });
        return view;
    }
}
