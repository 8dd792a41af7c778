package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of the comments on a post. Its fields come with the community screens that read them.
 */
public class PostCommentsListDO {
}
