package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * One page of the product list: its products (Product), how many match in all, the category they are of and the member's cart count.
 */
public class ProductListDO {

    public java.util.ArrayList<Product> products;
    private String totalCount;
    private String categoryName;
    private String totalCartCount;

    public String getTotalCount() {
        return totalCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTotalCartCount() {
        return totalCartCount;
    }

    public List<Product> getProducts() {
        return products;
    }
}
