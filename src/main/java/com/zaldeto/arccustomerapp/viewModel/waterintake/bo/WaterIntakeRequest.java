/*
 * Holds the host that callbacks report to, along with one water-intake API instance that all
 * requests share, built once when the class loads.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.bo;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.waterintake.interfaces.WaterIntakeInterface;

public final class WaterIntakeRequest {
  public WaterIntakeHost host;

  public static final WaterIntakeInterface api =
      ApiClient.getClient()
          .create(WaterIntakeInterface.class);
}
