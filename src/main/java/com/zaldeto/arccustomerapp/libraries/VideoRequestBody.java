/*
 * OkHttp request body that streams a file in 2048-byte chunks and posts progress for each chunk
 * through ProgressRunnable to the given listener. contentLength and writeTo both use the file's
 * current length, and each writeTo call reopens the file and starts from its first byte.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class VideoRequestBody extends RequestBody {
    public final File file;
    public final ProgressListener listener;
    public final String mediaType = "video/*";

    public VideoRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        long length = file.length();
        final byte[] buffer = new byte[2048];
        final FileInputStream fis = new FileInputStream(file);
        long uploaded = 0;
        try {
            // Progress is reported on the main thread before each chunk is written
            Handler handler = new Handler(Looper.getMainLooper());
            while (true) {
                int read = fis.read(buffer);
                if (read == -1) {
                    break;
                }
                // Counts passed are bytes sent before this chunk: a 5000-byte file posts 0, 2048
                // and 4096, giving 0, 40 and 81 percent; an empty file posts nothing.
                handler.post(new ProgressRunnable(this, uploaded, length,0));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            // Closing in finally releases the file even when the sink write throws.
            fis.close();
        }
    }

    @Override
    public final long contentLength() {
        return file.length();
    }

    @Override
    public final MediaType contentType() {
        return MediaType.parse(mediaType);
    }

}
