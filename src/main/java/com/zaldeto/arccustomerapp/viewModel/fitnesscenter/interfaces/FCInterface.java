/*
 * Declares the Retrofit endpoints of the fitness-centre features: club lists and info, membership
 * categories and plans, terms, check-in and check-out, trainers, offers, subscriptions and
 * payments, and personal training. Every method is a POST whose path is relative to the client's
 * base URL. Each takes the authorization and content-type values as headers and returns an
 * unstarted Call whose reply is a BaseResponseDO. Nothing is sent until the Call is executed or
 * enqueued, and each Call can run only once. Form-encoded methods send their @Field arguments as
 * the body, and a null argument leaves that field out of the form entirely.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at run time from these annotations. getFCMemberShipsCategory
 * and getFCMemberShips post to the same membership-categories/ path with different fields.
 * getFCOffer, getFCRules and getFCNotices are not form-encoded and carry no fields. Every value,
 * ids and flags included, is typed as String, so any formatting of numbers, booleans, dates or
 * times is the caller's job before the call is made.
 */
public interface FCInterface {
    /**
     * Sends only CustomerUserId, the same single field as getFitnessCenterInfo below; only the
     * path tells the two requests apart. A null userId leaves the form with no fields at all.
     */
    @FormUrlEncoded
    @POST("fitness-center-list/")
    Call<BaseResponseDO> getFCs(@Header("authorization") String auth,
                                @Header("content-type") String contentType,
                                @Field("CustomerUserId") String userId);

    /**
     * Posts just the member id and no club id. Which club the reply describes is therefore decided
     * entirely on the server's side from that id.
     */
    @FormUrlEncoded
    @POST("fitness-center-info/")
    Call<BaseResponseDO> getFitnessCenterInfo(@Header("authorization") String auth,
                                              @Header("content-type") String contentType,
                                              @Field("CustomerUserId") String userId);

    @POST("fitness-center-offer/")
    Call<BaseResponseDO> getFCOffer(@Header("authorization") String auth,
                                    @Header("content-type") String contentType);

    /**
     * Uses the same path as getFCMemberShips, but sends TrainerId and CategoryId where that one
     * sends BatchId and PeriodId. A null trainerId or categoryId drops that field from the form,
     * so the server sees it as absent rather than as an empty string.
     */
    @FormUrlEncoded
    @POST("membership-categories/")
    Call<BaseResponseDO> getFCMemberShipsCategory(@Header("authorization") String auth,
                                                  @Header("content-type") String contentType,
                                                  @Field("CustomerUserId") String userId,
                                                  @Field("TrainerId") String trainerId,
                                                  @Field("CategoryId") String categoryId);

    /**
     * Sends only BatchId and, unlike most calls here, no CustomerUserId. With a null batchId the
     * request body is an empty form.
     */
    @FormUrlEncoded
    @POST("batch-list/")
    Call<BaseResponseDO> getBatchList(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("BatchId") String batchId);

    /**
     * Asks for the terms tied to ClassName for this member. ClassName is a plain string field,
     * also sent by checkout and claimTrainerOffer, and is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("terms/")
    Call<BaseResponseDO> getTerms(@Header("authorization") String auth,
                                  @Header("content-type") String contentType,
                                  @Field("CustomerUserId") String userId,
                                  @Field("ClassName") String className);

    /**
     * IsAccepted is a String rather than a boolean, so the caller chooses its text form, and
     * Retrofit form-encodes it unchanged.
     */
    @FormUrlEncoded
    @POST("accept-terms/")
    Call<BaseResponseDO> acceptTerms(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("TermsId") String termsId,
                                     @Field("IsAccepted") String isAccepted);

    /**
     * The manual check-in sends every value, times and dates included, as a separate string field
     * in whatever format the caller built. Nothing is converted here. Both the FC and the ESB
     * time-and-date pairs are sent side by side, and any null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("customer-checkin/")
    Call<BaseResponseDO> checkin(@Header("authorization") String auth,
                                 @Header("content-type") String contentType,
                                 @Field("CustomerUserId") String userId,
                                 @Field("SessionTime") String sessionTime,
                                 @Field("FitnessCenterId") String fitnessCenterId,
                                 @Field("FCInTime") String fcInTime,
                                 @Field("FCInDate") String fcInDate,
                                 @Field("ESBTime") String esbTime,
                                 @Field("ESBDate") String esbDate,
                                 @Field("BenefitId") String benefitId,
                                 @Field("TrainerId") String trainerId);

    // The QR check-in (CheckinBO): the scanned code, or the batch chosen, and the challenge task it is for
    @FormUrlEncoded
    @POST("qr-checkin/")
    Call<BaseResponseDO> doCheckin(@Header("authorization") String auth,
                                   @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId,
                                   @Field("CheckInSource") String checkInSource,
                                   @Field("QRCode") String qrCode,
                                   @Field("CheckInTime") String checkInTime,
                                   @Field("CheckInDate") String checkInDate,
                                   @Field("BatchId") String batchId,
                                   @Field("ChallengeId") String challengeId,
                                   @Field("TaskId") String taskId);

    /**
     * IsAutoCheckIn is a string flag sent as given. Unlike checkin, this call carries a single
     * CheckInTime with no date field and no TrainerId.
     */
    @FormUrlEncoded
    @POST("customer-auto-checkin/")
    Call<BaseResponseDO> autoCheckin(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("IsAutoCheckIn") String isAutoCheckIn,
                                     @Field("FitnessCenterId") String fitnessCenterId,
                                     @Field("BenefitId") String benefitId,
                                     @Field("CheckInTime") String checkInTime);

