// Stand-in for the obfuscated name the app uses for DrawerLayout.LayoutParams: c is whether the drawer peeks.
package androidx.drawerlayout.widget;

public class e extends DrawerLayout.LayoutParams {
    public boolean c;

    public e(int width, int height) {
        super(width, height);
    }
}
