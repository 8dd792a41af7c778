// Stand-in for the obfuscated name of MPAndroidChart's LineDataSet (MPAndroidChart is not served here): its
// label and entries and the drawing settings the app sets (j colour, l line width, m circle colours).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.List;

public class m {
    public final String a;
    public final List b;
    public boolean o;
    public boolean p;
    public boolean h;
    public boolean w;
    public float u;
    public float i;
    public Typeface g;

    public m(String a, List b) {
        this.a = a;
        this.b = b;
    }

    public void j(int color) {
    }

    public void l(float width) {
    }

    public void m() {
    }
}
