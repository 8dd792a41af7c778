// Replacement for RangeSeekBar's SeekBar (com.github.Jay-Goo:RangeSeekBar, not served by Maven Central): one
// thumb of the range bar; e() is the value it stands at.
package com.jaygoo.widget;

public class SeekBar {
    float value;

    public float e() {
        return value;
    }
}
