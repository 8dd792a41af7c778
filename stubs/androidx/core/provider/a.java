// Stand-in for a class under which R8 placed Firebase Storage's download-address request (firebase-storage is not
// served here): run asks the reference for its download address and completes the source with it.
package androidx.core.provider;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.i;

public final class a implements Runnable {
    private final i reference;
    private final TaskCompletionSource source;

    public a(i reference, TaskCompletionSource source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        reference.getDownloadUrl().addOnCompleteListener(task -> {
            if (task.isSuccessful())
                source.setResult(task.getResult());
            else
                source.setException(task.getException());
        });
    }
}
