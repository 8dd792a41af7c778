/*
 * Captures List<FCRulesDO> for Gson; the subclass keeps the generic argument that erasure would
 * drop.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCRulesDO;

import java.util.List;

class RulesListTypeToken extends com.google.gson.reflect.TypeToken<List<FCRulesDO>> {
    public RulesListTypeToken() {}
}
