// Stand-in for the obfuscated name the app uses for Glide's FactoryPools.Factory; it is the real interface
// (create makes a new pooled object).
package com.bumptech.glide.util.pool;

public interface a extends FactoryPools.Factory<Object> {
}
