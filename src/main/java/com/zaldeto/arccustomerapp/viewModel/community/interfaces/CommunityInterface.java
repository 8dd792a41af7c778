/*
 * Declares the community endpoints as Retrofit calls: posts, comments, likes, followers, friend
 * requests, notifications, profiles and blocking. All of them but the video upload are
 * form-encoded posts, whose named fields map one to one to parameters. Each call returns a Call of
 * BaseResponseDO, so nothing is sent until the caller enqueues or executes it. The caller supplies
 * the authorization header on every call, and the content-type header on the form posts.
 */
package com.zaldeto.arccustomerapp.viewModel.community.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The community endpoints that CommunityRepository calls, one method per call.
 */
public interface CommunityInterface {
    /**
     * PostUrl and Extension go as plain form strings, so no media bytes are uploaded here. The
     * text, PostId, CampaignId, CategoryId and a TimeStamp built by the caller travel with them.
     */
    @FormUrlEncoded
    @POST("add-edit-post/")
    Call<BaseResponseDO> addEditPost(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("PostUrl") String postUrl,
                                     @Field("Extension") String extension,
                                     @Field("PostText") String postText,
                                     @Field("PostId") String postId,
                                     @Field("CampaignId") String campaignId,
                                     @Field("CategoryId") String categoryId,
                                     @Field("TimeStamp") String timeStamp);

    /**
     * Sends the member's text on PostId, with a CommentId and a TimeStamp built by the caller.
     * Callers pass the arguments in this order, with the text before CommentId.
     */
    @FormUrlEncoded
    @POST("add-comment/")
    Call<BaseResponseDO> addComment(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String userId,
                                    @Field("PostId") String postId,
                                    @Field("CommentText") String commentText,
                                    @Field("CommentId") String commentId,
                                    @Field("TimeStamp") String timeStamp);

    /**
     * Carries only the post id and no CustomerUserId, so the request names nothing but the post.
     */
    @FormUrlEncoded
    @POST("delete-post/")
    Call<BaseResponseDO> deletePost(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("PostId") String postId);

    /**
     * Takes only the member's id besides the headers. It sends no paging field, unlike the list
     * calls below.
     */
    @FormUrlEncoded
    @POST("community-category-list/")
    Call<BaseResponseDO> communityCategoryList(@Header("authorization") String auth,
                                               @Header("content-type") String contentType,
                                               @Field("CustomerUserId") String userId);

    /**
     * Pages a post's comments. In this parameter list PageNo comes before CustomerUserId, and
     * callers must follow that order even though the form keys are named.
     */
    @FormUrlEncoded
    @POST("post-comment-list/")
    Call<BaseResponseDO> postCommentList(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("PostId") String postId,
                                         @Field("PageNo") int page,
                                         @Field("CustomerUserId") String userId);

    /**
     * Two ids go separately, the member's (CustomerUserId) and the profile's (ProfileUserId), so a
     * member can list another member's followers. PageNo and SearchText page and filter the
     * result.
     */
    @FormUrlEncoded
    @POST("followers-client/")
    Call<BaseResponseDO> followersClient(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("ProfileUserId") String profileId,
                                         @Field("PageNo") int page,
                                         @Field("SearchText") String searchText);

    /**
     * Takes the same fields in the same order as followersClient, so callers switch between the
     * two lists by method alone.
     */
    @FormUrlEncoded
    @POST("following-client/")
    Call<BaseResponseDO> followingClient(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("ProfileUserId") String profileId,
                                         @Field("PageNo") int page,
                                         @Field("SearchText") String searchText);

    // The gym friends to find: the club's members matching searchText (type "0": all of them)
    @FormUrlEncoded
    @POST("friend-list/")
    Call<BaseResponseDO> friendList(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String userId,
                                    @Field("PageNo") int page,
                                    @Field("SearchText") String searchText,
                                    @Field("Type") String type);

    /**
     * Gets a page of the home feed for a category. Here too PageNo comes before CustomerUserId in
     * the parameter list.
     */
    @FormUrlEncoded
    @POST("home-post-list/")
    Call<BaseResponseDO> homePostList(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("PageNo") int page,
                                      @Field("CustomerUserId") String userId,
                                      @Field("CategoryId") String categoryId);

    /**
     * Sends only the member's id, with no page or search field, like the category list.
     */
    @FormUrlEncoded
    @POST("community-notification-count/")
    Call<BaseResponseDO> communityNotificationCount(@Header("authorization") String auth,
                                                    @Header("content-type") String contentType,
                                                    @Field("CustomerUserId") String userId);

    /**
     * Pages results for one PostId, filtered by SearchText, using the same page-and-search pair as
     * the follower lists. Sending a like goes through likePost instead.
     */
    @FormUrlEncoded
    @POST("post-like-client/")
    Call<BaseResponseDO> postLikeClient(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("PostId") String postId,
                                        @Field("PageNo") int page,
                                        @Field("SearchText") String searchText);

