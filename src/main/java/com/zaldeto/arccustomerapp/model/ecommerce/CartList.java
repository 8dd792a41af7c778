package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One product line of the member's shop cart.
 */
public class CartList {

    private String cartId;
    private String productName;

    public String getCartId() {
        return cartId;
    }

    public String getProductName() {
        return productName;
    }
}
