// Stand-in for Fresco's DeferredReleaser (Fresco is not served here).
package com.facebook.drawee.components;

public class b {
    public final Object a = new Object();
    public java.util.ArrayList c = new java.util.ArrayList();
    public java.util.ArrayList d = new java.util.ArrayList();
}
