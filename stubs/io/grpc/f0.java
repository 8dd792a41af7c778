// Stand-in for a class under which R8 placed Guava-style Preconditions (gRPC is not served here): n(value, message)
// is checkNotNull.
package io.grpc;

public class f0 {
    /** checkNotNull. */
    public static <T> T n(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
