// Replacement for the obfuscated name the app uses for the fast scroller's ScrollerViewProvider
// (com.futuremind.recyclerfastscroll, not served by Maven Central), here its default provider: it makes the
// handle (a bar) and the bubble (a text label); a() is getBubbleBehavior, the behaviour that shows the bubble
// while the handle is held.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class b {
    private TextView bubble;
    private DefaultBubbleBehavior bubbleBehavior;

    public View provideHandleView(ViewGroup container) {
        Context context = container.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        View handle = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.GRAY);
        shape.setCornerRadius(4 * density);
        handle.setBackground(shape);
        handle.setLayoutParams(new LinearLayout.LayoutParams((int) (8 * density), (int) (48 * density)));
        return handle;
    }

    public View provideBubbleView(ViewGroup container) {
        Context context = container.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        bubble = new TextView(context);
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.DKGRAY);
        shape.setCornerRadius(24 * density);
        bubble.setBackground(shape);
        bubble.setLayoutParams(new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        // Hidden until the handle is grabbed.
        bubble.setVisibility(View.INVISIBLE);
        bubbleBehavior = new DefaultBubbleBehavior(new d(bubble));
        return bubble;
    }

    public TextView provideBubbleTextView() {
        return bubble;
    }

    // getBubbleBehavior
    public DefaultBubbleBehavior a() {
        return bubbleBehavior;
    }
}
