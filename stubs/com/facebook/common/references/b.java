// Stand-in for the obfuscated name the app uses for Fresco's CloseableReference (Fresco is not served here);
// the app only names it as a type.
package com.facebook.common.references;

public class b {
}
