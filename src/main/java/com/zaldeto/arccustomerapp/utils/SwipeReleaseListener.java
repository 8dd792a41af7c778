package com.zaldeto.arccustomerapp.utils;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.z;

public final class SwipeReleaseListener implements View.OnTouchListener {
    public final HomeSwipeCallback callback;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * SwipeTouchListener fills this from its stored dY, and drawChildIgnoringSwipe then uses it as
     * the vertical offset.
     */
    public final float dX;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeReleaseListener(HomeSwipeCallback callback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState, boolean isCurrentlyActive) {
        this.callback = callback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            HomeSwipeCallback.drawChildIgnoringSwipe(this.callback, this.canvas, this.recyclerView, this.viewHolder, this.dX, this.actionState, this.isCurrentlyActive);
            // A mode 0 ViewTouchListener returns false for every event, so the RecyclerView
            // handles touches normally until onChildDraw installs a new SwipeTouchListener.
            this.recyclerView.setOnTouchListener(new ViewTouchListener(this, 0));
            this.callback.getClass();
            int i = 0;
            while (i < this.recyclerView.getChildCount()) {
                this.recyclerView.getChildAt(i).setClickable(true);
                i++;
            }
            this.callback.isSwiping = false;
            z liveActionHandler = this.callback.actionHandler;
            // All three conditions must hold: a handler, a non-null actionArea, and the lift point
            // inside it. Only the state-3 branch hands the position on.
            if (liveActionHandler != null && this.callback.actionArea != null && this.callback.actionArea.contains(event.getX(), event.getY())) {
                if (this.callback.swipeState == 2) {
                    this.viewHolder.getAdapterPosition();
                    liveActionHandler.getClass();
                } else if (this.callback.swipeState == 3) {
                    liveActionHandler.S0(this.viewHolder.getAdapterPosition());
                }
            }
            this.callback.swipeState = 1;
            this.callback.selectedViewHolder = null;
        }
        // Returning false leaves every event to the RecyclerView.
        return false;
    }
}
