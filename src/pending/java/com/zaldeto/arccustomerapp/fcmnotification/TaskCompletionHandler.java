// Placeholder for the first-commit class of this name (TaskCompletionHandler.kt), which is not in the build yet
// (README: "Not yet in the build"); it holds only what the built code uses, its fields and the constructor that
// the diary's upload makes it with (SuccessHandler, kind 2, reads the screen as source), and is deleted when
// that file comes in.
package com.zaldeto.arccustomerapp.fcmnotification;

import android.content.ContextWrapper;

public final class TaskCompletionHandler {
    public final int needUpdate;
    public final Object completionSource;
    public final Object source;

    public TaskCompletionHandler(ContextWrapper context, Object target, int mode) {
        needUpdate = mode;
        completionSource = context;
        source = target;
    }
}
