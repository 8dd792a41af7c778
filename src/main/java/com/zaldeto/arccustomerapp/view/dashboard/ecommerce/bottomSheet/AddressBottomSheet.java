package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's delivery addresses to pick one from, for the screen that opened the sheet (its
 * AddressSheetListener), which sets them and the flow ("AddSubscription" for a membership's order
 * summary) before showing it; a new address can be added from here.
 */
public class AddressBottomSheet extends BottomSheetDialogFragment {
    public static List address = new ArrayList();
    public static String flowType = "";
    public AddressSheetListener listener;
    public EcommerceRepository addressViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listener = (AddressSheetListener) getActivity();
        addressViewModel = new EcommerceRepository(getActivity());
        addressViewModel.listener = (EcommerceCallback) getActivity();
        View view = inflater.inflate(R.layout.address_bottom_sheet, container, false);
        ListView list = view.findViewById(R.id.addressList);
        List<String> rows = new ArrayList<>();
        for (Object item : address)
            rows.add(((AddressDO) item).getFullAddress());
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, row, position, id) -> {
            AddressDO picked = (AddressDO) address.get(position);
            listener.onAddressSelected(picked.getAddressId(), picked.getFullAddress());
            dismiss();
        });
        view.findViewById(R.id.btnAddAddress).setOnClickListener(v -> {
            listener.openAddAddress();
            dismiss();
        });
        return view;
    }

    /** Closes the sheet after a delete: the screen asks for the addresses again once the delete is done. */
    public void refreshAddresses() {
        dismiss();
    }
}
