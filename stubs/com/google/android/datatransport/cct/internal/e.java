// Stand-in for the obfuscated name of Firebase transport's LogEvent encoder (AutoBatchedLogRequestEncoder); hands on to the real one.
package com.google.android.datatransport.cct.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class e implements ObjectEncoder<LogEvent> {

    public static final e a = new e();

    private final ObjectEncoder<LogEvent> real = RealEncoders.of(LogEvent.class);

    @Override
    public void encode(LogEvent value, ObjectEncoderContext context) throws IOException {
        real.encode(value, context);
    }
}
