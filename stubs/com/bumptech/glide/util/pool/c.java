// Stand-in for the obfuscated name the app uses for Glide's FactoryPools.Resetter; j is reset, which the real
// interface hands on to.
package com.bumptech.glide.util.pool;

public interface c extends FactoryPools.Resetter<Object> {

    void j(Object object);

    @Override
    default void reset(Object object) {
        j(object);
    }
}
