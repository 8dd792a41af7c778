// Stand-in for the obfuscated name of Firebase transport's LogRequest encoder (AutoBatchedLogRequestEncoder); hands on to the real one.
package com.google.android.datatransport.cct.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class f implements ObjectEncoder<LogRequest> {

    public static final f a = new f();

    private final ObjectEncoder<LogRequest> real = RealEncoders.of(LogRequest.class);

    @Override
    public void encode(LogRequest value, ObjectEncoderContext context) throws IOException {
        real.encode(value, context);
    }
}
