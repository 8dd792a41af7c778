// Stand-in for an obfuscated class of the app's build that merges two library classes: ExoPlayer's
// SimpleExoPlayer.Builder (made with a context and kind 3; wraps the real, final builder and builds the app's
// SimpleExoPlayer stand-in from it) and Firebase Messaging's NotificationParams (made from a notification's data
// bundle; hands on to the real class: x getString, u getLocalizationResourceForKey, t getLocalizationArgsForKey,
// s getLink, p getInteger, o getBoolean, v getLong of gcm.n.event_time, r getLightSettings, y getVibrateTimings).
package com.facebook.react.views.text;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.NotificationParamsAccess;

public final class p {
    private final SimpleExoPlayer.Builder builder;
    private final NotificationParams params;

    /** kind is the merged-class number of the obfuscated build; only 3 (the player builder) is used. */
    public p(Context context, int kind) {
        builder = new SimpleExoPlayer.Builder(context);
        params = null;
    }

    /** The notification params of a message's data. */
    public p(Bundle data) {
        builder = null;
        params = new NotificationParams(data);
    }

    /** setTrackSelector. */
    public p E(TrackSelector trackSelector) {
        builder.setTrackSelector(trackSelector);
        return this;
    }

    /** setLoadControl. */
    public p D(LoadControl loadControl) {
        builder.setLoadControl(loadControl);
        return this;
    }

    /** build. */
    public c2 c() {
        return new c2(builder);
    }

    /** getString. */
    public String x(String key) {
        return params.getString(key);
    }

    /** getLocalizationResourceForKey. */
    public String u(String key) {
        return params.getLocalizationResourceForKey(key);
    }

    /** getLocalizationArgsForKey. */
    public Object[] t(String key) {
        return params.getLocalizationArgsForKey(key);
    }

    /** getLink. */
    public Uri s() {
        return params.getLink();
    }

    /** getInteger. */
    public Integer p(String key) {
        return params.getInteger(key);
    }

    /** getBoolean. */
    public boolean o(String key) {
        return params.getBoolean(key);
    }

    /** getLong("gcm.n.event_time"), the notification's event time. */
    public Long v() {
        return params.getLong("gcm.n.event_time");
    }

    /** getLightSettings. */
    public int[] r() {
        return NotificationParamsAccess.lightSettings(params);
    }

    /** getVibrateTimings. */
    public long[] y() {
        return params.getVibrateTimings();
    }
}
