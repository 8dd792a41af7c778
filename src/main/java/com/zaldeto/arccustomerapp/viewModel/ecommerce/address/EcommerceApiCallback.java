package com.zaldeto.arccustomerapp.viewModel.ecommerce.address;

/**
 * The repository's callback under the name the subscribe screen gives it (see ApiCallback).
 */
public final class EcommerceApiCallback extends ApiCallback {
    public EcommerceApiCallback(EcommerceRepository presenter, int requestType) {
        super(presenter, requestType);
    }
}
