package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One product category of a store in the product filter.
 */
public class StoreCategory {

    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
