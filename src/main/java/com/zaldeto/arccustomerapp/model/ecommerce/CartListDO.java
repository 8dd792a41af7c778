/*
 * Bundles the cart's lines with its bill as String fields behind getters. Every amount is text, so
 * it must be parsed before any sum is checked, and it is shown with currencyUnicode.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * The member's cart: its lines (CartList) and its bill, with the coupon applied if it is valid (couponMessage says why not otherwise).
 */
public class CartListDO {

    private List<CartList> cartList;
    /**
     * The cart carries one storeId for all of its lines, not one per line.
     */
    private String storeId;
    private String currencyUnicode;
    private String subTotal;
    private String discount;
    private String shippingCharges;
    private String totalGst;
    private String totalSellingPrice;
    /**
     * couponId and couponMessage report the coupon's outcome together. The effect of an applied
     * coupon shows up in discount and totalSellingPrice.
     */
    private String couponId;
    private String couponMessage;

    public List<CartList> getCartList() {
        return cartList;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getDiscount() {
        return discount;
    }

    public String getShippingCharges() {
        return shippingCharges;
    }

    public String getTotalGst() {
        return totalGst;
    }

    public String getTotalSellingPrice() {
        return totalSellingPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMessage() {
        return couponMessage;
    }
}
