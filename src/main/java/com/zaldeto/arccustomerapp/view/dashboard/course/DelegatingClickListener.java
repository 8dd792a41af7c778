/*
 * Wraps a CourseNotificationFragment as a View.OnClickListener and forwards each click, with the
 * clicked view, to the fragment's onClick.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {

    /**
     * Set at construction. Every case of the switch, default included, makes the same call, so any
     * value gives the same result.
     */
    public final int variant;
    public final CourseNotificationFragment fragment;

    public DelegatingClickListener(CourseNotificationFragment courseNotificationFragment, int variant) {
        this.variant = variant;
        this.fragment = courseNotificationFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        CourseNotificationFragment courseNotificationFragment = this.fragment;
        // Example: variant 0 and variant 7 both end in fragment.onClick(view).
        switch (variant) {
            case 0:
                courseNotificationFragment.onClick(view);
                return;
            case 1:
                courseNotificationFragment.onClick(view);
                return;
            case 2:
                courseNotificationFragment.onClick(view);
                return;
            default:
                courseNotificationFragment.onClick(view);
                return;
        }
    }
}
