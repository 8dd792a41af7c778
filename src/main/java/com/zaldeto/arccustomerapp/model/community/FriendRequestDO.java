package com.zaldeto.arccustomerapp.model.community;

/**
 * The result of sending, accepting or removing a friend request. Its fields come with the community screens that read them.
 */
public class FriendRequestDO {
}
