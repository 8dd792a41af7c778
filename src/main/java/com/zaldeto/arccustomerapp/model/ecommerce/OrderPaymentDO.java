package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * An order placed from the cart: what the payment screen charges for it; in the order history also its status,
 * the day it was placed (dd MMM yyyy) and its delivery day (yyyy-MM-dd).
 */
public class OrderPaymentDO {

    private String orderId;
    private String ecommerceOrderId;
    private String transactionId;
    private String totalPrice;
    private String currencyName;
    private String gatewayKey;
    private String gatewayName;
    private String storeId;
    private String status;
    private String orderDate;
    private String slotDate;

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

    public String getGatewayName() {
        return gatewayName;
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

    public String getSlotDate() {
        return slotDate;
    }
}
