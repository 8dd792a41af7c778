package com.zaldeto.arccustomerapp.network.api;

import android.os.Handler;
import android.os.Looper;

import com.zaldeto.arccustomerapp.application.AppApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the app's server. The base URL is AppApplication.apiBaseUrl unless the
 * system property "gsfitness.api.base.url" names another server (the backend replacement).
 */
public final class ApiClient {

    public static final String BASE_URL_PROPERTY = "gsfitness.api.base.url";
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null)
            retrofit = getClientForBaseUrl(getBaseUrl());
        return retrofit;
    }

    public static Retrofit getRetrofit() {
        return getClient();
    }

    public static Retrofit getClientForBaseUrl(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // replies reach the callbacks on the main thread, as Retrofit does on a device
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    public static String getBaseUrl() {
        String override = System.getProperty(BASE_URL_PROPERTY, "");
        return override.isEmpty() ? AppApplication.apiBaseUrl : override;
    }
}
