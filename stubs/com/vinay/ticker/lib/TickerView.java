// Replacement for TickerView (com.vinay.ticker, not served by the registries reached here): shows its child
// views one after another. setChildViews(list) replaces them, a(view) adds one, setDisplacement(px) sets how
// far a child slides in, b() starts the ticking.
package com.vinay.ticker.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

public class TickerView extends ViewFlipper {
    private int displacement;

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildViews(List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
    }

    public void a(View view) {
        addView(view);
    }

    public void setDisplacement(int displacement) {
        this.displacement = displacement;
    }

    public void b() {
        TranslateAnimation in = new TranslateAnimation(0, 0, displacement, 0);
        in.setDuration(500);
        setInAnimation(in);
        setFlipInterval(3000);
        startFlipping();
    }
}
