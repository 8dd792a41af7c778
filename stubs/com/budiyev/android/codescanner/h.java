// Stand-in for an obfuscated code-scanner interface that the app's merged handler names (com.budiyev's
// code-scanner is not on the class path here); it declares nothing that the app calls.
package com.budiyev.android.codescanner;

public interface h {
}
