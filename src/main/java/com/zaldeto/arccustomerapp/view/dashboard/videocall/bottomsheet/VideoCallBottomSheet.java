package com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;

/**
 * Asks for the video quality of a live session's call; the pick goes to the fragment that showed
 * the sheet (a VideoCallSheetListener), which starts the call.
 */
public class VideoCallBottomSheet extends BottomSheetDialogFragment {
    public VideoCallSheetListener qualityListener;

    public static VideoCallBottomSheet newInstance() {
        return new VideoCallBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        qualityListener = (VideoCallSheetListener) getParentFragment();
        View view = inflater.inflate(R.layout.layout_video_call_sheet, container, false);
        view.findViewById(R.id.txtQuality360).setOnClickListener(v -> pick("360"));
        view.findViewById(R.id.txtQuality480).setOnClickListener(v -> pick("480"));
        view.findViewById(R.id.txtQuality720).setOnClickListener(v -> pick("720"));
        return view;
    }

    public void pick(String videoQuality) {
        qualityListener.onQualitySelected(videoQuality);
        dismiss();
    }
}
