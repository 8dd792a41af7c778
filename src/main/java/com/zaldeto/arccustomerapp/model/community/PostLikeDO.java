package com.zaldeto.arccustomerapp.model.community;

/**
 * The result of liking or unliking a post: its new count of likes and whether the member likes it.
 */
public class PostLikeDO {
    private String postId;
    private String likesCount;
    private String likedPost;

    public String getPostId() {
        return postId;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getLikedPost() {
        return likedPost;
    }
}
