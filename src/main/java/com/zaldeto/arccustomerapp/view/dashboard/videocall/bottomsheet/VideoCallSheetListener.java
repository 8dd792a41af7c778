package com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet;

/**
 * Hears the video-call sheet: the quality picked starts the call.
 */
public interface VideoCallSheetListener {
    void startVideoCall(String videoQuality);
}
