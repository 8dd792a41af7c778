// Replacement for RangeSeekBar's OnRangeChangedListener (com.github.Jay-Goo:RangeSeekBar, not served by Maven
// Central): told the two values each time a thumb moves or the values are set.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
