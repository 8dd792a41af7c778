// Stand-in for the obfuscated name of Firebase transport's BatchedLogRequest encoder (AutoBatchedLogRequestEncoder); hands on to the real one.
package com.google.android.datatransport.cct.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class c implements ObjectEncoder<BatchedLogRequest> {

    public static final c a = new c();

    private final ObjectEncoder<BatchedLogRequest> real = RealEncoders.of(BatchedLogRequest.class);

    @Override
    public void encode(BatchedLogRequest value, ObjectEncoderContext context) throws IOException {
        real.encode(value, context);
    }
}
