package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of community posts. The screens that read its fields are not in the build yet.
 */
public class CommunityPostListDO {
}
