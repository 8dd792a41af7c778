package com.zaldeto.arccustomerapp.model.community;

/**
 * The result of liking or unliking a post. Its fields come with the community screens that read them.
 */
public class PostLikeDO {
}
