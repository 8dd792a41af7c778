// Replacement for the fast scroller's FastScroller (com.futuremind.recyclerfastscroll, not served by Maven Central):
// a strip beside a RecyclerView with a handle to drag and a bubble. The app's ViewTouchListener (mode 1) is the
// handle's touch listener and reads these members by their obfuscated names: d is the handle, B the view provider,
// I the section title provider, y whether the handle is being dragged, c() isVertical, and the static a(scroller,
// position) scrolls the list to a relative position.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.viewprovider.b;
import com.zaldeto.arccustomerapp.utils.ViewTouchListener;

public class FastScroller extends LinearLayout {
    public b B;
    public SectionTitleProvider I;
    public boolean y;
    public View d;
    private View bubble;
    private TextView bubbleTextView;
    private RecyclerView recyclerView;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setViewProvider(new b());
    }

    public void setViewProvider(b viewProvider) {
        removeAllViews();
        B = viewProvider;
        bubble = viewProvider.provideBubbleView(this);
        bubbleTextView = viewProvider.provideBubbleTextView();
        d = viewProvider.provideHandleView(this);
        addView(bubble);
        addView(d);
        d.setOnTouchListener(new ViewTouchListener(this, 1));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() instanceof SectionTitleProvider) {
            I = (SectionTitleProvider) recyclerView.getAdapter();
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // The list moved by itself: the handle follows it. While dragged, the handle leads.
                if (d == null || y) {
                    return;
                }
                int offset, extent, range;
                if (c()) {
                    offset = list.computeVerticalScrollOffset();
                    extent = list.computeVerticalScrollExtent();
                    range = list.computeVerticalScrollRange();
                } else {
                    offset = list.computeHorizontalScrollOffset();
                    extent = list.computeHorizontalScrollExtent();
                    range = list.computeHorizontalScrollRange();
                }
                if (range > extent) {
                    setScrollerPosition(offset / (float) (range - extent));
                }
            }
        });
    }

    // isVertical
    public boolean c() {
        return getOrientation() == VERTICAL;
    }

    public void setScrollerPosition(float relativePos) {
        if (c()) {
            float handleY = inRange(0, getHeight() - d.getHeight(), relativePos * (getHeight() - d.getHeight()));
            d.setY(handleY);
            bubble.setY(inRange(0, getHeight() - bubble.getHeight(), handleY - bubble.getHeight()));
        } else {
            float handleX = inRange(0, getWidth() - d.getWidth(), relativePos * (getWidth() - d.getWidth()));
            d.setX(handleX);
            bubble.setX(inRange(0, getWidth() - bubble.getWidth(), handleX - bubble.getWidth()));
        }
    }

    // setRecyclerViewPosition: scrolls the list to the item at relativePos (0..1) of its length
    public static void a(FastScroller scroller, float relativePos) {
        RecyclerView list = scroller.recyclerView;
        if (list == null || list.getAdapter() == null) {
            return;
        }
        int itemCount = list.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        int target = (int) inRange(0, itemCount - 1, (int) (relativePos * itemCount));
        list.scrollToPosition(target);
        if (scroller.I != null && scroller.bubbleTextView != null) {
            scroller.bubbleTextView.setText(scroller.I.getSectionTitle(target));
        }
    }

    private static float inRange(float min, float max, float value) {
        return Math.min(Math.max(min, value), max);
    }
}
