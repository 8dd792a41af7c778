/*
 * Holds one store's summary as six read-only strings, a subset of StoreInfoDO's fields that leaves
 * out description, address, email, contact numbers and social links.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One store of the store list.
 */
public class StoresList {

    private String storeId;
    private String storeName;
    private String storeLogo;
    private String storeCoverPic;
    private String tagLine;
    private String city;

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

    public String getCity() {
        return city;
    }
}
