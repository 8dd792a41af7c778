// Stand-in for the obfuscated name the app uses for AppCompat's AlertDialog.Builder; hands on to
// the real class. a holds the parameters that the app writes directly (see j); create() hands them on.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class n extends AlertDialog.Builder {

    public final j a = new j();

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

    // setNegativeButton
    public n b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (a.f != null) {
            setMessage(a.f);
        }
        if (a.g != null) {
            setPositiveButton(a.g, a.h);
        }
        return super.create();
    }
}
