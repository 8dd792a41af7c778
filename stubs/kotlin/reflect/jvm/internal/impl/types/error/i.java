// Stand-in for an obfuscated kotlin-reflect internal enum (the kinds of error type), with the one constant the app names.
package kotlin.reflect.jvm.internal.impl.types.error;

public enum i {

    ERROR_FLEXIBLE_TYPE("Error java flexible type with id: %s. (%s..%s)");

    final String debugMessage;

    i(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
