// Stand-in for TouchImageView (com.github.MikeOrtiz:touchimageview), which Maven Central does not serve: an
// ImageView whose picture zooms with a pinch (scale 1 to 4, about the fingers' focus) and moves with a drag.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A pinch scales one matrix, keeping the total scale between 1 and 4, and a one-finger move pans
 * it only while zoomed in. Unlike the library's TouchImageView, it has no double-tap zoom and does
 * not keep the picture within the view.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector pinch;
    private float scale = 1f, lastX, lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !pinch.isInProgress() && scale > 1f) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(zoom);
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
