// Stand-in for the obfuscated name the app uses for ExoPlayer's BinarySearchSeeker.SeekTimestampConverter; a is
// timeUsToTargetTime, which the real interface hands on to.
package com.google.android.exoplayer2.extractor;

public interface c extends BinarySearchSeeker.SeekTimestampConverter {

    long a(long timeUs);

    @Override
    default long timeUsToTargetTime(long timeUs) {
        return a(timeUs);
    }
}
