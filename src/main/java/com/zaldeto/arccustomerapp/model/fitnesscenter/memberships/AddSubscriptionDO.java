package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * The reply to a subscription purchase (add-subscription/): the subscription made, its transaction,
 * and the club's payment gateway with its key and currency.
 */
public class AddSubscriptionDO {
    private String subscriptionId;
    private String transactionId;
    private String transactionNo;
    private String gatewayName;
    private String gatewayKey;
    private String currencyName;
    private String currencyUnicode;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getGatewayKey() {
        return gatewayKey;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }
}
