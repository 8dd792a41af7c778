package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * One page of a store's product categories (StoreCategory) and how many there are in all.
 */
public class CategoryListDO {

    private List<StoreCategory> categoryList;
    private String totalCount;

    public List<StoreCategory> getCategoryList() {
        return categoryList;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
