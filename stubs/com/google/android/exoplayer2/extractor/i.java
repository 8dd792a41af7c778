// Stand-in for the obfuscated name the app uses for ExoPlayer's DefaultExtractorsFactory; wraps the real (final) class. b is
// ExtractorsFactory.EMPTY, which R8 placed here.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class i implements ExtractorsFactory {
    // ExtractorsFactory.EMPTY, which R8 placed here
    public static final ExtractorsFactory b = ExtractorsFactory.EMPTY;

    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors(uri, responseHeaders);
    }
}
