package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * One instalment of a subscription in the order summary: its price, due date, payment status
 * ("PD" due, "PI" paid, "CN" cancelled, "WF" written off), payment date, and the transaction and gateway to pay it
 * through.
 */
public class SubscriptionInstallmentDO {
    private String subscriptionId;
    private String installmentPrice;
    private String schedulePayments;
    private String paymentStatus;
    private String paymentDate;
    private String currencyUnicode;
    private String transactionId;
    private String transactionNo;
    private String pgName;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getInstallmentPrice() {
        return installmentPrice;
    }

    public String getSchedulePayments() {
        return schedulePayments;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getPgName() {
        return pgName;
    }
}
