// Reaches ViewPager's package-private setScrollState and populate for its end-of-scroll runnable, which R8
// placed in androidx.activity.j (case 9), outside ViewPager's package.
package androidx.viewpager.widget;

public final class ViewPagerEndScroll {
    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
