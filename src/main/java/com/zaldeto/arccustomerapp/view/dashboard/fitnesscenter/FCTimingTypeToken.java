/*
 * Gson type token for a List of FCTimingDO, which lets FCInfoActivity serialize the timings with
 * their element type kept.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTimingDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FCTimingTypeToken extends TypeToken<List<FCTimingDO>> {

    public FCTimingTypeToken() {}
}
