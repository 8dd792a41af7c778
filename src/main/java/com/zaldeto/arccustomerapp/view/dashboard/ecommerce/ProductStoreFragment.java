package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The shop tab's store page. pincodeLabel shows the delivery pincode the member set and changeLabel
 * the action to set or change it (DialogClickListener's mode 7 updates both).
 */
public class ProductStoreFragment extends Fragment {
    public TextView pincodeLabel, changeLabel;
}
