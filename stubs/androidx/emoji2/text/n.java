// Stand-in for a class under which R8 placed Firestore's write task (FirestoreClient.write's runnable;
// Firestore is not served here): it fails the task, as no Firestore client exists here.
package androidx.emoji2.text;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class n implements Runnable {
    public final Object a;
    public final Object b;
    public final TaskCompletionSource c;
    public final int d;

    public n(Object a, Object b, TaskCompletionSource c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        c.trySetException(new IllegalStateException("Firestore is not available"));
    }
}
