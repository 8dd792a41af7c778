// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.libraries;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessHandler implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The real handler reads the fitness results of kinds 0 and 1 here.
    @Override
    public final void onSuccess(Object result) {
    }
}
