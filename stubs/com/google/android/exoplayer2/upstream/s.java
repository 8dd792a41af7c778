// Stand-in for the obfuscated name the app uses for ExoPlayer's DefaultDataSourceFactory; wraps the real (final) class.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class s implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public s(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
