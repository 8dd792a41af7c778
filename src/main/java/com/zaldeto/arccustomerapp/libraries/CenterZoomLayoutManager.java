/*
 * Linear layout manager that, after each scroll along its own orientation, scales every visible
 * child by how far its center sits from the middle of the list, so the centered item looks
 * largest. Both scroll methods run the same math along their own axis, and the scale is applied
 * right after the parent class has moved the children.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (getOrientation() == HORIZONTAL) {

            // The parent scroll runs first, so the decorated edges read below are the children's
            // new positions.
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float midPoint = getWidth() / 2.f;
            float d0 = 0.f;
            // Distance past which the scale stops shrinking: 90% of half the width.
            float d1 = midPoint * 0.9f;
            float s0 = 1.f;
            float s1 = 0.85f;

            // Children shrink linearly from full size at the center to 85% near the edges
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidPoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midPoint - childMidPoint));
                // Example: width 1000 gives midPoint 500 and d1 450; a child centered at 725 has d
                // 225, so scale is 1 - 0.15 * 0.5 = 0.925, while any child 450 or more away gets
                // 0.85.
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);

            }
            return scrolled;
        } else {
            // Reports 0 pixels consumed when the list is vertical, so no horizontal scroll is
            // taken.
            return 0;
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (getOrientation() == VERTICAL) {

            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float midPoint = getHeight() / 2.f;
            float d0 = 0.f;
            float d1 = midPoint * 0.9f;
            float s0 = 1.f;
            float s1 = 0.85f;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidPoint = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midPoint - childMidPoint));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }
}
