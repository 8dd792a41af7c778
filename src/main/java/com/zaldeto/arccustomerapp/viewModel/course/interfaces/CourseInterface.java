package com.zaldeto.arccustomerapp.viewModel.course.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CourseInterface {
    /**
     * The club's courses (isWorkshop "0") or workshops ("1"), of one category when categoryId is not
     * empty, with the categories (a CourseListDO).
     */
    @FormUrlEncoded
    @POST("course-list/")
    Call<BaseResponseDO> courseList(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String userId,
                                    @Field("CategoryId") String categoryId,
                                    @Field("IsWorkshop") String isWorkshop);

    /**
     * One course as the member sees it (a CourseDetailsDO).
     */
    @FormUrlEncoded
    @POST("course-details/")
    Call<BaseResponseDO> courseDetails(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("CourseId") String courseId,
                                       @Field("CampaignId") String campaignId);

    /**
     * Enrols the member in a free course, or starts the payment of a paid one (a BuyCourseDO).
     */
    @FormUrlEncoded
    @POST("buy-course/")
    Call<BaseResponseDO> buyCourse(@Header("authorization") String auth,
                                   @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId,
                                   @Field("CourseId") String courseId);

    /**
     * What the payment screen learnt from the gateway for a paid course's transaction (PaymentStatus "1" paid, "0"
     * not); the reply is the PaymentStatusDO recorded, and a paid course enrols the member.
     */
    @FormUrlEncoded
    @POST("course-payment-status/")
    Call<BaseResponseDO> sendPaymentStatus(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("CourseId") String courseId,
                                           @Field("TransactionId") String transactionId,
                                           @Field("PaymentStatus") String paymentStatus,
                                           @Field("TransactionStatus") String transactionStatus);

    /**
     * The lessons of a course the member is enrolled in (a CourseLessionsDO).
     */
    @FormUrlEncoded
    @POST("course-lessions/")
    Call<BaseResponseDO> courseLessions(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("CourseId") String courseId,
                                        @Field("CampaignId") String campaignId);

    /**
     * The questions of the course's exam (a CourseExamQuestionsListDO).
     */
    @FormUrlEncoded
    @POST("exam-questions-list/")
    Call<BaseResponseDO> examQuestionsList(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("CourseId") String courseId);

    /**
     * Submits the member's answers, a JSON object of choice ids by question id, and gives the result
     * (a CustomerExamResultDO).
     */
    @FormUrlEncoded
    @POST("customer-exam-result/")
    Call<BaseResponseDO> customerExamResult(@Header("authorization") String auth,
                                            @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId,
                                            @Field("CourseId") String courseId,
                                            @Field("ExamId") String examId,
                                            @Field("Answers") String answers);

    /**
     * One page (from 1) of the member's exam results, of the course courseName when it is not empty
     * (a CourseResultsListDO).
     */
    @FormUrlEncoded
    @POST("customer-exam-results/")
    Call<BaseResponseDO> courseResults(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("CourseName") String courseName,
                                       @Field("PageNo") int page);

    /**
     * The club's live programs (a ProgramListDO).
     */
    @FormUrlEncoded
    @POST("program-list/")
    Call<BaseResponseDO> programList(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId);
}
