/*
 * Lets list items be swiped left or right and held open past an offset of 300 instead of being
 * dismissed. While no item is held, onChildDraw installs a SwipeTouchListener on the RecyclerView,
 * and that listener records on release whether the swipe went far enough. Later listeners handle
 * the next tap and then reset the state. The callback and the listeners share this state through
 * public fields, and convertToAbsoluteDirection reports no direction while isSwiping is set.
 */
package com.zaldeto.arccustomerapp.utils;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.home.GoalDeleteHandler;

import kotlinx.coroutines.z;

public final class HomeSwipeCallback extends ItemTouchHelper.Callback {
    public z actionHandler;
    public RectF actionArea;
    public boolean isSwiping;
    /**
     * 1 means no item is held open. SwipeTouchListener sets 2 after a release beyond +300 and 3
     * after one beyond -300, and SwipeReleaseListener sets it back to 1.
     */
    public int swipeState;
    public RecyclerView.ViewHolder selectedViewHolder;

    public HomeSwipeCallback(GoalDeleteHandler goalDeleteHandler) {
        this.isSwiping = false;
        this.swipeState = 1;
        this.actionArea = null;
        this.selectedViewHolder = null;
        this.actionHandler = null;
        this.actionHandler = goalDeleteHandler;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The drag flags are 0, so items cannot be reordered and only horizontal swipes are
        // enabled.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float swipeDistance = dX;
        if (actionState == 1) {
            if (this.swipeState != 1) {
                if (this.swipeState == 2) {
                    // Keeps an item held to the right at least 300 out: a dX of 120 is drawn as
                    // 300, while 450 stays 450.
                    swipeDistance = Math.max(dX, 300.0f);
                }
                if (this.swipeState == 3) {
                    // Mirrors this for the left side, so -120 is drawn as -300.
                    swipeDistance = Math.min(swipeDistance, -300.0f);
                }
                super.onChildDraw(canvas, recyclerView, viewHolder, swipeDistance, dY, actionState, isCurrentlyActive);
            } else {
                // While idle, every redraw replaces the touch listener with one holding this
                // frame's dX, so the listener sees the last offset when the finger lifts.
                recyclerView.setOnTouchListener(new SwipeTouchListener(this, dX, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
            }
        }
        if (this.swipeState == 1) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        this.selectedViewHolder = viewHolder;
    }


    /**
     * Draws through the base class with a horizontal offset of 0 and passes the given dX as the
     * vertical offset.
     */
    public static void drawChildIgnoringSwipe(HomeSwipeCallback callback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState, boolean isCurrentlyActive) {
        callback.callSuperOnChildDraw(canvas, recyclerView, viewHolder, 0.0f, dX, actionState, isCurrentlyActive);
    }

    @Override
    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // While isSwiping is set, no direction is reported for this call. The flag then stays set
        // only while swipeState is 2 or 3.
        if (this.isSwiping) {
            this.isSwiping = this.swipeState != 1;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    // Lets the static helper reach the base class drawing, bypassing the override above
    private void callSuperOnChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
