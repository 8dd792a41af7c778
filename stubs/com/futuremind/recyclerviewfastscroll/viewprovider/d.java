// Replacement for the obfuscated name the app uses for the fast scroller's VisibilityAnimationManager
// (com.futuremind.recyclerfastscroll, not served by Maven Central): a is the view it shows and hides, b the hide
// animator (fades the view out, then makes it INVISIBLE), c the show animator, a() updatePivot.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class d {
    public final View a;
    public final Animator b;
    public final Animator c;

    public d(View view) {
        this.a = view;
        this.c = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(150);
        this.b = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(150);
        this.b.setStartDelay(1000);
        this.b.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    a.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    // updatePivot: scale and fade from the bubble's bottom right corner, next to the handle
    public void a() {
        a.setPivotX(a.getWidth());
        a.setPivotY(a.getHeight());
    }

    public void show() {
        b.cancel();
        if (a.getVisibility() == View.INVISIBLE) {
            a.setVisibility(View.VISIBLE);
            a();
            c.start();
        }
    }
}
