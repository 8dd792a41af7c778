package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FCInterface {
    @FormUrlEncoded
    @POST("fitness-center-list/")
    Call<BaseResponseDO> getFCs(@Header("authorization") String auth,
                                @Header("content-type") String contentType,
                                @Field("CustomerUserId") String userId);

    @FormUrlEncoded
    @POST("fitness-center-info/")
    Call<BaseResponseDO> getFitnessCenterInfo(@Header("authorization") String auth,
                                              @Header("content-type") String contentType,
                                              @Field("CustomerUserId") String userId);

    @POST("fitness-center-offer/")
    Call<BaseResponseDO> getFCOffer(@Header("authorization") String auth,
                                    @Header("content-type") String contentType);

    @FormUrlEncoded
    @POST("membership-categories/")
    Call<BaseResponseDO> getFCMemberShipsCategory(@Header("authorization") String auth,
                                                  @Header("content-type") String contentType,
                                                  @Field("CustomerUserId") String userId,
                                                  @Field("BatchId") String batchId,
                                                  @Field("PeriodId") String periodId);

    @FormUrlEncoded
    @POST("batch-list/")
    Call<BaseResponseDO> getBatchList(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("BatchId") String batchId);

    @FormUrlEncoded
    @POST("terms/")
    Call<BaseResponseDO> getTerms(@Header("authorization") String auth,
                                  @Header("content-type") String contentType,
                                  @Field("CustomerUserId") String userId,
                                  @Field("ClassName") String className);

    @FormUrlEncoded
    @POST("accept-terms/")
    Call<BaseResponseDO> acceptTerms(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("TermsId") String termsId,
                                     @Field("IsAccepted") String isAccepted);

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

    @FormUrlEncoded
    @POST("customer-auto-checkin/")
    Call<BaseResponseDO> autoCheckin(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("IsAutoCheckIn") String isAutoCheckIn,
                                     @Field("FitnessCenterId") String fitnessCenterId,
                                     @Field("BenefitId") String benefitId,
                                     @Field("CheckInTime") String checkInTime);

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

    @FormUrlEncoded
    @POST("claim-trainer-offer/")
    Call<BaseResponseDO> claimTrainerOffer(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("ClassName") String className,
                                           @Field("Id") String id);

    @FormUrlEncoded
    @POST("add-subscription/")
    Call<BaseResponseDO> addSubscription(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("ClassName") String className,
                                         @Field("PaymentMode") String paymentMode,
                                         @Field("SubscriptionType") String subscriptionType,
                                         @Field("MembershipId") String membershipId,
                                         @Field("PeriodId") String periodId,
                                         @Field("Amount") String amount,
                                         @Field("PaidAmount") String paidAmount,
                                         @Field("BatchId") String batchId,
                                         @Field("TransactionId") String transactionId,
                                         @Field("PaymentStatus") String paymentStatus,
                                         @Field("StartDate") String startDate,
                                         @Field("CouponId") String couponId,
                                         @Field("UserIdentifier") String userIdentifier,
                                         @Field("TrainerId") String trainerId,
                                         @Field("AddressId") String addressId);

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
}
