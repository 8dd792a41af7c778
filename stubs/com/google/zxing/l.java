// Stand-in for the obfuscated name the app uses for ZXing's Result (ZXing is not on the class path here); a is
// the decoded text.
package com.google.zxing;

public class l {
    public final String a;

    public l(String text) {
        this.a = text;
    }
}
