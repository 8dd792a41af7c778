package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * The screen that PincodeBottomSheet hands the pincode entered to (CommerceProductListActivity), which
 * has the change confirmed.
 */
public interface ProductFilterListener {
    void confirmPincodeChange(String productPincode);
}
