/*
 * Captures List<FCListDO> as a Gson TypeToken, letting Gson build that list from a JSON array.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;

import java.util.List;

class FCListTypeToken extends com.google.gson.reflect.TypeToken<List<FCListDO>> {
    public FCListTypeToken() {}
}
