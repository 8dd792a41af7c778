package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;

/**
 * What the address sheet tells the screen that opened it: an address picked (its id and the
 * address in one line), one to edit, one to delete (by id), or a new one to add.
 */
public interface AddressSheetListener {
    void onAddressSelected(String addressId, String addressText);

    // The subscribe screen edits an address as AddressEditListener's editAddress
    default void onAddressEditRequested(AddressDO addressDO) { }

    default void onAddressSaveError(String addressId) { }

    void openAddAddress();
}
