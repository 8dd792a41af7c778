/*
 * Declares the two form-encoded POST calls of the sleep-tracker service, each returning a Call of
 * BaseResponseDO. sleepTracker sends a StartDate and EndDate pair, and logSleepHours sends a
 * RecordDate and a Minutes value. Both also pass the authorization and content-type headers, the
 * customer user id and a TimeStamp, all as plain strings, so the caller must format every value
 * beforehand.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SleepTrackerInterface {

  @FormUrlEncoded
  @POST("sleep-tracker/")
  Call<BaseResponseDO> sleepTracker(
      @Header("authorization") String bearerToken,
      @Header("content-type") String contentType,
      @Field("CustomerUserId") String customerUserId,
      @Field("StartDate") String startDate,
      @Field("EndDate") String endDate,
      @Field("TimeStamp") String timeStamp);

  @FormUrlEncoded
  @POST("log-sleep-hours/")
  Call<BaseResponseDO> logSleepHours(
      @Header("authorization") String bearerToken,
      @Header("content-type") String contentType,
      @Field("CustomerUserId") String customerUserId,
      @Field("RecordDate") String recordDate,
      @Field("Minutes") String minutes,
      @Field("TimeStamp") String timeStamp);
}
