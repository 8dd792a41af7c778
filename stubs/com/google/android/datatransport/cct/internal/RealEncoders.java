// Helper for the encoder stand-ins b..g: picks out the real encoders that Firebase transport's AutoBatchedLogRequestEncoder registers (they are private there).
package com.google.android.datatransport.cct.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

final class RealEncoders implements EncoderConfig<RealEncoders> {

    private static final Map<Class<?>, ObjectEncoder<?>> ENCODERS = new HashMap<>();

    static {
        AutoBatchedLogRequestEncoder.CONFIG.configure(new RealEncoders());
    }

    private RealEncoders() {
    }

    @SuppressWarnings("unchecked")
    static <T> ObjectEncoder<T> of(Class<T> type) {
        return (ObjectEncoder<T>) ENCODERS.get(type);
    }

    @Override
    public <U> RealEncoders registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        ENCODERS.put(type, encoder);
        return this;
    }

    @Override
    public <U> RealEncoders registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        // The value encoder is dropped, so of() gives null for a type registered only this way.
        return this;
    }
}
