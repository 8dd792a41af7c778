package com.zaldeto.arccustomerapp.libraries.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the club's traffic over the day as a line (the snake of the home tab's traffic card). The
 * home tab queues the values (minValue..maxValue, at most maxDataCount of them, the oldest dropped
 * first) and animates animationProgress from 0 to 1, which eases the line from previousData to
 * currentData.
 */
public class TrafficMeter extends View {
    public float minValue = 0f;
    public float maxValue = 100f;
    public int maxDataCount = 24;
    public long animationDuration = 600;
    public ArrayDeque<Float> dataQueue = new ArrayDeque<>();
    public List<Float> previousData = new ArrayList<>();
    public List<Float> currentData = new ArrayList<>();
    private float animationProgress = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TrafficMeter(Context context) {
        this(context, null);
    }

    public TrafficMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF43A047);
    }

    public void setStrokeColor(int strokeColor) {
        paint.setColor(strokeColor);
        invalidate();
    }

    public float getAnimationProgress() {
        return animationProgress;
    }

    // Called by the ObjectAnimator the home tab starts on "animationProgress".
    public void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = currentData.size();
        if (count < 2 || getWidth() == 0 || maxValue <= minValue) {
            return;
        }
        float stepX = (float) getWidth() / (count - 1);
        float height = getHeight() - paint.getStrokeWidth() * 2;
        path.reset();
        for (int i = 0; i < count; i++) {
            float to = currentData.get(i);
            float from = i < previousData.size() ? previousData.get(i) : to;
            float value = from + (to - from) * animationProgress;
            float y = paint.getStrokeWidth() + height - (value - minValue) / (maxValue - minValue) * height;
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * stepX, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
