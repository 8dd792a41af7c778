/*
 * Draws the delete affordance for the goal list while a row is swiped. It reads the activity's
 * HomeSwipeCallback for the selected holder and swipe state, and writes back the rectangle that
 * taps should hit. Nothing is drawn, and actionArea is left as it was, when no holder is selected.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1;

import com.zaldeto.arccustomerapp.utils.HomeSwipeCallback;

public final class GoalSwipeDecorator extends n1 {
    public final GoalListsActivity activity;

    public GoalSwipeDecorator(GoalListsActivity activity) {
        this.activity = activity;
    }

    // Draws the red DELETE area of the swiped item and remembers it as the tap target while swiped.
    @Override
    public final void g(Canvas canvas, RecyclerView recyclerView) {
        HomeSwipeCallback swipeCallback = this.activity.swipeCallback;
        RecyclerView.ViewHolder selectedHolder = swipeCallback.selectedViewHolder;
        if (selectedHolder != null) {
            View itemView = selectedHolder.itemView;
            Paint paint = new Paint();
            // The area is a fixed 280-pixel strip at the row's right edge spanning its full
            // height; for example, a row whose right edge is at 1080 gives a strip from 800 to
            // 1080.
            RectF deleteArea = new RectF((float) itemView.getRight() - 280.0F, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
            paint.setColor(-65536);
            canvas.drawRoundRect(deleteArea, 16.0F, 16.0F, paint);
            paint.setColor(-1);
            paint.setAntiAlias(true);
            paint.setTextSize(40.0F);
            float textWidth = paint.measureText("DELETE");
            // The text is centred horizontally by subtracting half its measured width, and its
            // baseline sits 20 pixels below the centre, half the 40-pixel text size.
            canvas.drawText("DELETE", deleteArea.centerX() - textWidth / 2.0F, deleteArea.centerY() + 20.0F, paint);
            // actionArea is cleared on every draw so a rectangle from an earlier frame is not
            // kept, and it is published only while swipeState is 3.
            swipeCallback.actionArea = null;
            if (swipeCallback.swipeState == 3) {
                swipeCallback.actionArea = deleteArea;
            }
        }

    }
}
