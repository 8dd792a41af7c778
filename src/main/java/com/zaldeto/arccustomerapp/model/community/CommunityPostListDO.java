/*
 * Holds one page of community posts with the overall total, and ClientProfileDO extends it to put
 * a member's profile above their posts. Each AllPost is Serializable, so one post can be
 * serialized without the list. Only its like flag, likes count and comments count have setters, so
 * those three can change in place after a like or comment while the rest stays as received.
 */
package com.zaldeto.arccustomerapp.model.community;

import java.io.Serializable;
import java.util.List;

/**
 * A page of community posts and how many there are in all; AllPost is one post.
 */
public class CommunityPostListDO {
    private List<AllPost> allPosts;
    /**
     * This is the total across all pages, not the size of allPosts. For example, 45 in all with 20
     * loaded leaves 25 more; parse it first, since it is text.
     */
    private String totalPosts;

    public List<AllPost> getAllPosts() {
        return allPosts;
    }

    public String getTotalPosts() {
        return totalPosts;
    }

    /**
     * One post: its author, its text and its image or video (postType Text, Image or Video), its
     * counts and whether the member likes it ("1") or not ("0").
     */
    public static class AllPost implements Serializable {
        private String postId;
        private String userId;
        private String userName;
        private String userProfilePic;
        private String userType;
        private String categoryId;
        private String postText;
        private String postType;
        private String postUrl;
        private String videoThumbnail;
        private String likesCount;
        /**
         * Kept as "1" or "0" text. When toggling it, update likesCount as well, for example "1" to
         * "0" takes "12" to "11", since nothing here keeps the two in step.
         */
        private String likedPost;
        private String commentsCount;
        private String createdAt;

        public String getPostId() {
            return postId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserType() {
            return userType;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getPostText() {
            return postText;
        }

        public String getPostType() {
            return postType;
        }

        public String getPostUrl() {
            return postUrl;
        }

        public String getVideoThumbnail() {
            return videoThumbnail;
        }

        public String getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(String likesCount) {
            this.likesCount = likesCount;
        }

        public String getLikedPost() {
            return likedPost;
        }

        public void setLikedPost(String likedPost) {
            this.likedPost = likedPost;
        }

        public String getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(String commentsCount) {
            this.commentsCount = commentsCount;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
