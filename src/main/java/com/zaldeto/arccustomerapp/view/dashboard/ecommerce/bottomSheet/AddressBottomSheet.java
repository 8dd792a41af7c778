package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's delivery addresses to pick one from, for the screen that opened the sheet (its
 * AddressSheetListener), which sets them and the flow ("AddSubscription" for a membership's order
 * summary) before showing it; a new address can be added from here, and a row's menu edits or
 * deletes its address.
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
        // A row's menu (DashboardClickListener 22) reads the addresses as the adapter's data and the
        // sheet as its host
        CourseAdapter rows = new CourseAdapter();
        rows.context = getActivity();
        rows.data = address;
        rows.host = this;
        list.setAdapter(new ArrayAdapter<Object>(getActivity(), R.layout.address_list_item, address) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.address_list_item, parent, false);
                ((TextView) row.findViewById(R.id.txtAddress)).setText(((AddressDO) address.get(position)).getFullAddress());
                ProductAddressViewHolder holder = new ProductAddressViewHolder(row);
                holder.moreImage.setTag(position);
                holder.moreImage.setOnClickListener(new DashboardClickListener(22, rows, holder));
                return row;
            }
        });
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
