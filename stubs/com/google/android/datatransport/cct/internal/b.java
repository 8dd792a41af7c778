// Stand-in for the obfuscated name of Firebase transport's AndroidClientInfo encoder (AutoBatchedLogRequestEncoder); hands on to the real one.
package com.google.android.datatransport.cct.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class b implements ObjectEncoder<AndroidClientInfo> {

    public static final b a = new b();

    private final ObjectEncoder<AndroidClientInfo> real = RealEncoders.of(AndroidClientInfo.class);

    @Override
    public void encode(AndroidClientInfo value, ObjectEncoderContext context) throws IOException {
        real.encode(value, context);
    }
}
