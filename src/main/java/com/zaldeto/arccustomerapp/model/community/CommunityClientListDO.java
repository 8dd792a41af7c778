package com.zaldeto.arccustomerapp.model.community;

/**
 * A list of community members. The screens that read its fields are not in the build yet.
 */
public class CommunityClientListDO {
}
