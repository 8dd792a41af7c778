// Stand-in for the obfuscated name of Firebase transport's ClientInfo encoder (AutoBatchedLogRequestEncoder); hands on to the real one.
package com.google.android.datatransport.cct.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class d implements ObjectEncoder<ClientInfo> {

    public static final d a = new d();

    private final ObjectEncoder<ClientInfo> real = RealEncoders.of(ClientInfo.class);

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext context) throws IOException {
        real.encode(value, context);
    }
}
