package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * An order placed from the cart and not yet paid: what the payment screen charges for it.
 */
public class OrderPaymentDO {

    private String orderId;
    private String ecommerceOrderId;
    private String transactionId;
    private String totalPrice;
    private String currencyName;
    private String gatewayKey;
    private String storeId;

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
}
