package com.zaldeto.arccustomerapp.utils;

/**
 * Receives one key and its value on each call.
 */
public interface ValueCallback extends AdapterCallback {

    default void onValue(String key, String value) {
        w(key, value);
    }

    /** onValue under the name MultiCallbackAdapter implements it. */
    default void w(String key, String value) {
    }

    /**
     * An item at this position was tapped (home content rows); listeners that show such rows
     * handle it.
     */
    default void getEventPosition(int position, android.view.View view) {
    }
}
