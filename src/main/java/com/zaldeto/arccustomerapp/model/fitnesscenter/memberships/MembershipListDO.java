package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import java.util.List;

/**
 * A club's membership categories as the server returns them (membership-categories/).
 */
public class MembershipListDO {

    private List<SubscriptionCategoryDO> membershipPlans;

    public List<SubscriptionCategoryDO> getMembershipPlans() {
        return membershipPlans;
    }
}
