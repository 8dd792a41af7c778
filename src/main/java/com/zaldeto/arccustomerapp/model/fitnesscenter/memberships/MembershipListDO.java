package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * A club's membership categories as the server returns them; its fields come with the screens
 * that show them.
 */
public class MembershipListDO {
}
