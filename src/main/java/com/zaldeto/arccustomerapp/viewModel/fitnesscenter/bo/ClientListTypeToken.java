/*
 * Subclasses Gson's TypeToken so List<FCClientDO> survives erasure and Gson can parse JSON arrays
 * into it.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;

import java.util.List;

class ClientListTypeToken extends com.google.gson.reflect.TypeToken<List<FCClientDO>> {
    public ClientListTypeToken() {}
}
