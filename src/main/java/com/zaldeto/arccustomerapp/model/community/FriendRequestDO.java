package com.zaldeto.arccustomerapp.model.community;

/**
 * The result of sending, accepting or removing a friend request: how the member now stands with
 * the other member.
 */
public class FriendRequestDO {
    private String mutualStatus;

    public String getMutualStatus() {
        return mutualStatus;
    }
}
