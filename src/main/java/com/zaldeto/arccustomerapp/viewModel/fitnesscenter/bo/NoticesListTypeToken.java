/*
 * Captures List<FCNoticesDO> as a Gson TypeToken, since List.class alone loses the element type.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCNoticesDO;

import java.util.List;

class NoticesListTypeToken extends com.google.gson.reflect.TypeToken<List<FCNoticesDO>> {
    public NoticesListTypeToken() {}
}
