package com.zaldeto.arccustomerapp.utils;

/**
 * Two callbacks: a status with a message, and a coded event with text and progress.
 */
public interface StatusCallback {

    void onResult(String status, String message);

    void onEvent(int code, String text, int progress);

    /**
     * A task with a manual link (linkId) was tapped: the name the daily checklist calls onResult
     * under (the listener logs the task).
     */
    default void openManualLink(String linkId, String subId) {
        onResult(linkId, subId);
    }
}
