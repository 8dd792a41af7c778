/*
 * Carries one saved address as String fields that callers can only read through getters. Being
 * Serializable, a whole address can be passed between screens or written out as bytes. Each field
 * stays null unless it was filled in.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One delivery address of the member (ecommerce/address-list/): its id, the address in one line,
 * the address form's fields and the contact to deliver to.
 */
public class AddressDO implements java.io.Serializable {
    /**
     * addressId picks this address out of the list, and fullAddress is the one-line text for
     * display. The fields from pincode to country hold the same address in parts.
     */
    private String addressId;
    private String fullAddress;
    private String pincode;
    private String buildingName;
    private String roadName;
    private String locality;
    private String city;
    private String state;
    private String country;
    /**
     * contactName and contactMobileNo belong to the address, not the account, so each address can
     * name its own recipient.
     */
    private String contactName;
    private String contactMobileNo;
    private String addressType;

    public String getAddressId() {
        return addressId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getPincode() {
        return pincode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getLocality() {
        return locality;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobileNo() {
        return contactMobileNo;
    }

    public String getAddressType() {
        return addressType;
    }
}
