// Stand-in for Fresco's AbstractDraweeController (Fresco is not served here).
package com.facebook.drawee.controller;

public class c extends com.facebook.drawee.components.a {
    /** release. */
    public void l() {
    }
}
