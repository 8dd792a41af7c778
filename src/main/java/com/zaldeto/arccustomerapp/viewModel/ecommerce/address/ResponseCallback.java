package com.zaldeto.arccustomerapp.viewModel.ecommerce.address;

/**
 * The repository's callback under the name the customised meal screen gives it (see ApiCallback).
 */
public final class ResponseCallback extends ApiCallback {
    public ResponseCallback(EcommerceRepository presenter, int requestType) {
        super(presenter, requestType);
    }
}
