package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of community members (followers, following, requests, likes, referrals). Its fields come with the community screens that read them.
 */
public class CommunityClientListDO {
}
