// Stand-in for the obfuscated name the app uses for Glide's ByteArrayLoader.Converter: a is getDataClass and k
// convert, which the real interface hands on to.
package com.bumptech.glide.load.model;

public interface e extends ByteArrayLoader.Converter<Object> {

    Class a();

    Object k(byte[] data);

    @Override
    @SuppressWarnings("unchecked")
    default Class<Object> getDataClass() {
        return a();
    }

    @Override
    default Object convert(byte[] data) {
        return k(data);
    }
}
