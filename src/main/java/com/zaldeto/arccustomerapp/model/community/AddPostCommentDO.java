package com.zaldeto.arccustomerapp.model.community;

/**
 * A comment just added to a post, as the server returns it. Its fields come with the community screens that read them.
 */
public class AddPostCommentDO {
}
