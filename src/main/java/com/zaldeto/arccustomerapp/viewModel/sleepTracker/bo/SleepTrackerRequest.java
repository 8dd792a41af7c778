/*
 * Holds the host that callbacks report to, along with one sleep-tracker API instance that all
 * requests share, built once when the class loads.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.interfaces.SleepTrackerInterface;

public final class SleepTrackerRequest {
  public SleepTrackerHost host;

  public static final SleepTrackerInterface api =
      ApiClient.getClient().create(SleepTrackerInterface.class);
}