    /**
     * The counterpart of checkin, with FCOutTime and FCOutDate in place of the in-times. ClassName
     * is sent along with them, and there is no BenefitId or TrainerId field.
     */
    @FormUrlEncoded
    @POST("customer-checkout/")
    Call<BaseResponseDO> checkout(@Header("authorization") String auth,
                                  @Header("content-type") String contentType,
                                  @Field("CustomerUserId") String userId,
                                  @Field("FitnessCenterId") String fitnessCenterId,
                                  @Field("ClassName") String className,
                                  @Field("FCOutTime") String fcOutTime,
                                  @Field("FCOutDate") String fcOutDate);

    /**
     * The club's trainers (a TrainerListDO): of the kind type ("Offline" or a category's data),
     * of the category filterValue and of the speciality trainerFilter, each when given.
     */
    @FormUrlEncoded
    @POST("trainer-list/")
    Call<BaseResponseDO> getAllTrainers(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("Type") String type,
                                        @Field("FilterValue") String filterValue,
                                        @Field("TrainerFilter") String trainerFilter);

    /**
     * The offer is named by the generic Id field together with ClassName, unlike claimFCOffer,
     * which uses OfferId. No TrainerId field exists on this call.
     */
    @FormUrlEncoded
    @POST("claim-trainer-offer/")
    Call<BaseResponseDO> claimTrainerOffer(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("ClassName") String className,
                                           @Field("Id") String id);

    /**
     * A member buys (or renews) a membership plan: the reply is an AddSubscriptionDO with the club's gateway.
     * A free class session sends ClassSessionType "FREE".
     */
    @FormUrlEncoded
    @POST("add-subscription/")
    Call<BaseResponseDO> addSubscription(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("MembershipId") String membershipId,
                                         @Field("PaymentMode") String paymentMode,
                                         @Field("TrainerId") String trainerId,
                                         @Field("CouponCode") String couponCode,
                                         @Field("BatchId") String batchId,
                                         @Field("ClassSessionType") String classSessionType,
                                         @Field("StartDate") String startDate,
                                         @Field("UserIdentifier") String userIdentifier,
                                         @Field("AppointmentId") String appointmentId,
                                         @Field("SlotId") String slotId,
                                         @Field("StartTime") String startTime,
                                         @Field("EndTime") String endTime,
                                         @Field("RecordDate") String recordDate,
                                         @Field("Note") String note,
                                         @Field("AddressId") String addressId);

    /**
     * The order summary of a plan (a SubscriptionSummaryDO), with the coupon applied if the server takes it; with a
     * SubscriptionId, that subscription's own summary and instalments.
     */
    @FormUrlEncoded
    @POST("order-summary/")
    Call<BaseResponseDO> orderSummary(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("MembershipId") String membershipId,
                                      @Field("TrainerId") String trainerId,
                                      @Field("CouponCode") String couponCode,
                                      @Field("SubscriptionId") String subscriptionId);

    /**
     * What a payment screen learnt from the gateway for a subscription (PaymentStatus "PI" paid, "FL" failed); the
     * reply is the PaymentStatusDO the server recorded.
     */
    @FormUrlEncoded
    @POST("subscription-payment-status/")
    Call<BaseResponseDO> sendPaymentStatus(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("SubscriptionId") String subscriptionId,
                                           @Field("TransactionNo") String transactionNo,
                                           @Field("TransactionId") String transactionId,
                                           @Field("PaymentStatus") String paymentStatus,
                                           @Field("TransactionStatus") String transactionStatus,
                                           @Field("BatchId") String batchId,
                                           @Field("StartDate") String startDate,
                                           @Field("UserIdentifier") String userIdentifier,
                                           @Field("SlotId") String slotId,
                                           @Field("StartTime") String startTime,
                                           @Field("EndTime") String endTime,
                                           @Field("RecordDate") String recordDate,
                                           @Field("AppointmentId") String appointmentId);

