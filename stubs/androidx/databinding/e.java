// Stand-in for the obfuscated name the app uses for data binding's ViewDataBinding (databinding-runtime is not
// served by the registries reached here): p is the binding's root view, S(root, bindings, ids, isRoot) its
// mapBindings (the root and each view whose id the map names, in the slot the map gives), T() requestRebind;
// its rebind runnable is androidx.activity.j case 5.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class e {
    // the binding runnable's flags (o: a rebind is pending, q: the bindings are running), the queue of
    // released listeners and the attach listener (c) that it re-registers while the root is detached
    public static final java.lang.ref.ReferenceQueue v = new java.lang.ref.ReferenceQueue();
    public static final c w = new c();
    public boolean o;
    public boolean q;
    public final View p;

    public e(View root) {
        this.p = root;
    }

    public static void S(View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        if (isRoot)
            bindings[0] = view;
        int slot = ids.get(view.getId(), -1);
        if (slot > 0)
            bindings[slot] = view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                S(((ViewGroup) view).getChildAt(i), bindings, ids, false);
    }

    // The app's bindings hold views only, no variables or expressions, so there is nothing to run again.
    public void T() {
    }
}
