package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionDetailsDO;

import java.util.List;

class MembershipPlanListTypeToken extends com.google.gson.reflect.TypeToken<List<SubscriptionDetailsDO>> {
    public MembershipPlanListTypeToken() {}
}
