package com.zaldeto.arccustomerapp.model.community;

/**
 * The member's count of unread community notifications. Its fields come with the community screens that read them.
 */
public class CommunityNotificationCountDO {
}
