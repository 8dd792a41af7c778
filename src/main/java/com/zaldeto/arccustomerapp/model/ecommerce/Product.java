/*
 * Holds one product as read-only strings: every field is private with only a getter and nothing
 * here assigns them, so values come in from outside and a missing one stays null. Because the
 * class is Serializable and every field is a String, Java serialization can write out the whole
 * object with no extra code.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One product of the product list, at its first (or only) variant; selected products go to the subscription screen as an extra.
 */
public class Product implements java.io.Serializable {

    private String productId;
    private String productVarientId;
    private String storeId;
    private String productName;
    private String productCategoryName;
    private String productImage;
    private String productType;
    /**
     * Price and discount are kept as text, so any sum or comparison must parse them first and must
     * cope with null or non-numeric values.
     */
    private String price;
    private String discount;
    private String currencyUnicode;
    private String color;
    private String size;
    private String showVariant;
    /**
     * Quantity is text as well, so a caller that needs a number parses it first.
     */
    private String productQuantity;
    private String couponCodeApplied;
    private String couponText;

    public String getProductId() {
        return productId;
    }

    public String getProductVarientId() {
        return productVarientId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductType() {
        return productType;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getShowVariant() {
        return showVariant;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getCouponCodeApplied() {
        return couponCodeApplied;
    }

    public String getCouponText() {
        return couponText;
    }
}
