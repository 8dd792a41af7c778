package com.zaldeto.arccustomerapp.viewModel.challenges.bo;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * Told when a challenge has been added, or when the request failed.
 */
public interface ChallengeCallback {
    void onChallengeAdded();
    void onApiError(BaseResponseDO responseDO);
}
