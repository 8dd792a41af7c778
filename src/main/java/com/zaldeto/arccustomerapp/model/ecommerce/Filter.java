package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * One store of the product filter, with its categories (StoreCategory).
 */
public class Filter {

    private String storeId;
    private String storeName;
    private List<StoreCategory> storeCategories;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<StoreCategory> getStoreCategories() {
        return storeCategories;
    }
}
