// Stand-in for com.budiyev's CodeScanner (the library is not served here, and the camera it drives can't be had):
// it keeps the decode callback (p) that the camera's decoder would hand each code it reads. startPreview (f and
// restartScanning are the names the app's handlers call it by) marks the preview running (y). No camera opens, so
// the scanner is never initialised (s) and has no decoder (q): it decodes nothing by itself, and a test or the
// start hands p a text as a camera would. a_2 is the lock the app sets the callback under; e and f, the preview
// surface and its callback, h (stop the preview) and a (release) are there for the app's release code.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.view.SurfaceHolder;

public final class CodeScanner {
    public final Object a_2 = new Object();
    public i p;
    public boolean s;
    public m q;
    public boolean y;
    public SurfaceHolder e;
    public SurfaceHolder.Callback f;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void startPreview() {
        y = true;
    }

    public void f() {
        startPreview();
    }

    public void restartScanning() {
        startPreview();
    }

    public void h(boolean internal) {
        y = false;
    }

    public void a() {
        y = false;
    }
}
