package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;

import java.util.List;

class CustomerSubscriptionListTypeToken extends com.google.gson.reflect.TypeToken<List<FCCustomerSubscriptionDO>> {
    public CustomerSubscriptionListTypeToken() {}
}
