package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * The answer to a subscription order's payment report (ecommerce/subscription-make-payment/): "PI" paid, "FL" not.
 */
public class SubscriptionMakePaymentDO {
    public String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
