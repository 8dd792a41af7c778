package com.zaldeto.arccustomerapp.model.community;

/**
 * A comment just added to a post, as the server returns it; commentType is ParentComment for a
 * comment on the post and SubComment for a reply.
 */
public class AddPostCommentDO extends PostCommentsListDO.Comment {
    private String commentType;

    public String getCommentType() {
        return commentType;
    }
}
