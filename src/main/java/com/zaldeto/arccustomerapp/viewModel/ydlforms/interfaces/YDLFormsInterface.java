package com.zaldeto.arccustomerapp.viewModel.ydlforms.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface YDLFormsInterface {

    /**
     * The club's referral needs (a ReferralNeedsDO).
     */
    @FormUrlEncoded
    @POST("referral-need-list/")
    Call<BaseResponseDO> referralNeedList(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId);

    /**
     * The member refers a friend to the club: the friend's mobile number, name, relation to the
     * member, what the friend needs (a referral need's id) and address.
     */
    @FormUrlEncoded
    @POST("give-referral/")
    Call<BaseResponseDO> submitReferralForm(@Header("authorization") String auth,
                                            @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId,
                                            @Field("ReferralMobile") String mobile,
                                            @Field("ReferralName") String name,
                                            @Field("ReferralRelation") String relation,
                                            @Field("ReferralNeedId") String needId,
                                            @Field("ReferralAddress") String address);

    /**
     * The club's session feedback form (a SessionFeedbackFormDO).
     */
    @FormUrlEncoded
    @POST("session-feedback-form/")
    Call<BaseResponseDO> getSessionFeedbackForm(@Header("authorization") String auth,
                                                @Header("content-type") String contentType,
                                                @Field("CustomerUserId") String userId);

    /**
     * The member's answers to the session feedback form for one check-in and trainer (Answers: a
     * SessionFeedbackAnswerBaseDO as JSON).
     */
    @FormUrlEncoded
    @POST("submit-session-feedback/")
    Call<BaseResponseDO> submitSessionFeedback(@Header("authorization") String auth,
                                               @Header("content-type") String contentType,
                                               @Field("CustomerUserId") String userId,
                                               @Field("CheckInId") String checkInId,
                                               @Field("TrainerUserId") String trainerUserId,
                                               @Field("Answers") String answers);

    /**
     * The club's custom client form of this id (the club's first for ""), with the member's saved
     * answers (a FormBaseDO).
     */
    @FormUrlEncoded
    @POST("custom-client-form/")
    Call<BaseResponseDO> getCustomForm(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("FormId") String formId);

    /**
     * The member's answers to a custom client form (Answers: a SessionFeedbackAnswerBaseDO as JSON),
     * with the challenge and task it was asked for, if any.
     */
    @FormUrlEncoded
    @POST("submit-custom-client-form/")
    Call<BaseResponseDO> submitCustomForm(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId,
                                          @Field("FormId") String formId,
                                          @Field("Answers") String answers,
                                          @Field("ChallengeId") String challengeId,
                                          @Field("TaskId") String taskId);
}
