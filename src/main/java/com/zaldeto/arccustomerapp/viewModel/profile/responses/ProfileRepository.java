package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.profile.interfaces.ProfileInterface;

/**
 * The profile requests of one screen: the caller enqueues a call of apiService with a
 * ProfileApiCallback for this repository; errors go out under the context's class name.
 */
public final class ProfileRepository {
    public static final ProfileInterface apiService = ApiClient.getClient().create(ProfileInterface.class);
    public final Context context;
    public final String className;

    public ProfileRepository(Context context) {
        this.context = context;
        this.className = context.getClass().getName();
    }
}
