package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.KeyEvent;

import com.google.android.material.tabs.d;

/**
 * Holds only a callback and a type; it adds no methods of its own.
 */
public final class TabCallbackListener implements d {
    public final int type;
    public final KeyEvent.Callback callback;

    public TabCallbackListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.callback = callback;
    }
}
