package com.zaldeto.arccustomerapp.utils;

/**
 * Receives one key and its value on each call.
 */
public interface ValueCallback {

    void onValue(String key, String value);
}
