package com.zaldeto.arccustomerapp.viewModel.ecommerce.address;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The repository's callback under the name the order calendar gives it: each answer goes to AddressCallback with
 * the same request type.
 */
public final class ApiCallback implements Callback {
    public final AddressCallback callback;

    public ApiCallback(EcommerceRepository presenter, int requestType) {
        callback = new AddressCallback(presenter, requestType);
    }

    @Override
    public void onResponse(Call call, Response response) {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callback.onFailure(call, t);
    }
}
