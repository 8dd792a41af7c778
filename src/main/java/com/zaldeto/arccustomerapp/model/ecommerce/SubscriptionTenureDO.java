package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One choice of the subscribe screen's tenure spinner: its label and the multiplier that prices it.
 */
public class SubscriptionTenureDO {
    public String tenureLabel;
    public String tenureValue;

    public SubscriptionTenureDO(String tenureLabel, String tenureValue) {
        this.tenureLabel = tenureLabel;
        this.tenureValue = tenureValue;
    }

    public String getTenureLabel() {
        return tenureLabel;
    }

    public String getTenureValue() {
        return tenureValue;
    }
}
