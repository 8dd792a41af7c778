package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * Receives ClassBookingBo's results. The screens each take the ones their requests give, so every
 * result is optional: a class session booked or its sessions listed (the home tab), the classes of
 * a day or of a date range, an attendance marked or cancelled, a booking cancelled (the classes
 * screens), or a failure (onLoadError names the request that failed, for its retry). The payment
 * screen, as ClassBookingBo's callback, hears whether the class booked after a payment went through.
 */
public interface ClassesBoListener {
    default void onClassAttended() {
    }

    default void onClassCancelled(BaseResponseDO response) {
    }

    default void onClassList(ClassListDO classListDO) {
    }

    default void onFailure() {
    }

    default void onClassListLoaded(ClassListDO classListDO) {
    }

    default void onAttendanceMarked() {
    }

    default void onCancelResult(BaseResponseDO result) {
    }

    default void onCancelSuccess() {
    }

    default void onLoadError(String endpoint) {
    }

    default void onPaymentComplete() {
    }

    default void onPaymentFailed(String message) {
    }

    // The payment screen's names for a reply it takes no part in and for no classes found
    default void onBaseResponseReceived(BaseResponseDO responseDO) {
    }

    default void onNoClassesFound() {
    }
}
