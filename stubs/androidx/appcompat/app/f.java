// Stand-in for a class under which R8 placed a React Native runnable that its instance manager keeps (React
// Native is not in this build); the app's merged dispatcher only hands it back.
package androidx.appcompat.app;

public final class f {
}
