package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * Receives ClassBookingBo's results: a class attended (booked) or cancelled, a class list, or a
 * failure.
 */
public interface ClassesBoListener {
    void onClassAttended();

    void onClassCancelled(BaseResponseDO response);

    void onClassList(ClassListDO classListDO);

    void onFailure();
}
