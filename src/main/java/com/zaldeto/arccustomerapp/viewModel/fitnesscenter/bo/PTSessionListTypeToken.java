/*
 * Gson type token for reading a JSON array as a List of PTSessionDO.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.personalTraining.PTSessionDO;

import java.util.List;

class PTSessionListTypeToken extends com.google.gson.reflect.TypeToken<List<PTSessionDO>> {
    public PTSessionListTypeToken() {}
}
