package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;

/**
 * A screen that opens the address form on one of the member's addresses, the one the address sheet's Edit hands it.
 */
public interface AddressEditListener extends AddressSheetListener {
    void editAddress(AddressDO addressDO);

    default void onAddressEditRequested(AddressDO addressDO) { editAddress(addressDO); }
}
