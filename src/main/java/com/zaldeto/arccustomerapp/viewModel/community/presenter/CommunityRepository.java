/*
 * Builds the community API requests and sends them through one shared Retrofit interface. Most
 * methods read the signed-in id from PrefsManager under USER_ID, defaulting to "0", add
 * AppConstants.apiKey and a form-urlencoded content type, and pass the call with a numeric code
 * and this repository to DashboardUtils.enqueueCall. The two post-creation paths differ: replies
 * to static addPost go to CommunityPostListCallback, while uploadVideoPost replies go to
 * AddPostCallback, which reports to listener. Static fields, context included, are shared by every
 * instance, so the callbacks use the context of the latest constructed repository.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import android.content.Context;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.viewModel.community.interfaces.CommunityInterface;
import com.facebook.imagepipeline.nativecode.b;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public final class CommunityRepository {

   /**
    * Set by each constructor call and read by both callbacks for toasts and error tags; it stays
    * null until the first repository is built.
    */
   public static Context context;
   /**
    * Each field holds the last call of its kind. A new load replaces the reference without
    * touching the earlier call.
    */
   // The members sheet's request under way; a newer page or search cancels it
   public static Call activeCall;
   public static Call followersCall;
   public static Call followingCall;
   public static Call friendListCall;
   public static Call pendingCall;
   public static Call postLikeCall;
   public static Call requestsCall;
   /**
    * Stored by uploadVideoPost before enqueueing, so a caller can cancel the upload and get
    * onUploadCancelled.
    */
   public static Call videoUploadCall;
   /**
    * Created once when the class loads, so ApiClient's Retrofit instance must be ready by then.
    */
   public static final CommunityInterface api = ApiClient.getRetrofit().create(CommunityInterface.class);
   /**
    * Read by AddPostCallback on every upload outcome; assign it before calling uploadVideoPost.
    */
   public PostActionListener listener;
   public CommunityView view;


   public CommunityRepository(Context context) {
      CommunityRepository.context = context;
   }

   /**
    * Static, so it needs no instance, but CommunityPostListCallback still reads context from a
    * constructed repository. A null campaignId is sent as an empty string, and postId is passed
    * through unchanged.
    */
   public static void addPost(String postUrl, String extension, String postText, String postId, String categoryId, String timeStamp) {
      b.f("post url// " + postUrl);
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      String campaignId = AppConstants.campaignId;
      api.addEditPost(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, postUrl, extension, postText, postId, campaignId == null ? "" : campaignId, categoryId, timeStamp).enqueue(new CommunityPostListCallback());
   }

   public final void addComment(String postId, String commentText, String commentId, String timeStamp) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 6, api.addComment(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, postId, commentText, commentId, timeStamp));
   }

   public final void uploadVideoPost(String videoThumbnail, String thumbnailExtension, String postText, MultipartBody.Part video, String categoryId, String timeStamp) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      // Every text field becomes its own multipart/form-data part. Only campaignId is
      // null-guarded, so the other strings must be non-null for RequestBody.create.
      RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
      RequestBody thumbnailBody = RequestBody.create(MediaType.parse("multipart/form-data"), videoThumbnail);
      RequestBody extensionBody = RequestBody.create(MediaType.parse("multipart/form-data"), thumbnailExtension);
      RequestBody postTextBody = RequestBody.create(MediaType.parse("multipart/form-data"), postText);
      MediaType campaignType = MediaType.parse("multipart/form-data");
      String campaignId = AppConstants.campaignId;
      RequestBody campaignBody = RequestBody.create(campaignType, campaignId == null ? "" : campaignId);
      RequestBody categoryBody = RequestBody.create(MediaType.parse("multipart/form-data"), categoryId);
      RequestBody timeStampBody = RequestBody.create(MediaType.parse("multipart/form-data"), timeStamp);
      // The keys are the server's form field names; the video travels as a separate part.
      HashMap<String, RequestBody> parts = new HashMap<>();
      parts.put("CustomerUserId", userIdBody);
      parts.put("VideoThumbnail", thumbnailBody);
      parts.put("ThumbnailExtension", extensionBody);
      parts.put("PostText", postTextBody);
      parts.put("CampaignId", campaignBody);
      parts.put("CategoryId", categoryBody);
      parts.put("TimeStamp", timeStampBody);
      // Set before enqueueing so that the reset in AddPostCallback comes after it, on success,
      // error or cancel.
      AppApplication.showWorkoutPdfFlag = true;
      // Stored before enqueue so the upload can be cancelled while it is in flight.
      CommunityRepository.videoUploadCall = api.addPostVideoWithPartData(AppConstants.apiKey, parts, video);
      CommunityRepository.videoUploadCall.enqueue(new AddPostCallback(this));
   }

   public final void deletePost(String postId) {
      // Only the post id is sent, with no user id.
      DashboardUtils.enqueueCall(this, 20, api.deletePost(AppConstants.apiKey, "application/x-www-form-urlencoded", postId));
   }

   public final void loadCategories() {
      DashboardUtils.enqueueCall(this, 17, api.communityCategoryList(AppConstants.apiKey, "application/x-www-form-urlencoded", PrefsManager.getInstance().getString("USER_ID", "0")));
   }

   public final void loadComments(int page, String postId) {
      String authToken = AppConstants.apiKey;
      DashboardUtils.enqueueCall(this, 5, api.postCommentList(authToken, "application/x-www-form-urlencoded", postId, page, PrefsManager.getInstance().getString("USER_ID", "0")));
   }

   public final void getGymClients(int page, String searchText, String type) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      // The assignment inside the argument records the call in activeCall before it is enqueued,
      // so each new page or search overwrites it. Codes are not unique per method: getGymClients
      // and loadFriends share 13, and loadProfile and loadUserProfile share 0.
      DashboardUtils.enqueueCall(this, 13, activeCall = api.gymClientList(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, page, searchText, type));
   }

   public final void loadFollowers(int page, String profileId, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      // The same pattern keeps the call in followersCall as it is enqueued; loadFollowing,
      // loadFriends, loadPostLikes and loadRequests do the same with their own fields.
      DashboardUtils.enqueueCall(this, 2, followersCall = api.followersClient(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, profileId, page, searchText));
   }

   public final void loadFollowing(int page, String profileId, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 1, followingCall = api.followingClient(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, profileId, page, searchText));
   }

   public final void loadFriends(int page, String profileId, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 13, friendListCall = api.friendList(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, page, profileId, searchText));
   }

   public final void loadHomePosts(int page, String categoryId) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      // For the home feed, page and user id come before categoryId in this endpoint's arguments,
      // unlike loadPostList.
      DashboardUtils.enqueueCall(this, 12, api.homePostList(AppConstants.apiKey, "application/x-www-form-urlencoded", page, userId, categoryId));
   }

   public final void loadNotificationCount() {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 15, api.communityNotificationCount(AppConstants.apiKey, "application/x-www-form-urlencoded", userId));
   }

   public final void loadPostLikes(int page, String postId, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 4, postLikeCall = api.postLikeClient(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, postId, page, searchText));
   }

   public final void loadPostList(int page, String profileId, String categoryId, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 18, api.showPostList(AppConstants.apiKey, "application/x-www-form-urlencoded", categoryId, page, profileId, userId, searchText));
   }

   public final void loadProfile(String profileId, String page, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      // Own profile in the main app is looked up by the original user id
      if(profileId.equals(userId) && AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
         userId = PrefsManager.getInstance().getString("OG_USER_ID", "0");
         profileId = PrefsManager.getInstance().getString("OG_USER_ID", "0");
      }

      // campaignId is passed as it is, without the null-to-empty mapping that addPost and
      // uploadVideoPost apply; page is a String here, unlike in the list loaders.
      DashboardUtils.enqueueCall(this, 0, api.userProfile(AppConstants.apiKey, "application/x-www-form-urlencoded", profileId, userId, page, AppConstants.campaignId, searchText));
   }

   public final void loadReceivedRequests(int page, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      // searchText comes before page in this endpoint's arguments, the reverse of loadRequests.
      DashboardUtils.enqueueCall(this, 10, api.receivedRequest(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, searchText, page));
   }

   public final void loadRequests(int page, String searchText) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 3, requestsCall = api.requestsClient(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, page, searchText));
   }

   public final void likePost(String postId, String isLiked, String timeStamp) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 23, api.likePost(AppConstants.apiKey, "application/x-www-form-urlencoded", postId, userId, isLiked, timeStamp));
   }

   public final void reportPost(String postId) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 21, api.reportPost(AppConstants.apiKey, "application/x-www-form-urlencoded", postId, userId));
   }

   public final void sendRequest(String friendId) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 9, api.sendRequest(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, friendId));
   }

   public final void unfriend(String friendId) {
      String userId = PrefsManager.getInstance().getString("USER_ID", "0");
      DashboardUtils.enqueueCall(this, 11, api.unfriendRequest(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, friendId));
   }

   /** The member's profile (the view's onClientProfileLoaded), saving the days the member picked when any are given. */
   public final void loadUserProfile(String profileId, String userType, String vegDays) {
      // Unlike the other methods it sends no USER_ID; profileId and userType identify the member.
      DashboardUtils.enqueueCall(this, 0, api.clientProfile(AppConstants.apiKey, "application/x-www-form-urlencoded", profileId, userType, vegDays));
   }
}
