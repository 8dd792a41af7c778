package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * Whether a product is delivered to a pincode: productVerificationStatus "1" if it is, with the server's message.
 */
public class ProductPincodeVerification {

    private String productVerificationStatus;
    private String message;

    public String getProductVerificationStatus() {
        return productVerificationStatus;
    }

    public String getMessage() {
        return message;
    }
}
