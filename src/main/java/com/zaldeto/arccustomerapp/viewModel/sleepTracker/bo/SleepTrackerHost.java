/*
 * An empty type for the request's host, which callbacks cast to SleepTrackerActivity.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo;

public interface SleepTrackerHost {
}
