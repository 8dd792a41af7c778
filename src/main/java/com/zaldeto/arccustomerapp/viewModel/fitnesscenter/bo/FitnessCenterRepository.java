/*
 * Sends fitness-center requests through an FCInterface service built once from ApiClient. Where a
 * user id is needed, each instance method reads it with androidx.activity.b.n under "USER_ID".
 * Each one passes AppConstants.apiKey and the form content type as the first two arguments, then
 * hands this repository, a different integer per method and the unsent Call to j0.t.
 * fetchFitnessCenterInfo instead enqueues its call directly with an FCInfoCallback. Both
 * constructors overwrite the static context that FCInfoCallback, TrainerProfileCallback and
 * refreshData read, so those use the context of the most recently constructed repository.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import android.content.Context;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.interfaces.FCInterface;

public final class FitnessCenterRepository {
    public static final FCInterface api = ApiClient.getClient().create(FCInterface.class);
    // The same service, under the name some screens use
    public static final FCInterface apiService = api;
    /**
     * Public and static, so one value is shared by every instance and by the callbacks; each
     * constructor replaces it.
     */
    public static Context context;
    public FitnessCenterListener listener;
    // Where FitnessCenterCallback sends memberships, batch lists and errors
    public FitnessCenterListener callback;
    /**
     * Holds either the context's class name or the caller's string; methods that take their own
     * className parameter send that parameter, not this field.
     */
    public final String className;

    public FitnessCenterRepository(
            Context context
    ) {
        super();
        FitnessCenterRepository.context=context;
        // With a null context the static field has already been set to null before getClass()
        // throws here.
        this.className = context.getClass().getName();
    }
   public FitnessCenterRepository(
            Context context, String className
    ) {
        super();
        FitnessCenterRepository.context=context;
        this.className = className;
    }
    public final void getFCMembershipCategories(
            String trainerId,
            String categoryId
    ) {
        // The second argument here is "0", while fetchFitnessCenterInfo passes "" for the same
        // key.
        String userId = androidx.activity.b.n("USER_ID", "0");
        String baseUrl = AppConstants.apiKey;
        j0.t(this, 3, api.getFCMemberShipsCategory(baseUrl, "application/x-www-form-urlencoded", userId, trainerId, categoryId));
    }

    /**
     * Static, so it needs no instance, but FCInfoCallback still reads the static context, so a
     * repository must have been constructed earlier.
     */
    public static void fetchFitnessCenterInfo() {
        String userId = androidx.activity.b.n("USER_ID", "");
        String baseUrl = AppConstants.apiKey;
        api.getFitnessCenterInfo(baseUrl, "application/x-www-form-urlencoded", userId).enqueue(new FCInfoCallback());
    }

    public final void getBatchList(
            String batchId
    ) {
        String baseUrl = AppConstants.apiKey;
        // No user id is read; only the batch id is sent besides the key and content type.
        j0.t(this, 19, api.getBatchList(baseUrl, "application/x-www-form-urlencoded", batchId));
    }

    public final void getTerms(
            String className
    ) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        String baseUrl = AppConstants.apiKey;
        j0.t(this, 17, api.getTerms(baseUrl, "application/x-www-form-urlencoded", userId, className));
    }

    public final void acceptTerms(
            String termsId
    ) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        j0.t(this, 18, api.acceptTerms(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, termsId, "1"));
    }


    public final void checkin(
            String sessionTime,
            String fcInTime,
            String fcInDate,
            String esbTime,
            String esbDate,
            String benefitId,
            String trainerId
    ) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        // AppConstants.apiKey appears twice in this argument list, as in autoCheckin and checkout;
        // the order must match FCInterface.checkin by position.
        j0.t(this, 6, api.checkin(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, sessionTime, AppConstants.apiKey, fcInTime, fcInDate, esbTime, esbDate, benefitId, trainerId));
    }

    public final void autoCheckin(
            String benefitId,
            String checkinTime
    ) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        j0.t(this, 7, api.autoCheckin(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, "1", AppConstants.apiKey, benefitId, checkinTime));
    }

    public final void checkout(
            String className,
            String fcOutTime,
            String fcOutDate
    ) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        j0.t(this, 8, api.checkout(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, AppConstants.apiKey, className, fcOutTime, fcOutDate));
    }

    /**
     * Fetches the club's offer again for the most recently created repository's screen.
     */
    public static void refreshData() {
        // Constructing from the static context writes that field back with itself; if no
        // repository was built before, context is null and getClass() throws.
        new FitnessCenterRepository(context).getFCOffer();
    }

    public final void getFCOffer() {
        String baseUrl = AppConstants.apiKey;
        // Sends neither a user id nor any caller value, only the key and content type.
        j0.t(this, 15, api.getFCOffer(baseUrl, "application/x-www-form-urlencoded"));
    }

    public final void getAllTrainers(
            String className,
            String id,
            String trainerFilter
    ) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        j0.t(this, 13, api.getAllTrainers(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, className, id, trainerFilter));
    }

    public final void claimTrainerOffer(
            String className,
            String id
    ) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        j0.t(this, 12, api.claimTrainerOffer(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, className, id));
    }

    /**
     * Buys (or renews) a plan; the AddSubscriptionDO goes out on the event bus.
     */
    public final void addSubscription(
            String membershipId,
            String trainerId,
            String couponCode,
            String batchId,
            String classSessionType,
            String startDate,
            String userIdentifier,
            String appointmentId,
            String slotId,
            String startTime,
            String endTime,
            String recordDate,
            String note,
            String addressId
    ) {
        // Every parameter is a String passed by position, so swapping two, such as startTime and
        // endTime, still compiles but sends each in the other's place; "OL" sits between
        // membershipId and trainerId.
        String userId = androidx.activity.b.n("USER_ID", "0");
        // Every purchase from the app is an online one ("OL")
        j0.t(this, 25, api.addSubscription(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, membershipId, "OL", trainerId, couponCode, batchId, classSessionType, startDate, userIdentifier, appointmentId, slotId, startTime, endTime, recordDate, note, addressId));
    }

    public final void getMembershipPlans(String categoryId, String trainerId, String batchId) {
        String userId = androidx.activity.b.n("USER_ID", "0");
        j0.t(this, 28, api.getMembershipPlans(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, categoryId, trainerId, batchId));
    }

    public final void getCustomerSubscriptions() {
        String userId = androidx.activity.b.n("USER_ID", "0");
        j0.t(this, 29, api.getCustomerSubscriptions(AppConstants.apiKey, "application/x-www-form-urlencoded", userId));
    }
}
