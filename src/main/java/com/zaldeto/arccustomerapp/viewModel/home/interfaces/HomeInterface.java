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
}
