/*
 * Holds a store's details as read-only values filled from outside; none of the fields are assigned
 * in this class.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * A store's details: its contact numbers, address and social links (SocialLinks).
 */
public class StoreInfoDO {

    private String storeId;
    private String storeName;
    private String storeLogo;
    private String storeCoverPic;
    private String tagLine;
    private String description;
    private String address;
    private String city;
    private String email;
    /**
     * The getter returns this array itself, so writing into the returned array changes this
     * object; it is null rather than empty when absent.
     */
    private String[] contactNumbers;
    /**
     * socialLinks is likewise returned as the list this object holds.
     */
    private List<SocialLinks> socialLinks;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreCoverPic() {
        return storeCoverPic;
    }

    public String getTagLine() {
        return tagLine;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String[] getContactNumbers() {
        return contactNumbers;
    }

    public List<SocialLinks> getSocialLinks() {
        return socialLinks;
    }
}
