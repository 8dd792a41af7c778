// Calls ComponentActivity's access$001 (its super.onBackPressed, which the back dispatcher's fallback runnable,
// placed by R8 in androidx.activity.j case 0, runs): javac won't call a synthetic method, so this looks it up.
package androidx.activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ComponentActivityBack {
    public static void access$001(ComponentActivity activity) {
        try {
            Method superBack = ComponentActivity.class.getDeclaredMethod("access$001", ComponentActivity.class);
            superBack.setAccessible(true);
            superBack.invoke(null, activity);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
