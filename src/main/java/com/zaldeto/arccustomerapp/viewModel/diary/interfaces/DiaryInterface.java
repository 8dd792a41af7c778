/*
 * Declares the diary endpoints as Retrofit form-encoded POSTs. Each takes the authorization and
 * content-type headers first, and its remaining parameters become form fields under the names in
 * their annotations. Each returns a Call<BaseResponseDO> that the caller enqueues, so nothing is
 * sent until then.
 */
package com.zaldeto.arccustomerapp.viewModel.diary.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Field names must match the server's. PageNo is sent as an int and the rest as strings, and
 * Retrofit leaves a null argument out of the form. The content-type value comes from the caller,
 * such as DiaryApiClient's form type.
 */
public interface DiaryInterface {
    /**
     * Removes the diary entry DiaryId names. Unlike the other calls it sends no CustomerUserId,
     * only the headers and that id. A DiaryDeleteCallback with code 2 turns its success into
     * onDiaryDeleted without reading the data.
     */
    @FormUrlEncoded
    @POST("delete-diary/")
    Call<BaseResponseDO> deleteDairy(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("DiaryId") String diaryId);

    /** The member's diary entries (diaryList: Diary items). */
    @FormUrlEncoded
    @POST("diary-list/")
    Call<BaseResponseDO> getDiaryList(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("PageNo") int pageNo);

    /** One diary entry (a Diary) with the club's notes on it. */
    @FormUrlEncoded
    @POST("diary-details/")
    Call<BaseResponseDO> getDiaryDetails(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("DiaryId") String diaryId);

    /** Adds a diary entry, or changes the one DiaryId names; the links are those of the uploaded picture, video or file. */
    @FormUrlEncoded
    @POST("add-diary/")
    Call<BaseResponseDO> addDiary(@Header("authorization") String auth,
                                  @Header("content-type") String contentType,
                                  @Field("CustomerUserId") String userId,
                                  @Field("DiaryId") String diaryId,
                                  @Field("ImageLink") String imageLink,
                                  @Field("VideoLink") String videoLink,
                                  @Field("PdfLink") String pdfLink,
                                  @Field("Name") String name,
                                  @Field("Description") String description,
                                  @Field("Date") String date,
                                  @Field("TimeStamp") String timeStamp,
                                  @Field("Time") String time,
                                  @Field("Type") String type,
                                  @Field("Mode") String mode,
                                  @Field("ClientId") String clientId,
                                  @Field("MemberId") String memberId,
                                  @Field("CategoryId") String categoryId,
                                  @Field("SubCategoryId") String subCategoryId,
                                  @Field("SourceType") String sourceType);
}
