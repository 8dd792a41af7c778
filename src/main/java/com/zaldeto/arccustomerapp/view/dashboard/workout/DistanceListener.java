/*
 * Callback that receives the distance text, exactly as typed, when the user submits
 * DistanceInputSheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

public interface DistanceListener {
    void onDistanceEntered(String input);
}
