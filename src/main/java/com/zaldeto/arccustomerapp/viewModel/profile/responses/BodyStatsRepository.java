package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.profile.interfaces.ProfileInterface;

/**
 * Sends the profile and body-stats requests of one screen; for now what ProfileImageTarget and
 * TotalCheckInsActivity call. The profile issue adds the requests with the profile service.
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

    /**
     * The member's sessions of one type (e.g. TOTAL_CHECKINS) in the period label's range from
     * startDate to endDate (yyyy-MM-dd); the DetailedStatsDO goes out on the event bus.
     */
    public final void loadTypeStats(String type, String period, String startDate, String endDate) {
        apiService.getStatsLogs(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), type, period, startDate, endDate)
                .enqueue(new ProfileCallback(this, 26));
    }

    /**
     * The sessions of one body part in the range. The request comes with the body-part stats
     * screens of the profile issue; until then nothing is sent.
     */
    public final void loadBodyPartStats(String bodyPartId, String period, String startDate, String endDate) {
    }

    /**
     * The sessions of one workout category in the range. The request comes with the category
     * stats screens of the profile issue; until then nothing is sent.
     */
    public final void loadCategoryStats(String catId, String period, String startDate, String endDate) {
    }
}
