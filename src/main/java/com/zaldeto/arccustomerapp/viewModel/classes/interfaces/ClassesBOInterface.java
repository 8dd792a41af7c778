/*
 * Declares the Retrofit endpoints for listing classes, adding and cancelling attendance, and
 * cancelling a class. Each method sends its arguments as form fields in a POST to a path resolved
 * against the Retrofit base URL, and returns a Call<BaseResponseDO> that does nothing until the
 * caller executes or enqueues it. The caller supplies both the Authorization and Content-Type
 * header values on every call.
 */
package com.zaldeto.arccustomerapp.viewModel.classes.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ClassesBOInterface {

    @FormUrlEncoded
    @POST("class-listing/")
    Call<BaseResponseDO> classesList(@Header("Authorization") String auth_key,
                                     @Header("Content-Type") String content_type,
                                     @Field("CustomerUserId") String custID,
                                     @Field("RecordDate") String recordDate,
                                     @Field("EndDate") String endDate,
                                     @Field("TimeStamp") String timestamp,
                                     @Field("CategoryId") String categoryId);

    /**
     * attend-class and cancel-attend-class take the same customer, class, date and timestamp
     * fields, so the values sent to one can be reused to undo it with the other.
     */
    @FormUrlEncoded
    @POST("attend-class/")
    Call<BaseResponseDO> addAttendedClass(@Header("Authorization") String auth_key,
                                          @Header("Content-Type") String content_type,
                                          @Field("CustomerUserId") String custID,
                                          @Field("ClassId") String classID,
                                          @Field("ClassDate") String classDate,
                                          @Field("TimeStamp") String timestamp);

    @FormUrlEncoded
    @POST("cancel-attend-class/")
    Call<BaseResponseDO> cancelAttendedClass(@Header("Authorization") String auth_key,
                                             @Header("Content-Type") String content_type,
                                             @Field("CustomerUserId") String custID,
                                             @Field("ClassId") String classID,
                                             @Field("ClassDate") String classDate,
                                             @Field("TimeStamp") String timestamp);

    /**
     * Unlike the attendance endpoints, this one sends RecordDate and a SubscriptionId instead of
     * ClassDate.
     */
    @FormUrlEncoded
    @POST("cancel-class/")
    Call<BaseResponseDO> cancelClass(@Header("Authorization") String auth_key,
                                     @Header("Content-Type") String content_type,
                                     @Field("CustomerUserId") String custID,
                                     @Field("RecordDate") String recordDate,
                                     @Field("TimeStamp") String timestamp,
                                     @Field("ClassId") String classID,
                                     @Field("SubscriptionId") String subscriptionId);
}
