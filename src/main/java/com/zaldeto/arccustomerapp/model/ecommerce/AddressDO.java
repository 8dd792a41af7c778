package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One delivery address of the member (ecommerce/address-list/): its id, the address in one line
 * and its pincode; the address form's fields come with the address screens.
 */
public class AddressDO implements java.io.Serializable {
    private String addressId;
    private String fullAddress;
    private String pincode;

    public String getAddressId() {
        return addressId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getPincode() {
        return pincode;
    }
}
