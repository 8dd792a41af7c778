// Replacement for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, not served by Maven Central): a bar between a
// lowest and a highest value with two thumbs that a touch drags. The app names its members by their obfuscated
// names: h(min, max, minInterval) is setRange, g2 the smallest gap between the thumbs, g(left, right) setValue;
// the thumbs' values are read through getLeftSeekBar() and getRightSeekBar(). The tick texts are drawn under the
// bar's ends.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-thumb range bar. h and g clamp the values into min..max and tell the listener with
 * isFromUser false. A touch drags whichever thumb is nearer and tells it true, keeping the thumbs
 * g2 apart. Values map linearly across the width, inset by a quarter of the height.
 */
public class RangeSeekBar extends View {
    public float g2;
    private float min, max = 100;
    private final SeekBar left = new SeekBar(), right = new SeekBar();
    private SeekBar dragged;
    private CharSequence[] tickTexts = new CharSequence[0];
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        right.value = max;
    }

    public void h(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        g2 = minInterval;
        g(min, max);
    }

    public void g(float leftValue, float rightValue) {
        left.value = Math.max(min, Math.min(leftValue, max));
        right.value = Math.max(left.value, Math.min(rightValue, max));
        changed(false);
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    /**
     * Ignores the format and draws no indicator, unlike the library's RangeSeekBar, which uses it
     * to format the thumbs' indicator text.
     */
    public void setIndicatorTextDecimalFormat(String format) {
    }

    public void setTickMarkTextArray(CharSequence[] texts) {
        tickTexts = texts;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null)
            listener.onRangeChanged(this, left.value, right.value, fromUser);
    }

    private float thumbX(SeekBar thumb) {
        float radius = getHeight() / 4f;
        return radius + (getWidth() - 2 * radius) * (max > min ? (thumb.value - min) / (max - min) : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (48 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 4f, radius = getHeight() / 4f;
        paint.setColor(0xFFBDBDBD);
        canvas.drawRect(radius, y - 2, getWidth() - radius, y + 2, paint);
        paint.setColor(0xFF1565C0);
        canvas.drawRect(thumbX(left), y - 3, thumbX(right), y + 3, paint);
        canvas.drawCircle(thumbX(left), y, radius * 0.8f, paint);
        canvas.drawCircle(thumbX(right), y, radius * 0.8f, paint);
        paint.setColor(0xFF212121);
        // Only the first and last tick texts are drawn, unlike the library, which draws one text
        // under each tick mark.
        if (tickTexts.length > 0)
            canvas.drawText(tickTexts[0].toString(), 0, getHeight() - 4, paint);
        if (tickTexts.length > 1) {
            String last = tickTexts[tickTexts.length - 1].toString();
            canvas.drawText(last, getWidth() - paint.measureText(last), getHeight() - 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            dragged = Math.abs(x - thumbX(left)) <= Math.abs(x - thumbX(right)) ? left : right;
        if (dragged == null)
            return false;
        float radius = getHeight() / 4f;
        float value = min + (max - min) * Math.max(0, Math.min(1, (x - radius) / Math.max(1, getWidth() - 2 * radius)));
        if (dragged == left)
            left.value = Math.min(value, right.value - g2);
        else
            right.value = Math.max(value, left.value + g2);
        left.value = Math.max(min, left.value);
        right.value = Math.min(max, right.value);
        changed(true);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            dragged = null;
        return true;
    }
}
