// Stand-in for the obfuscated name the app uses for AppCompat's AlertDialog.Builder; hands on to
// the real class.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class n extends AlertDialog.Builder {

    public n(Context context) {
        super(context);
    }

    // setItems
    public n a(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(items, listener);
        return this;
    }

    // show
    public AlertDialog c() {
        return show();
    }
}
