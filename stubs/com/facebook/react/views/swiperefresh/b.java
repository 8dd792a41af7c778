// Stand-in for a class under which R8 placed Firestore's UserData parse accumulator and parsed set data (Firestore is
// not served here).
package com.facebook.react.views.swiperefresh;

public class b {
    public Object a;
    public Object b_2;
    public Object c_2;

    public b(Object mode) {
        this.a = mode;
        this.b_2 = new java.util.HashSet();
        this.c_2 = new java.util.ArrayList();
    }

    public b(Object value, Object mask, Object transforms) {
        this.a = value;
        this.b_2 = mask;
        this.c_2 = transforms;
    }
}
