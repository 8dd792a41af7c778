// Stand-in for the obfuscated name of firebase-encoders-json's JsonDataEncoderBuilder; wraps the real (final) builder.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.a;

/**
 * Hands every registration to a private JsonDataEncoderBuilder; unlike that builder, it offers no
 * build().
 */
public final class d implements a {

    private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    public <T> d a(Class<T> type, ObjectEncoder<? super T> encoder) {
        builder.registerEncoder(type, encoder);
        return this;
    }

    @Override
    public <U> d registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        return a(type, encoder);
    }

    @Override
    public <U> d registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        builder.registerEncoder(type, encoder);
        return this;
    }
}
