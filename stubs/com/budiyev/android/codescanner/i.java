// Stand-in for the obfuscated name the app uses for the code scanner's DecodeCallback (com.budiyev's
// code-scanner is not on the class path here); t is onDecoded, with ZXing's result.
package com.budiyev.android.codescanner;

public interface i {

    void t(com.google.zxing.l result);
}
