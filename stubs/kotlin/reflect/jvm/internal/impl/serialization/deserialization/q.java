// Stand-in for an obfuscated kotlin-reflect internal interface (error reporter) that SettingsManager implements; nothing in the app calls it.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.d;

public interface q {

    void b(d descriptor);

    void c(kotlin.reflect.jvm.internal.impl.descriptors.impl.b descriptor, ArrayList<String> unresolvedSuperClasses);
}
