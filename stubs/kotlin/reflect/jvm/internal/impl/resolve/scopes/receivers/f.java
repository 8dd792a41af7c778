// Stand-in for the obfuscated name the app uses for kotlin-reflect's ReceiverValue; getType gives the type.
package kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers;

import kotlin.reflect.jvm.internal.impl.types.a0;

public interface f {

    a0 getType();
}
