/*
 * Declares the Retrofit form posts for booking a class session and for listing a class's sessions.
 * ClassBookingBo builds it once from the shared client and enqueues each call with a
 * CancelClassCallback, which reads the BaseResponseDO.
 */
package com.zaldeto.arccustomerapp.viewModel.classes.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Both calls send the same two headers and the member's id as CustomerUserId. The other fields,
 * including times, travel as the caller's own strings, without checks.
 */
public interface ClassBookingInterface {
    /**
     * Books the member into a class session.
     */
    @FormUrlEncoded
    @POST("book-class-session/")
    Call<BaseResponseDO> bookClass(@Header("authorization") String auth,
                                   @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId,
                                   @Field("ClassId") String classId,
                                   @Field("TrainerId") String trainerId,
                                   @Field("StartTime") String startTime);

    /**
     * The sessions of a class.
     */
    @FormUrlEncoded
    @POST("class-session-list/")
    Call<BaseResponseDO> classList(@Header("authorization") String auth,
                                   @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId,
                                   @Field("BookingId") String bookingId,
                                   @Field("ClassId") String classId,
                                   @Field("CurrentTime") String currentTime);
}
