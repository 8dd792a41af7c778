package com.zaldeto.arccustomerapp.viewModel.diet.bo;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * The screen a DietBo answers: each reply comes with the path of its request; a refusal or a failed
 * request with the message to show.
 */
public interface DietBoListener {
    void onDietResult(String path, BaseResponseDO response);

    void onDietError(String path, String message);
}
