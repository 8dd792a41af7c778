// Stand-in for the obfuscated name the app uses for ExoPlayer's DrmSessionManager; hands on to the real manager.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

public final class t implements DrmSessionManager {
    private final DrmSessionManager manager;

    public t(DrmSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void prepare() {
        manager.prepare();
    }

    @Override
    public void release() {
        manager.release();
    }

    @Override
    public DrmSessionReference preacquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return manager.preacquireSession(looper, eventDispatcher, format);
    }

    @Override
    public DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return manager.acquireSession(looper, eventDispatcher, format);
    }

    @Override
    public Class<? extends ExoMediaCrypto> getExoMediaCryptoType(Format format) {
        return manager.getExoMediaCryptoType(format);
    }
}
