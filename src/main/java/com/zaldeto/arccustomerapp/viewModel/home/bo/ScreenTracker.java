package com.zaldeto.arccustomerapp.viewModel.home.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.HomeInterface;

/**
 * The home screens' requests. The caller enqueues a call of homeApi with an ApiCallback for this
 * tracker, or calls one of the methods below; replies go to target or out on the event bus, errors
 * on the event bus under className.
 */
public final class ScreenTracker {
    /**
     * Built once when the class loads and shared by every tracker.
     */
    public static final HomeInterface homeApi = ApiClient.getClient().create(HomeInterface.class);
    /**
     * Held while a home page request is made; every tracker shares it.
     */
    public static final Object lock = new Object();
    /**
     * Read (and not used) where a personal training session is asked for.
     */
    public static ScreenTracker instance;
    /**
     * The context's class name, the name its error events carry.
     */
    public final String className;
    public OffersView target;

    public ScreenTracker(Context context) {
        super();
        this.className = context.getClass().getName();
    }

    public ScreenTracker(String className) {
        super();
        this.className = className;
    }

    /**
     * The signed-in member's home page for the day (yyyy-MM-dd) at the given time (epoch ms); the
     * HomePageDO goes out on the event bus.
     */
    public final void fetchHomePage(String date, String currentTime) {
        homeApi.getHomePage(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), date, currentTime)
                .enqueue(new ApiCallback(this, ApiCallback.HOME_PAGE));
    }

    /**
     * Records that the member joined a live session (courseId) at startTime (epoch ms).
     */
    public final void trackSession(String courseId, String startTime) {
        homeApi.trackSession(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), courseId, startTime)
                .enqueue(new ApiCallback(this, ApiCallback.TRACK_SESSION));
    }

    /**
     * Asks for a personal training session (sessionId) of the given type; the reply goes out on
     * the event bus as a BaseResponseDO, as a live session's does.
     */
    public final void requestSession(String sessionId, String type) {
        homeApi.requestSession(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), sessionId, type)
                .enqueue(new ApiCallback(this, ApiCallback.TRACK_SESSION));
    }

    /**
     * Saves the day's step count (date dd/MM/yyyy) for the member, with the challenge and task it
     * counts for.
     */
    public final void saveStepCount(String date, String currentTime, String steps, String challengeId, String taskId) {
        homeApi.saveStepCount(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), date, currentTime, steps, challengeId, taskId)
                .enqueue(new ApiCallback(this, ApiCallback.STEP_COUNT));
    }

    /** saveStepCount as the course build calls it, for the signed-in member, counting for no challenge. */
    public final void trackSteps(String date, String currentTime, String steps, String clientId, String memberId) {
        saveStepCount(date, currentTime, steps, "", "");
    }

    /**
     * The sponsored feed of the screen named screenName; the SponsoredFeedDO goes out on the
     * event bus.
     */
    public final void loadSponsoredFeed(String screenName) {
        homeApi.getSponsoredFeed(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), screenName)
                .enqueue(new ApiCallback(this, ApiCallback.SPONSORED_FEED));
    }

    /**
     * The member's message on a personal-training subscription (PTSubscriptionDetailsActivity, through
     * MultiCallbackAdapter's onResult); its endpoint comes with the personal training issue.
     */
    public final void sendRequest(String message, String tag) {
    }
}
