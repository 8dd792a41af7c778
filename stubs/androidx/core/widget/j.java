// Stand-in for the obfuscated name the app uses for NestedScrollView.OnScrollChangeListener; j is onScrollChange
// with the vertical positions only, which the real interface hands on to.
package androidx.core.widget;

public interface j extends NestedScrollView.OnScrollChangeListener {

    void j(NestedScrollView view, int scrollY, int oldScrollY);

    @Override
    default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        j(view, scrollY, oldScrollY);
    }
}
