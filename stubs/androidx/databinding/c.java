// Stand-in for the obfuscated name the app uses for ViewDataBinding's attach listener (ROOT_REATTACHED_LISTENER),
// which androidx.activity.j case 5 registers on a detached root: the app's bindings hold views only (see e), so
// once the root is attached there is nothing to bind again, and it takes itself off.
package androidx.databinding;

import android.view.View;

public class c implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
