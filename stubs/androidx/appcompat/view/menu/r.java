// Stand-in for the obfuscated name the app uses for AppCompat's MenuItemImpl (final, so wrapped): setChecked
// hands on to the real item.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class r {
    public final MenuItemImpl item;

    public r(MenuItemImpl item) {
        this.item = item;
    }

    public MenuItem setChecked(boolean checked) {
        return item.setChecked(checked);
    }
}
