// Stand-in for the obfuscated name of Firebase transport's NetworkConnectionInfo encoder (AutoBatchedLogRequestEncoder); hands on to the real one.
package com.google.android.datatransport.cct.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class g implements ObjectEncoder<NetworkConnectionInfo> {

    public static final g a = new g();

    private final ObjectEncoder<NetworkConnectionInfo> real = RealEncoders.of(NetworkConnectionInfo.class);

    @Override
    public void encode(NetworkConnectionInfo value, ObjectEncoderContext context) throws IOException {
        real.encode(value, context);
    }
}
