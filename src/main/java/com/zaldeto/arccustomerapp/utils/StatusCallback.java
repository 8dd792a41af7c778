package com.zaldeto.arccustomerapp.utils;

/**
 * Two callbacks: a status with a message, and a coded event with text and progress.
 */
public interface StatusCallback {

    void onResult(String status, String message);

    default void onEvent(int code, String text, int progress) {
        s(code, text, progress);
    }

    /** onEvent under the name MultiCallbackAdapter implements it. */
    default void s(int code, String text, int progress) {
    }

    /**
     * A task with a manual link (linkId) was tapped: the name the daily checklist calls onResult
     * under (the listener logs the task).
     */
    default void openManualLink(String linkId, String subId) {
        onResult(linkId, subId);
    }

    /** A comment's action (index, action, its comment's index): the name a comment adapter calls its callback under. */
    default void onCommentAction(int index, String action, int parentIndex) {
        onEvent(index, action, parentIndex);
    }

    /** A reply's action (index, action, its comment's index): the name a reply list calls it under. */
    default void sendRequest(int index, String action, int parentIndex) {
        onEvent(index, action, parentIndex);
    }
}
