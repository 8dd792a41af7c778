/*
 * Holds one cart line as String fields with getters only. quantity and price are text, so a caller
 * must parse them before summing or checking a total.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One product line of the member's shop cart: the variant, how many and the line's price.
 */
public class CartList {

    /**
     * cartId identifies this line, while productId and productVarientId identify the product and
     * the variant it holds.
     */
    private String cartId;
    private String productName;
    private String productId;
    private String productVarientId;
    private String productImage;
    private String variantName;
    private String quantity;
    private String price;

    public String getCartId() {
        return cartId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVarientId() {
        return productVarientId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getVariantName() {
        return variantName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }
}
