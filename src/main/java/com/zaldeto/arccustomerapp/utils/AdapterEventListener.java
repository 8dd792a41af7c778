package com.zaldeto.arccustomerapp.utils;

/**
 * Hears a row's event: the name the community's member lists use for StatusCallback.
 * onFollowAction is the row's follow button: its text, and 1 where it accepts or unfollows.
 */
public interface AdapterEventListener extends StatusCallback {

    default void onFollowAction(int position, String action, int accept) {
        onEvent(position, action, accept);
    }

    @Override
    default void onResult(String status, String message) {
    }
}
