package com.zaldeto.arccustomerapp.viewModel.diary.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DiaryInterface {
    @FormUrlEncoded
    @POST("delete-diary/")
    Call<BaseResponseDO> deleteDairy(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("DiaryId") String diaryId);
}
