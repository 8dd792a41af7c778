// Stand-in for a class under which R8 placed an executor of Firestore (Firestore is not served here): it runs
// each task on the calling thread.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class a implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
