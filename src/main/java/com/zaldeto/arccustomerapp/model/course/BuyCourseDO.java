package com.zaldeto.arccustomerapp.model.course;

/**
 * The reply to a course purchase: a free course is enrolled at once (paymentGateway "0"); a paid one
 * names the gateway (paymentGateway "1", gatewayName, its key) and the transaction the payment screen completes.
 */
public class BuyCourseDO {
    private String paymentGateway;
    private String gatewayName;
    private String gatewayKey;
    private String transactionId;
    private String transactionNo;
    private String currencyName;
    private String currencyUnicode;

    public String getPaymentGateway() {
        return paymentGateway;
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

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }
}
