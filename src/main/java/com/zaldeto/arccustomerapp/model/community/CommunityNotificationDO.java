package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of the member's community notifications. Its fields come with the community screens that read them.
 */
public class CommunityNotificationDO {
}
