// Stand-in for the obfuscated name the app uses for ExoPlayer's MergingMediaSource; the real class is final, so
// this source forwards to one. R8 merged Play Services' PendingResultUtil converters in here too (kind 4: the one
// that gives a task the response it is made with, a Fit read result).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class k extends CompositeMediaSource<Void> {
    private final MergingMediaSource source;
    private final Object response;

    /** kind is the merged-class number of the obfuscated build; only 0 (merging) is used. */
    public k(g1[] mediaSources, int kind) {
        source = new MergingMediaSource(mediaSources);
        response = null;
    }

    public k(com.google.android.gms.fitness.result.c response, int kind) {
        this.source = null;
        this.response = response;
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
