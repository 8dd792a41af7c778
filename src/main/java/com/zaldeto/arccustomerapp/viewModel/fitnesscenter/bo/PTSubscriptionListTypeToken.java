/*
 * Named Gson type token subclass capturing List<PTCustomerSubscriptions>, so fromJson can rebuild
 * that generic list type.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;

import java.util.List;

class PTSubscriptionListTypeToken extends com.google.gson.reflect.TypeToken<List<PTCustomerSubscriptions>> {
    public PTSubscriptionListTypeToken() {}
}
