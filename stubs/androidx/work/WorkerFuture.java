// Reaches Worker's package-private future for its doWork runnable, which R8 placed in androidx.activity.j (case 10),
// outside WorkManager's package.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerFuture {
    public static SettableFuture<ListenableWorker.Result> of(Worker worker) {
        return worker.mFuture;
    }
}
