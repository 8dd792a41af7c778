package com.zaldeto.arccustomerapp.utils;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.goodiebag.pinview.Pinview;

public final class ViewTouchListener implements View.OnTouchListener{
    public final Object target;
    public final int mode;

    public ViewTouchListener(Object swipeReleaseListener, int i) {
        mode = i;
        Object obj = swipeReleaseListener;
        target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode){
            case 0 :
                // Returning false lets the view handle the event itself; SwipeReleaseListener
                // installs this mode.
                return false;
            case 1:
                FastScroller fastScroller = (FastScroller) target;
                // Called for every event in this mode, so a parent does not intercept the drag.
                fastScroller.requestDisallowInterceptTouchEvent(true);
                boolean eventAction = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
                if (eventAction) {
                    if (fastScroller.I != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                        com.futuremind.recyclerviewfastscroll.viewprovider.b viewProvider = fastScroller.B;
                        viewProvider.getClass();
                        if (viewProvider.a() != null) {
                            viewProvider.a().q();
                        }
                    }
                    fastScroller.y = true;
                    float scrollerPosition;
                    // When c() returns true the vertical axis is used; otherwise the horizontal
                    // branch below runs.
                    if (fastScroller.c()) {
                        float rawX = event.getRawY();
                        View view2 = fastScroller.d;
                        // getLocationInWindow overwrites both entries with the parent's window
                        // position, so the initial values are replaced.
                        int[] location = {0, (int) view2.getY()};
                        ((View) view2.getParent()).getLocationInWindow(location);
                        rawX -= (float) location[1];
                        int height = fastScroller.getHeight();
                        View view3 = fastScroller.d;
                        // The position is the touch offset within the parent divided by the travel
                        // left for d. For example, a raw Y of 500 with the parent at 100, a height
                        // of 1000 and d 200 high gives 400 / 800 = 0.5.
                        scrollerPosition = rawX / ((float) (height - view3.getHeight()));
                        fastScroller.setScrollerPosition(scrollerPosition);
                        FastScroller.a(fastScroller, scrollerPosition);
                        return true;
                    }
                    // Same steps along the x axis, using the raw X, the parent's x position and
                    // the widths.
                    float rawY = event.getRawX();
                    View view4 = fastScroller.d;
                    int[] location2 = {(int) view4.getX(), 0};
                    ((View) view4.getParent()).getLocationInWindow(location2);
                    rawY -= (float) location2[0];
                    int width = fastScroller.getWidth();
                    View view5 = fastScroller.d;
                    scrollerPosition = rawY / ((float) (width - view5.getWidth()));
                    fastScroller.setScrollerPosition(scrollerPosition);
                    FastScroller.a(fastScroller, scrollerPosition);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    fastScroller.y = false;
                    if (fastScroller.I != null) {
                        com.futuremind.recyclerviewfastscroll.viewprovider.b viewProvider = fastScroller.B;
                        viewProvider.getClass();
                        if (viewProvider.a() != null) {
                            com.futuremind.recyclerviewfastscroll.viewprovider.d behavior = (com.futuremind.recyclerviewfastscroll.viewprovider.d) viewProvider.a().b_2;
                            behavior.a();
                            behavior.b.start();
                        }
                    }
                    return true;
                }
                // Other actions, such as a cancel, are not consumed.
                return false;
            case 2:
               ((Pinview) target).h = false;
                return false;
            default:
                // Any other mode consumes every event.
                return true;
        }
    }
}
