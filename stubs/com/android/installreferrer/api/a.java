// Stand-in for a class under which R8 placed Play Services' PendingResultUtil (not served here): g(result, converter)
// is toTask.
package com.android.installreferrer.api;

public class a {
    /** toTask: Google Fit can't be reached here, so the task fails. */
    public static com.google.android.gms.tasks.Task g(Object pendingResult, Object converter) {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Google Fit is not available"));
    }
}
