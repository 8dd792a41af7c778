/*
 * Holds a swipe layout and an integer code for use as a com.bumptech.glide.request.e; both are
 * fixed at construction.
 */
package com.zaldeto.arccustomerapp.utils;

public final class SwipeRefreshRequestListener implements com.bumptech.glide.request.e {

    public final int code;
    public final androidx.swiperefreshlayout.widget.e swipeLayout;

    public SwipeRefreshRequestListener(androidx.swiperefreshlayout.widget.e swipeLayout, int code) {

        this.code= code;
        this.swipeLayout= swipeLayout;
    }
}
