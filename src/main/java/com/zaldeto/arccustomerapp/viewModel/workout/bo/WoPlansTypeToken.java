/*
 * Keeps the generic type List of WOPlansDO available at run time, so Gson can be told the list's
 * element type.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class WoPlansTypeToken extends TypeToken<List<WOPlansDO>> {
  public WoPlansTypeToken() {}
}
