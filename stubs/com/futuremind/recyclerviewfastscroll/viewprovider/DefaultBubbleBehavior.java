// Replacement for the fast scroller's DefaultBubbleBehavior (com.futuremind.recyclerfastscroll, not served by Maven
// Central): the app never names this class, only reads its members by their obfuscated names: q() is
// onHandleGrabbed (shows the bubble), b_2 the bubble's VisibilityAnimationManager (d), which the app hides itself
// when the handle is released.
package com.futuremind.recyclerviewfastscroll.viewprovider;

public class DefaultBubbleBehavior {
    public final Object b_2;

    public DefaultBubbleBehavior(d animationManager) {
        this.b_2 = animationManager;
    }

    // onHandleGrabbed
    public void q() {
        ((d) b_2).show();
    }
}
