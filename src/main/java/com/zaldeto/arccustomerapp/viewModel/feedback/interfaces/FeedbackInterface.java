/*
 * Declares the Retrofit form POST that sends the feedback text and the customer user id as fields,
 * with the authorization and content-type headers supplied on each call.
 */
package com.zaldeto.arccustomerapp.viewModel.feedback.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FeedbackInterface {

    @FormUrlEncoded
    @POST("fitness-center-info/customer-feedback/")
    Call<BaseResponseDO> sendFeedback(
            @Header("authorization") String authorization,
            @Header("content-type") String contentType,
            @Field("Feedback") String Feedback,
            @Field("CustomerUserId") String CustomerUserId
    );

}
