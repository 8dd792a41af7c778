package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

/**
 * Callback for a chosen feature action. Every value, including the count and the times, is passed
 * as a String.
 */
public interface FeatureActionListener {
    void onActionSelected(String featureName, String image, String title,
                          String code, String subTitle, String description,
                          String noOfTimes, String startTime, String endTime);

    /**
     * A live session's join (the session) or view (its position) button was tapped.
     */
    void onFeatureClicked(Object item, FeatureEvents event);

    enum FeatureEvents {
        joinSession, viewSession
    }
}
