package com.zaldeto.arccustomerapp.viewModel.home.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HomeInterface {
    /**
     * The features check at the dashboard's start; its data is a FeaturesDO. deviceType is the
     * platform code ("4" from this app), deviceId the id the app made at its first start.
     */
    @FormUrlEncoded
    @POST("check-yd-features/")
    Call<BaseResponseDO> featuresCheck(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("DeviceType") String deviceType,
                                       @Field("DeviceId") String deviceId);

    /**
     * The member's home page (a HomePageDO) for the day (yyyy-MM-dd) at the given time (epoch ms).
     */
    @FormUrlEncoded
    @POST("customer-home-page/")
    Call<BaseResponseDO> getHomePage(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("Date") String date,
                                     @Field("CurrentTime") String currentTime);

    /**
     * The club's trainers who are live now (a list of LiveTrainerDO).
     */
    @FormUrlEncoded
    @POST("live-trainers/")
    Call<BaseResponseDO> getLiveTrainers(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId);

    /**
     * Tells the club the member needs service (count: how many times the alert was raised).
     */
    @FormUrlEncoded
    @POST("service-alert/")
    Call<BaseResponseDO> serviceAlert(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("Count") int count);

    /**
     * Records that the member joined a live session.
     */
    @FormUrlEncoded
    @POST("track-live-session/")
    Call<BaseResponseDO> trackSession(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("LiveSessionId") String sessionId,
                                      @Field("StartTime") String startTime);

    /**
     * Asks for a personal training session.
     */
    @FormUrlEncoded
    @POST("request-pt-session/")
    Call<BaseResponseDO> requestSession(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("SessionId") String sessionId,
                                        @Field("Type") String type);

    /**
     * Saves the day's step count (a LogSetepDO comes back).
     */
    @FormUrlEncoded
    @POST("save-step-count/")
    Call<BaseResponseDO> saveStepCount(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("Date") String date,
                                       @Field("CurrentTime") String currentTime,
                                       @Field("Steps") String steps,
                                       @Field("ChallengeId") String challengeId,
                                       @Field("TaskId") String taskId);

    /**
     * Logs a task of today's list as done (value: the task's value) on the date (dd/MM/yyyy).
     */
    @FormUrlEncoded
    @POST("log-manual-task/")
    Call<BaseResponseDO> logManualTask(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("TaskValue") String value,
                                       @Field("Date") String date,
                                       @Field("CurrentTime") String currentTime);

    /**
     * The sponsored feed (a SponsoredFeedDO) of the screen named screenName.
     */
    @FormUrlEncoded
    @POST("sponsored-feed/")
    Call<BaseResponseDO> getSponsoredFeed(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId,
                                          @Field("ScreenName") String screenName);

    /**
     * One page (from 1) of the club's offers for the member (an OfferProductListDO), those of the
     * campaign campaignId when one is named.
     */
    @FormUrlEncoded
    @POST("offer-product-list/")
    Call<BaseResponseDO> getProductOffers(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId,
                                          @Field("PageNo") int page,
                                          @Field("CampaignId") String campaignId);

    /**
     * One page (from 1) of the offers the member has redeemed (an OfferProductListDO).
     */
    @FormUrlEncoded
    @POST("customer-redeemed-offers/")
    Call<BaseResponseDO> getRedeemOffers(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("PageNo") int page,
                                         @Field("CampaignId") String campaignId);

    /**
     * The member's appointments (an AppointmentsListDO).
     */
    @FormUrlEncoded
    @POST("customer-appointments/")
    Call<BaseResponseDO> customerAppointments(@Header("authorization") String auth,
                                              @Header("content-type") String contentType,
                                              @Field("CustomerUserId") String userId);

    /**
     * The slots of a trainer ("" for every trainer) on a day (an AppointmentSlotsDO).
     */
    @FormUrlEncoded
    @POST("appointment-slots/")
    Call<BaseResponseDO> appointmentSlots(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId,
                                          @Field("TrainerId") String trainerId,
                                          @Field("RecordDate") String recordDate);

    /**
     * Books a trainer's slot on a day; the answer is the appointment made (an AppointmentsListDO's
     * Appointment with its resultType).
     */
    @FormUrlEncoded
    @POST("book-appointment-slot/")
    Call<BaseResponseDO> bookAppointmentSlot(@Header("authorization") String auth,
                                             @Header("content-type") String contentType,
                                             @Field("CustomerUserId") String userId,
                                             @Field("TrainerId") String trainerId,
                                             @Field("RecordDate") String recordDate,
                                             @Field("SlotId") String slotId,
                                             @Field("TimeStamp") String timestamp);

    /**
     * Reports a paid slot's payment (status "1" paid, "0" failed); the answer is an
     * AppointmentMakePaymentDO.
     */
    @FormUrlEncoded
    @POST("make-paid-appointment-slot/")
    Call<BaseResponseDO> makePaidAppointmentSlot(@Header("authorization") String auth,
                                                 @Header("content-type") String contentType,
                                                 @Field("CustomerUserId") String userId,
                                                 @Field("TrainerId") String trainerId,
                                                 @Field("RecordDate") String recordDate,
                                                 @Field("TimeStamp") String timestamp,
                                                 @Field("MembershipId") String membershipId,
                                                 @Field("SlotId") String slotId,
                                                 @Field("TransactionNo") String transactionNo,
                                                 @Field("TransactionId") String transactionId,
                                                 @Field("PaymentStatus") String paymentStatus,
                                                 @Field("TransactionStatus") String transactionStatus,
                                                 @Field("StartTime") String startTime,
                                                 @Field("EndTime") String endTime,
                                                 @Field("AppointmentId") String appointmentId);
}
