// Replacement for SimpleTooltip (android-simple-tooltip, not served by Maven Central): a bubble of text next to an
// anchor view in a full-window popup; a touch outside it (or inside, when allowed) dismisses it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the builder's text in a bubble beside its anchor, inside a popup that covers the window.
 * a() posts the work to the anchor, and showNow builds and places the bubble once. Any gravity but
 * TOP puts the bubble below the anchor, unlike the library, which can also place it left, right or
 * centred.
 */
public final class SimpleTooltip {
    private final e builder;
    private PopupWindow popupWindow;
    private ObjectAnimator animator;

    SimpleTooltip(e builder) {
        this.builder = builder;
    }

    /** show: once the anchor is laid out and attached to a window. */
    public void a() {
        builder.e.post(this::showNow);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showNow() {
        View anchor = builder.e;
        if (popupWindow != null || anchor.getWindowToken() == null) {
            return;
        }
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        View root = anchor.getRootView();
        boolean above = builder.g == Gravity.TOP;
        int margin = (int) (8 * density);
        int arrowWidth = (int) (16 * density);
        int arrowHeight = (int) (8 * density);

        TextView textView = new TextView(context);
        textView.setText(builder.d);
        textView.setTextColor(builder.s);
        textView.setPadding(margin, margin, margin, margin);
        textView.setMaxWidth(Math.max(root.getWidth() - 2 * margin, arrowWidth));
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.r);
        background.setCornerRadius(4 * density);
        textView.setBackground(background);

        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        ArrowView arrow = new ArrowView(context, builder.t, above);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowWidth, arrowHeight);
        if (builder.j && !above) {
            bubble.addView(arrow, arrowParams);
        }
        bubble.addView(textView);
        if (builder.j && above) {
            bubble.addView(arrow, arrowParams);
        }
        bubble.setOnClickListener(v -> {
            if (builder.b) {
                dismiss();
            }
        });

        // Place the bubble centred on the anchor, kept inside the window, its arrow pointing at the anchor.
        int[] rootLocation = new int[2];
        int[] anchorLocation = new int[2];
        root.getLocationOnScreen(rootLocation);
        anchor.getLocationOnScreen(anchorLocation);
        bubble.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int bubbleWidth = bubble.getMeasuredWidth();
        int anchorCenterX = anchorLocation[0] - rootLocation[0] + anchor.getWidth() / 2;
        int x = Math.max(0, Math.min(anchorCenterX - bubbleWidth / 2, root.getWidth() - bubbleWidth));
        int y = above ? anchorLocation[1] - rootLocation[1] - bubble.getMeasuredHeight()
                : anchorLocation[1] - rootLocation[1] + anchor.getHeight();
        arrowParams.leftMargin = Math.max(0, Math.min(anchorCenterX - x - arrowWidth / 2, bubbleWidth - arrowWidth));

        FrameLayout overlay = new FrameLayout(context);
        // When the overlay is not transparent, it is a plain dim over the whole window, unlike the
        // library's, which leaves a lit cut-out around the anchor.
        overlay.setBackgroundColor(builder.h ? Color.TRANSPARENT : Color.argb(153, 0, 0, 0));
        // A touch outside the bubble always dismisses it here; in the library this is a builder
        // setting.
        overlay.setOnClickListener(v -> dismiss());
        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bubbleParams.leftMargin = x;
        bubbleParams.topMargin = Math.max(0, y);
        overlay.addView(bubble, bubbleParams);

        popupWindow = new PopupWindow(overlay, root.getWidth(), root.getHeight(), true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(() -> {
            if (animator != null) {
                animator.cancel();
            }
        });
        popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, rootLocation[0], rootLocation[1]);

        if (builder.l) {
            animator = ObjectAnimator.ofFloat(bubble, "translationY", 0, (above ? -1 : 1) * 4 * density);
            animator.setDuration(800);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean pointsDown;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            this.pointsDown = pointsDown;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            if (pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
