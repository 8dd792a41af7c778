/*
 * Implemented by hosts of ActivityLevelBottomSheet to take a selected level's multiplier and name.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments;

public interface ActivityLevelCallback {
    public void onActivityLevelSelected(double multiplier, String level);
}
