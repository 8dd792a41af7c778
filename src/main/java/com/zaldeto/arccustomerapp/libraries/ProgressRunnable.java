/*
 * Posted work whose kind picks a branch: kind 0 reports upload progress to the owning
 * VideoRequestBody's listener, and other kinds pass this runnable on through the owner's c_2
 * field.
 */
package com.zaldeto.arccustomerapp.libraries;

import com.google.android.gms.measurement.internal.c3;

public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final long bytesWritten;
    public final long totalBytes;
    public final Object owner;

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((VideoRequestBody) owner).listener.setProgress((int) ((bytesWritten * 100) / totalBytes));
                return;
            default:
                ((c3) ((androidx.work.impl.model.c) owner).c_2).zzl().E(new com.facebook.react.modules.network.d(this, 10));
                return;
        }
    }

    public ProgressRunnable(Object owner, long bytesWritten, long totalBytes, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
    }
}
