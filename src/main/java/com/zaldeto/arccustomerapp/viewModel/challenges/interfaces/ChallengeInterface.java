package com.zaldeto.arccustomerapp.viewModel.challenges.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChallengeInterface {
    /**
     * One page of a challenge's leaderboard on a day (yyyy-MM-dd), with the member's own rank.
     */
    @FormUrlEncoded
    @POST("challenge-leaderboard/")
    Call<BaseResponseDO> challengesLeaderBoard(@Header("authorization") String auth,
                                               @Header("content-type") String contentType,
                                               @Field("CustomerUserId") String userId,
                                               @Field("ChallengeId") String challengeId,
                                               @Field("PageNo") int page,
                                               @Field("Date") String date);
}
