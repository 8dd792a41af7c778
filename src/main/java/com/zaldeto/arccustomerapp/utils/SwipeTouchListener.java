package com.zaldeto.arccustomerapp.utils;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * The constructor taking dX second sets 0, and the one taking the canvas second sets 1. The
     * two constructors differ only in parameter order and this value.
     */
    public final int mode;
    public final HomeSwipeCallback callback;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dX;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeTouchListener(HomeSwipeCallback callback, float dX, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        mode = 0;
        this.callback = callback;
        this.dX = dX;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    public SwipeTouchListener(HomeSwipeCallback callback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        mode =1;
        this.callback = callback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event){
        switch (mode){
            case 0:
                // True only for a lift or a cancel; any other event clears isSwiping again.
                boolean isSwiping = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
                this.callback.isSwiping = isSwiping;
                if (this.callback.isSwiping) {
                    // With a threshold of 300, a release at dX -350 gives state 3 and one at 350
                    // gives 2. At 200 the state is left as it was.
                    if (this.dX < -300.0f) {
                        this.callback.swipeState = 3;
                    } else if (this.dX > 300.0f) {
                        this.callback.swipeState = 2;
                    }
                    // Once an item is held, the next touch goes to a mode 1 listener, and the
                    // children are made non-clickable until SwipeReleaseListener restores them.
                    if (this.callback.swipeState != 1) {
                        this.recyclerView.setOnTouchListener(new SwipeTouchListener(this.callback, this.canvas, this.recyclerView, this.viewHolder, this.dX, this.dY, this.actionState, this.isCurrentlyActive));
                        int i = 0;
                        while (i < this.recyclerView.getChildCount()) {
                            this.recyclerView.getChildAt(i).setClickable(false);
                            i++;
                        }
                        break;
                    }
                }
                break;
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.callback.getClass();
                    // Passes this.dY in SwipeReleaseListener's dX position.
                    this.recyclerView.setOnTouchListener(new SwipeReleaseListener(this.callback, this.canvas, this.recyclerView, this.viewHolder, this.dY, this.actionState, this.isCurrentlyActive));
                }
                break;
            default:
                break;
        }
        return false;
    }

}
