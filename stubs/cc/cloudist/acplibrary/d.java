// Stand-in for the obfuscated name the app uses for ACProgressFlower (the ACProgressHUD library, not served by
// the registries reached here): a progress dialog with a spinner in its middle.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class d extends Dialog {
    public d(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
