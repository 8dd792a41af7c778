// Stand-in for the obfuscated name the app uses for ExoPlayer's LoopingMediaSource (loops its child without end);
// the real class is final, so this source forwards to one.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Unlike LoopingMediaSource, which the player would prepare directly, this is a composite whose
 * only child is one, passing each timeline that child reports up unchanged.
 */
public final class t extends CompositeMediaSource<Void> {
    private final LoopingMediaSource source;

    @SuppressWarnings("deprecation")
    public t(MediaSource childSource) {
        source = new LoopingMediaSource(childSource);
    }

    @Override
    public MediaItem getMediaItem() {
        return source.getMediaItem();
    }

    @Override
    public Timeline getInitialTimeline() {
        return source.getInitialTimeline();
    }

    @Override
    public boolean isSingleWindow() {
        return source.isSingleWindow();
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
