// Stand-in for com.budiyev's CodeScannerView (the library is not served here): the view the camera preview would
// fill; with no camera it shows its plain frame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
