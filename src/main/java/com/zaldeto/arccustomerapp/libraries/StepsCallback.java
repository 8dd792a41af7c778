/*
 * Receives a step total as text, such as "1234.0" from summed float values.
 */
package com.zaldeto.arccustomerapp.libraries;

public interface StepsCallback {
    void showSteps(String steps);
}
