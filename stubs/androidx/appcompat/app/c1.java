// Stand-in for the obfuscated name the app uses for AppCompatDelegateImpl, whose panel-menu rebuild R8 placed in
// androidx.activity.j (case 1): b_2 is the window's callback and z() the panel's menu (null until one is made).
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class c1 {
    public Window.Callback b_2;
    public Menu menu;

    public Menu z() {
        return menu;
    }
}
