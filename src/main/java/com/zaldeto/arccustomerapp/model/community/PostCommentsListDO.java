/*
 * Models a page of post comments in two levels. AllComment is a top-level comment with its reply
 * count and reply list, and SubComment is a reply; both extend Comment, which holds the shared
 * author, text and time fields. ChallengePostCommentDO reuses the whole page, and AddPostCommentDO
 * extends Comment for a newly added comment.
 */
package com.zaldeto.arccustomerapp.model.community;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the comments on a post, each with its replies; totalCommentCount counts the comments
 * and their replies together.
 */
public class PostCommentsListDO {
    private List<AllComment> allComments;
    private String totalCommentCount;

    public List<AllComment> getAllComments() {
        return allComments;
    }

    public String getTotalCommentCount() {
        return totalCommentCount;
    }

    public static class AllComment extends Comment {
        /**
         * These start at "0" and an empty, mutable ArrayList, so an AllComment made through its
         * constructor has no replies rather than null. Replies can then be added to the returned
         * list in place.
         */
        private String subCommentsCount = "0";
        private List<SubComment> subComments = new ArrayList<>();

        public String getSubCommentsCount() {
            return subCommentsCount;
        }

        /**
         * Only the count has a setter. After adding a reply to getSubComments(), set the count
         * too, for example "2" becomes "3", because the two are not linked.
         */
        public void setSubCommentsCount(String subCommentsCount) {
            this.subCommentsCount = subCommentsCount;
        }

        public List<SubComment> getSubComments() {
            return subComments;
        }

        /** A reply to a comment. */
        public static class SubComment extends Comment {
        }
    }

    /** The fields a comment and a reply share. */
    public static class Comment {
        /**
         * Every field of Comment has a setter, unlike most models here, so a comment or reply can
         * be filled in field by field within the app.
         */
        private String commentId;
        private String comment;
        private String userId;
        private String userName;
        private String userProfilePic;
        private String userType;
        private String createdAt;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