    /**
     * Uses the most fields of the post queries: CategoryId, PageNo, ProfileUserId, CustomerUserId
     * and SearchText. Their parameter order differs from both homePostList and userProfile.
     */
    @FormUrlEncoded
    @POST("show-post-list/")
    Call<BaseResponseDO> showPostList(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CategoryId") String categoryId,
                                      @Field("PageNo") int page,
                                      @Field("ProfileUserId") String profileId,
                                      @Field("CustomerUserId") String userId,
                                      @Field("SearchText") String searchText);

    /**
     * PageNo is a String here, unlike the int pages elsewhere. Retrofit writes either one as text
     * in the form, but callers must pass a string.
     */
    @FormUrlEncoded
    @POST("user-profile/")
    Call<BaseResponseDO> userProfile(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("ProfileUserId") String profileId,
                                     @Field("CustomerUserId") String userId,
                                     @Field("PageNo") String page,
                                     @Field("CampaignId") String campaignId,
                                     @Field("SearchText") String searchText);

    // The answer to a follow request from friendId: accepted (1) or declined (0)
    @FormUrlEncoded
    @POST("received-request/")
    Call<BaseResponseDO> receivedRequest(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("FriendId") String friendId,
                                         @Field("IsAccepted") int isAccepted);

    /**
     * Pages the member's requests by CustomerUserId, filtered by SearchText. Answering a request
     * goes through receivedRequest.
     */
    @FormUrlEncoded
    @POST("requests-client/")
    Call<BaseResponseDO> requestsClient(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("PageNo") int page,
                                        @Field("SearchText") String searchText);

    /**
     * IsLiked goes as a string, unlike receivedRequest's int IsAccepted. PostId comes before
     * CustomerUserId here, and TimeStamp is built by the caller.
     */
    @FormUrlEncoded
    @POST("like-post/")
    Call<BaseResponseDO> likePost(@Header("authorization") String auth,
                                  @Header("content-type") String contentType,
                                  @Field("PostId") String postId,
                                  @Field("CustomerUserId") String userId,
                                  @Field("IsLiked") String isLiked,
                                  @Field("TimeStamp") String timeStamp);

    /**
     * Takes PostId and then CustomerUserId, the reverse of reportPostComment, which takes the
     * member first and the item second.
     */
    @FormUrlEncoded
    @POST("report-post/")
    Call<BaseResponseDO> reportPost(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("PostId") String postId,
                                    @Field("CustomerUserId") String userId);

    /**
     * Pairs CustomerUserId with FriendId, the same two fields as unfriendRequest and as
     * receivedRequest without IsAccepted.
     */
    @FormUrlEncoded
    @POST("send-request/")
    Call<BaseResponseDO> sendRequest(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("FriendId") String friendId);

    /**
     * Takes the same two fields as sendRequest, so only the path tells the server which action is
     * meant.
     */
    @FormUrlEncoded
    @POST("unfriend-request/")
    Call<BaseResponseDO> unfriendRequest(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("FriendId") String friendId);

    // The video post goes as multipart: its text fields as parts keyed by field name, the video as a file part.
    @Multipart
    @POST("add-post-video/")
    Call<BaseResponseDO> addPostVideoWithPartData(@Header("authorization") String auth,
                                                  @PartMap Map<String, RequestBody> parts,
                                                  @Part MultipartBody.Part video);

    /**
     * A page of the club's members (a GymClientListDO), filtered by searchText; type "1" lists the
     * gold members.
     */
    @FormUrlEncoded
    @POST("gym-client-list/")
    Call<BaseResponseDO> gymClientList(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId,
                                       @Field("PageNo") int page,
                                       @Field("SearchText") String searchText,
                                       @Field("Type") String type);

    /**
     * Pages the notifications by member and PageNo only, with no SearchText, unlike most list
     * calls here.
     */
    @FormUrlEncoded
    @POST("community-notification/")
    Call<BaseResponseDO> communityNotification(@Header("authorization") String auth,
                                               @Header("content-type") String contentType,
                                               @Field("CustomerUserId") String userId,
                                               @Field("PageNo") int page);

    /**
     * Like deletePost, sends only an id, here CommentId, with no member id.
     */
    @FormUrlEncoded
    @POST("delete-post-comment/")
    Call<BaseResponseDO> deletePostComment(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CommentId") String commentId);

    /**
     * Unlike deletePostComment, reporting a comment sends the member's id along with CommentId.
     */
    @FormUrlEncoded
    @POST("report-post-comment/")
    Call<BaseResponseDO> reportPostComment(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("CommentId") String commentId);

    // Hides every post of blockUserId from the member
    @FormUrlEncoded
    @POST("block-user/")
    Call<BaseResponseDO> blockUser(@Header("authorization") String auth,
                                   @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId,
                                   @Field("BlockUserId") String blockUserId);

    /** A member's profile (ClientProfileDO); vegDays, when given, become the member's days. */
    @FormUrlEncoded
    @POST("client-profile/")
    Call<BaseResponseDO> clientProfile(@Header("authorization") String auth, @Header("content-type") String contentType,
                                       @Field("ProfileUserId") String profileId, @Field("UserType") String userType,
                                       @Field("VegDays") String vegDays);
}
