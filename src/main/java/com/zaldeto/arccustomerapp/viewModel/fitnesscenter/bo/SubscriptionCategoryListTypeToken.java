/*
 * Captures List<SubscriptionCategoryDO> as a Gson TypeToken so a JSON array can be parsed into
 * that list type.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;

import java.util.List;

class SubscriptionCategoryListTypeToken extends com.google.gson.reflect.TypeToken<List<SubscriptionCategoryDO>> {
    public SubscriptionCategoryListTypeToken() {}
}
