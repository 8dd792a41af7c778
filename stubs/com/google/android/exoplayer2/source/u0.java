// Stand-in for the obfuscated name the app uses for ExoPlayer's ProgressiveMediaExtractor.Factory that
// ProgressiveMediaSource.Factory builds from an ExtractorsFactory (a BundledExtractorsAdapter per source).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class u0 implements ProgressiveMediaExtractor.Factory {
    private final ExtractorsFactory extractorsFactory;

    /** kind is the merged-class number of the obfuscated build; only 1 (this factory) is used. */
    public u0(ExtractorsFactory extractorsFactory, int kind) {
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