    /**
     * The plans of a membership category (SubscriptionDetailsDO items in objectsArray).
     */
    @FormUrlEncoded
    @POST("membership-plans/")
    Call<BaseResponseDO> getMembershipPlans(@Header("authorization") String auth,
                                            @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId,
                                            @Field("CategoryId") String categoryId,
                                            @Field("TrainerId") String trainerId,
                                            @Field("BatchId") String batchId);

    /**
     * One plan's details (a SubscriptionDetailsDO).
     */
    @FormUrlEncoded
    @POST("customer-subscription-detail/")
    Call<BaseResponseDO> getCustomerSubscriptionDetail(@Header("authorization") String auth,
                                                       @Header("content-type") String contentType,
                                                       @Field("CustomerUserId") String userId,
                                                       @Field("MembershipId") String membershipId);

    /**
     * The member's subscriptions (FCCustomerSubscriptionDO items in objectsArray).
     */
    @FormUrlEncoded
    @POST("customer-subscriptions/")
    Call<BaseResponseDO> getCustomerSubscriptions(@Header("authorization") String auth,
                                                  @Header("content-type") String contentType,
                                                  @Field("CustomerUserId") String userId);

    /**
     * Freezes a subscription for FreezeDays from FreezeStartDate.
     */
    @FormUrlEncoded
    @POST("freeze-subscription/")
    Call<BaseResponseDO> freezeSubscription(@Header("authorization") String auth,
                                            @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId,
                                            @Field("SubscriptionId") String subscriptionId,
                                            @Field("FreezeStartDate") String freezeStartDate,
                                            @Field("FreezeDays") String freezeDays,
                                            @Field("FitnessCenterId") String fitnessCenterId);

    /**
     * The club's membership categories again (the home tab asks for them after a failed request).
     */
    @FormUrlEncoded
    @POST("membership-categories/")
    Call<BaseResponseDO> getFCMemberShips(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId,
                                          @Field("BatchId") String batchId,
                                          @Field("PeriodId") String periodId);

    /**
     * The club's traffic now (an FCTrafficDO).
     */
    @FormUrlEncoded
    @POST("fc-traffic/")
    Call<BaseResponseDO> getTraffic(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String userId);

    /**
     * The club's rules (FCRulesDO items in objectsArray).
     */
    @POST("fitness-center-rules/")
    Call<BaseResponseDO> getFCRules(@Header("authorization") String auth,
                                    @Header("content-type") String contentType);

    /**
     * The club's notices (FCNoticesDO items in objectsArray).
     */
    @POST("fitness-center-notices/")
    Call<BaseResponseDO> getFCNotices(@Header("authorization") String auth,
                                      @Header("content-type") String contentType);

    /**
     * The club's client testimonials (FCClientDO items in objectsArray), those of one trainer when
     * trainerId is given.
     */
    @FormUrlEncoded
    @POST("client-testimonials/")
    Call<BaseResponseDO> getClientTestimonials(@Header("authorization") String auth,
                                               @Header("content-type") String contentType,
                                               @Field("CustomerUserId") String userId,
                                               @Field("TrainerId") String trainerId,
                                               @Field("AppSource") String appSource);

    /**
     * Claims the club's offer for the member (an FCClaimOfferDO).
     */
    @FormUrlEncoded
    @POST("claim-fitness-center-offer/")
    Call<BaseResponseDO> claimFCOffer(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("OfferId") String offerId);

    /**
     * The member's rating (1 to 5) of a trainer.
     */
    @FormUrlEncoded
    @POST("trainer-rating/")
    Call<BaseResponseDO> postTrainerRating(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("TrainerId") String trainerId,
                                           @Field("Rating") String rating,
                                           @Field("AppSource") String appSource);

    /**
     * A trainer's profile (a TrainerProfileDO).
     */
    @FormUrlEncoded
    @POST("trainer-profile/")
    Call<BaseResponseDO> getTrainerProfile(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("TrainerId") String trainerId);

    /**
     * The member's personal-training subscriptions (PTCustomerSubscriptions items in objectsArray).
     */
    @FormUrlEncoded
    @POST("pt-subscriptions/")
    Call<BaseResponseDO> getPTSubscriptions(@Header("authorization") String auth,
                                            @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId);

    /**
     * One personal-training subscription (a PTCustomerSubscriptions).
     */
    @FormUrlEncoded
    @POST("pt-subscription-details/")
    Call<BaseResponseDO> getPTSubscriptionDetails(@Header("authorization") String auth,
                                                  @Header("content-type") String contentType,
                                                  @Field("CustomerUserId") String userId,
                                                  @Field("SubscriptionId") String subscriptionId);

    /**
     * A personal-training subscription's sessions with its trainer (PTSessionDO items in objectsArray).
     */
    @FormUrlEncoded
    @POST("pt-subscription-sessions/")
    Call<BaseResponseDO> getPTSessions(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("SubscriptionId") String subscriptionId,
                                       @Field("TrainerId") String trainerId);
}
