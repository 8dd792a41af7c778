package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * The member's delivery addresses (AddressDO).
 */
public class AddressListDO {

    private List<AddressDO> address;

    public List<AddressDO> getAddress() {
        return address;
    }
}
