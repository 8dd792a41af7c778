// Stand-in for the obfuscated name the app uses for a Snackbar's layout (BaseTransientBottomBar's
// SnackbarBaseLayout); it wraps the real layout of the Snackbar that n shows.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

public final class i {

    private final ViewGroup layout;

    i(ViewGroup layout) {
        this.layout = layout;
    }

    public View getChildAt(int index) {
        return layout.getChildAt(index);
    }

    public <T extends View> T findViewById(int id) {
        return layout.findViewById(id);
    }
}
