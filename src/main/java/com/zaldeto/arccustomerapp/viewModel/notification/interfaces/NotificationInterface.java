/*
 * Declares the Retrofit POST to device-token/ that sends the customer id and device token as form
 * fields, with both headers passed in by the caller.
 */
package com.zaldeto.arccustomerapp.viewModel.notification.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NotificationInterface {
   @FormUrlEncoded
   @POST("device-token/")
   Call<BaseResponseDO> sendTokenToServer(
       @Header("authorization") String authorization,
       @Header("content-type") String contentType,
       @Field("CustomerUserId") String customerUserId,
       @Field("DeviceToken") String deviceToken);
}
