// Stand-in for an obfuscated internal class of Play Integrity (not in this build): its service connection,
// where e holds the completion sources of the requests in flight, guarded by the lock f.
package com.google.android.play.integrity.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class b {
    public final Object f = new Object();
    public final Set<TaskCompletionSource<?>> e = new HashSet<>();
}
