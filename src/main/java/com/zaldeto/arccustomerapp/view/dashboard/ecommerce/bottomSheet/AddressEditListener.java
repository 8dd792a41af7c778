package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;

/**
 * A screen that opens the address form on one of the member's addresses.
 */
public interface AddressEditListener {
    void editAddress(AddressDO addressDO);
}
