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

    /** One page (from 1) of the club's challenges (ChallengeListDO). */
    @FormUrlEncoded
    @POST("app_challenge/challenge-list/")
    Call<BaseResponseDO> challengeList(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("PageNo") int page);

    /** A challenge's details (ChallengeInfoDO). */
    @FormUrlEncoded
    @POST("app_challenge/challenge-details/")
    Call<BaseResponseDO> challengeDetails(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("ChallengeId") String challengeId);

    /** One page of a challenge's board (ChallengeBoardListDO): every member's posts, or with itSelf "1" the member's own. */
    @FormUrlEncoded
    @POST("app_challenge/challenge-board/")
    Call<BaseResponseDO> challengeBoard(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("ChallengeId") String challengeId,
                                       @Field("ItSelf") String itSelf,
                                       @Field("PageNo") int page);

    /** Claps for a post of a challenge's board. */
    @FormUrlEncoded
    @POST("app_challenge/add-clap/")
    Call<BaseResponseDO> addClap(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("PostId") String postId);

    /** Deletes the member's own post from a challenge's board. */
    @FormUrlEncoded
    @POST("app_challenge/delete-challenge-post/")
    Call<BaseResponseDO> deleteChallengePost(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("PostId") String postId);

    /** A challenge task's participants, with the points the member gave each (ChallengeTaskParticipantsListDO). */
    @FormUrlEncoded
    @POST("app_challenge/challenge-participants-list/")
    Call<BaseResponseDO> participantsList(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("ChallengeId") String challengeId,
                                       @Field("TaskId") String taskId);

    /** Gives a participant of a challenge task the member's peer points. */
    @FormUrlEncoded
    @POST("app_challenge/give-peer-points/")
    Call<BaseResponseDO> givePeerPoints(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("ChallengeId") String challengeId,
                                       @Field("TaskId") String taskId,
                                       @Field("ParticipantId") String participantId);

    /** A challenge's tasks (ChallengeTaskListDO), each marked when the member has tracked it today. */
    @FormUrlEncoded
    @POST("app_challenge/challenge-task-list/")
    Call<BaseResponseDO> challengeTaskList(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("ChallengeId") String challengeId);

    /** Tracks a challenge task as done today; its points count on the challenge's leaderboard. */
    @FormUrlEncoded
    @POST("app_challenge/track-task/")
    Call<BaseResponseDO> trackTask(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("ChallengeId") String challengeId,
                                       @Field("TaskId") String taskId);

    /**
     * A board post's comments, as action says: "showComment" a page of them (ChallengePostCommentDO),
     * "addMainComment" or "replyMainComment" (to commentId) a comment added (AddChallengePostCommentDO),
     * "deleteMainComment", "deleteSubComment", "reportMainComment" or "reportSubComment" commentId's.
     */
    @FormUrlEncoded
    @POST("app_challenge/post-comment/")
    Call<BaseResponseDO> postComment(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("ChallengeId") String challengeId,
                                       @Field("PostId") String postId,
                                       @Field("Action") String action,
                                       @Field("CommentText") String commentText,
                                       @Field("CommentId") String commentId,
                                       @Field("PageNo") int page);
}
