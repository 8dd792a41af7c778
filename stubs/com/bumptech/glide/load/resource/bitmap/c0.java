// Stand-in for the obfuscated name the app uses for the MediaDataSource that Glide's VideoDecoder reads a
// ByteBuffer through.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class c0 extends MediaDataSource {
    private final ByteBuffer buffer;

    public c0(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
