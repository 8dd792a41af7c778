// Stand-in for an obfuscated kotlin-reflect internal class (the error type factory); c makes an error type of a kind.
package kotlin.reflect.jvm.internal.impl.types.error;

import kotlin.reflect.jvm.internal.impl.types.g0;

public final class j {

    public static g0 c(i kind, String... formatParams) {
        return new ErrorType(kind, String.format(kind.debugMessage, (Object[]) formatParams));
    }

    private static final class ErrorType extends g0 {

        private final i kind;

        private final String debugMessage;

        ErrorType(i kind, String debugMessage) {
            this.kind = kind;
            this.debugMessage = debugMessage;
        }

        @Override
        public String toString() {
            return kind + ": " + debugMessage;
        }
    }
}
