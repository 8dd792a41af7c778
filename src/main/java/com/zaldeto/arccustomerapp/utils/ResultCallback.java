package com.zaldeto.arccustomerapp.utils;

/**
 * Hears a result (a value and a second value) or an event: the name some listeners use for
 * StatusCallback.
 */
public interface ResultCallback extends StatusCallback {
}
