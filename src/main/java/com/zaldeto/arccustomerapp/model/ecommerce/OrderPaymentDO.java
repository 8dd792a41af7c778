package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * An order placed from the cart: what the payment screen charges for it; in the order history also its status
 * and the day it was placed.
 */
public class OrderPaymentDO {

    private String orderId;
    private String ecommerceOrderId;
    private String transactionId;
    private String totalPrice;
    private String currencyName;
    private String gatewayKey;
    private String storeId;
    private String status;
    private String orderDate;

    public String getOrderId() {
        return orderId;
    }

    public String getEcommerceOrderId() {
        return ecommerceOrderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getGatewayKey() {
        return gatewayKey;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
