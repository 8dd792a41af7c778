package com.zaldeto.arccustomerapp.utils;

/**
 * Two callbacks: a status with a message, and a coded event with text and progress.
 */
public interface StatusCallback {

    void onResult(String status, String message);

    void onEvent(int code, String text, int progress);
}
