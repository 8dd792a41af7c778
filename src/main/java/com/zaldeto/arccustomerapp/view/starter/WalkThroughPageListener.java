/*
 * Page-change listener for the walk-through pager. Selecting a page stores its index in
 * currentPage, which the next-button listener reads, and moves pageIndicator to that page.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.animation.ArgbEvaluator;

public final class WalkThroughPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final AppWalkThroughActivity activity;
    public final int[] colors;
    public final ArgbEvaluator evaluator;

    public WalkThroughPageListener(AppWalkThroughActivity activity, ArgbEvaluator evaluator, int[] colors) {
        this.activity = activity;
        this.evaluator = evaluator;
        this.colors = colors;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The end index is clamped, so position 2 blends colors[2] with itself instead of reading
        // index 3. For example, position 0 at offset 0.5 lies halfway between colors[0] and
        // colors[1].
        int colorUpdate = (Integer) this.evaluator.evaluate(positionOffset, this.colors[position], this.colors[position == 2 ? position : position + 1]);
    }


    @Override
    public final void onPageSelected(int position) {
        AppWalkThroughActivity appWalkThroughActivity = this.activity;
        appWalkThroughActivity.currentPage = position;
        appWalkThroughActivity.pageIndicator.setSelection(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
