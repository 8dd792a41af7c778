// Stand-in for an obfuscated kotlin-reflect internal interface (flexible type deserializer) that SettingsManager implements; nothing in the app calls it.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.metadata.q0;
import kotlin.reflect.jvm.internal.impl.types.a0;
import kotlin.reflect.jvm.internal.impl.types.g0;

public interface s {

    a0 d(q0 proto, String flexibleId, g0 lowerBound, g0 upperBound);
}
