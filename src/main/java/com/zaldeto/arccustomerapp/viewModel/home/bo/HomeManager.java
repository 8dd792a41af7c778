package com.zaldeto.arccustomerapp.viewModel.home.bo;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.HomeInterface;

/**
 * The home requests some listeners make under this name: the caller enqueues a call of api with a
 * HomeCallback for this manager; errors go out on the event bus under className.
 */
public final class HomeManager {
    public static final HomeInterface api = ApiClient.getClient().create(HomeInterface.class);
    public final String className;

    public HomeManager(String className) {
        this.className = className;
    }
}
