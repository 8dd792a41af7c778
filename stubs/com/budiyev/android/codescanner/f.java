// Stand-in for an obfuscated code-scanner class that the app's merged handler takes as its target (com.budiyev's
// code-scanner is not on the class path here); the app only names it as a type.
package com.budiyev.android.codescanner;

public class f {
}
