// Stand-in for the obfuscated name the app uses for ExoPlayer's MergingMediaSource; the real class is final, so
// this source forwards to one.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class k extends CompositeMediaSource<Void> {
    private final MergingMediaSource source;

    /** kind is the merged-class number of the obfuscated build; only 0 (merging) is used. */
    public k(g1[] mediaSources, int kind) {
        source = new MergingMediaSource(mediaSources);
    }

    @Override
    public MediaItem getMediaItem() {
        return source.getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        prepareChildSource(null, source);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        source.releasePeriod(mediaPeriod);
    }
}
