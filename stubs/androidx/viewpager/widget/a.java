// Stand-in for the obfuscated name the app uses for PagerAdapter; it is the real class.
package androidx.viewpager.widget;

public abstract class a extends PagerAdapter {
}
