// Stand-in for a class under which R8 placed Firebase Storage's command executor (firebase-storage is not served
// here): g runs each request on the calling thread.
package kotlin.jvm.internal;

import java.util.concurrent.Executor;

public final class y {
    public static final Executor g = Runnable::run;
}
