package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * A product subscription order placed unpaid (ecommerce/subscription-order-payment/): pg "1" when it is paid through
 * the club's gateway, gatewayName, and what the payment screen shows and reports.
 */
public class SubscriptionOrderPaymentDO {
    public String pg, gatewayName, gatewayKey, transactionId, transactionNo, totalPrice, orderId, currencyName, currencyUnicode;

    public String getPg() {
        return pg;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getGatewayKey() {
        return gatewayKey;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }
}
