package com.zaldeto.arccustomerapp.viewModel.profile.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProfileInterface {
    /**
     * The member joins a batch of the club.
     */
    @FormUrlEncoded
    @POST("customer-join-batch/")
    Call<BaseResponseDO> customerJoinBatch(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("BatchId") String batchId);

    /**
     * The member leaves a batch.
     */
    @FormUrlEncoded
    @POST("customer-delete-batch/")
    Call<BaseResponseDO> customerDeleteBatch(@Header("authorization") String auth,
                                             @Header("content-type") String contentType,
                                             @Field("CustomerUserId") String userId,
                                             @Field("BatchId") String batchId);

    /**
     * One page of the member's notifications.
     */
    @FormUrlEncoded
    @POST("customer-notifications/")
    Call<BaseResponseDO> getNotifications(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId,
                                          @Field("PageNo") int page);

    /**
     * The member's sessions of one kind (Type, e.g. TOTAL_CHECKINS) between StartDate and EndDate
     * (yyyy-MM-dd), newest first, as a DetailedStatsDO.
     */
    @FormUrlEncoded
    @POST("customer-stats-logs/")
    Call<BaseResponseDO> getStatsLogs(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("Type") String type,
                                      @Field("Period") String period,
                                      @Field("StartDate") String startDate,
                                      @Field("EndDate") String endDate);
}
