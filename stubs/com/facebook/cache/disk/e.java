// Stand-in for an obfuscated Fresco class (Fresco is not served here) that the app's merged dispatcher names: an
// animated frame scheduler's state.
package com.facebook.cache.disk;

public class e {
    public boolean y;
    public Object h;
    public long d;
    public long e_2;
    public long f_2;
    public Object r;
    public Object q;
    public Object x;
}
