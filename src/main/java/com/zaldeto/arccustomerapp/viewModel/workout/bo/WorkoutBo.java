package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import retrofit2.Call;

/**
 * The workout requests; filled in by its own issue.
 */
public final class WorkoutBo {
    // The request in flight, null when none is
    public static Call currentRequest;
}
