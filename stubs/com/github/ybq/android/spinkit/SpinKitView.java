// Stand-in for the SpinKit library's loading spinner view (com.github.ybq:Android-SpinKit, which no registry
// here serves): an indeterminate ProgressBar, so layouts that name it inflate.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
