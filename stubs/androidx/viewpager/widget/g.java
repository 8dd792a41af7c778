// Stand-in for the obfuscated name the app uses for ViewPager.OnPageChangeListener; it is the real interface.
package androidx.viewpager.widget;

public interface g extends ViewPager.OnPageChangeListener {
}
