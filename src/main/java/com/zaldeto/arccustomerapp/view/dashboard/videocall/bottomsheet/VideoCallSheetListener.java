package com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet;

/**
 * Hears the video-call sheet: the quality picked starts the call.
 */
public interface VideoCallSheetListener {
    void startVideoCall(String videoQuality);

    // The name under which a quality row (ClickDispatcher case 3) hands on the pick
    default void onQualitySelected(String videoQuality) {
        startVideoCall(videoQuality);
    }
}
