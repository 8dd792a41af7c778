// Stand-in for a class under which R8 placed Firestore's UserData.ParseContext (Firestore is not served here):
// the accumulator and the path being parsed.
package com.bumptech.glide.manager;

public final class r {
    public final Object a;
    public final Object b;

    public r(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
