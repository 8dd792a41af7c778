// Stand-in for the name under which R8 placed kotlin-stdlib's closeFinally (kotlin.io.CloseableKt): m closes the
// resource, keeping the first error as the one thrown (kotlin.* classes name no Android type, see d).
package kotlin.reflect;

import java.io.Closeable;

public final class g0 {
    public static void m(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
