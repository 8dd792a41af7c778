package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.profile.interfaces.ProfileInterface;

/**
 * Sends the profile and body-stats requests of one screen; for now only what ProfileImageTarget
 * calls. The profile issue adds the requests with the profile service.
 */
public final class BodyStatsRepository {
    public static final ProfileInterface apiService = ApiClient.getClient().create(ProfileInterface.class);

    public final Context context;

    public BodyStatsRepository(Context context) {
        this.context = context;
    }

    /**
     * Uploads the member's new picture (Base64 JPEG). The request is added with the profile
     * service by the profile issue; until then nothing is sent.
     */
    public final void uploadProfileImage(String encodedImage) {
    }
}
