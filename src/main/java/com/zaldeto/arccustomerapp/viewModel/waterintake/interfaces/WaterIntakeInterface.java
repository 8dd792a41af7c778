/*
 * Declares the two form-encoded POST calls of the water-intake service, each returning a Call of
 * BaseResponseDO. waterIntakeTracker sends a StartDate and EndDate pair. logWaterIntake sends
 * ConsumptionQty and RecordDate, plus ChallengeId and TaskId. Both also pass the authorization and
 * content-type headers, the customer user id and a TimeStamp, every value as a string the caller
 * formats.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WaterIntakeInterface {

  @FormUrlEncoded
  @POST("water-intake-tracker/")
  Call<BaseResponseDO> waterIntakeTracker(
          @Header("authorization") String bearerToken,
          @Header("content-type") String contentType,
          @Field("CustomerUserId") String customerUserId,
          @Field("StartDate") String startDate,
          @Field("EndDate") String endDate,
          @Field("TimeStamp") String timeStamp);

  @FormUrlEncoded
  @POST("log-water-intake/")
  Call<BaseResponseDO> logWaterIntake(
      @Header("authorization") String bearerToken,
      @Header("content-type") String contentType,
      @Field("CustomerUserId") String customerUserId,
      @Field("ConsumptionQty") String consumptionQty,
      @Field("RecordDate") String recordDate,
      @Field("TimeStamp") String timeStamp,
      @Field("ChallengeId") String challengeId,
      @Field("TaskId") String taskId);
}
