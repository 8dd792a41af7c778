package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * The sheet a set's single value (a distance or a heart rate) is entered in, preset with selectedValue;
 * shown by MultiCallbackAdapter's set log for the exercise types that log one value. Its form belongs to
 * the workout log's issue.
 */
public class LogValueDialog extends com.google.android.material.bottomsheet.h {
    public static String selectedValue;
}
