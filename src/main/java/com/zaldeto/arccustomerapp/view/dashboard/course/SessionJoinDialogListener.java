/*
 * Acts on the answer to the live session confirm dialog. On the positive button it copies the
 * session values onto the CourseNotificationFragment and records the join with ScreenTracker and
 * the current time. It then opens the join link through an app chooser or, when there is no link,
 * shows a VideoCallBottomSheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallBottomSheet;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;

public final class SessionJoinDialogListener implements DialogInterface.OnClickListener {

    /**
     * Its fragment receives the session values and hosts the chooser or the bottom sheet.
     */
    public final LiveSessionJoinListener listener;
    /**
     * Holds the live session id passed on by LiveSessionJoinListener.onFeatureClicked. The other
     * fields likewise carry whatever onActionSelected received in those positions.
     */
    public final String sessionCode;
    public final String sessionName;
    public final String sessionDate;
    public final String sessionStart;
    public final String sessionEnd;
    public final String sessionMode;
    public final String sessionLevel;
    public final String joinUrl;

    public SessionJoinDialogListener(LiveSessionJoinListener liveSessionJoinListener, String sessionCode, String sessionName, String sessionDate, String sessionStart, String sessionEnd, String sessionMode, String sessionLevel, String joinUrl) {
        this.listener = liveSessionJoinListener;
        this.sessionCode = sessionCode;
        this.sessionName = sessionName;
        this.sessionDate = sessionDate;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.sessionMode = sessionMode;
        this.sessionLevel = sessionLevel;
        this.joinUrl = joinUrl;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE. Any other button leaves everything unchanged.
        if (which == -1) {
            LiveSessionJoinListener liveSessionJoinListener = this.listener;
            CourseNotificationFragment courseNotificationFragment = liveSessionJoinListener.fragment;
            String code = this.sessionCode;
            // The fields are written before tracking and navigation, so the fragment holds this
            // session even after the link opens another app.
            courseNotificationFragment.sessionCode = code;
            courseNotificationFragment.sessionName = this.sessionName;
            courseNotificationFragment.sessionDate = this.sessionDate;
            courseNotificationFragment.sessionStart = this.sessionStart;
            courseNotificationFragment.sessionEnd = this.sessionEnd;
            courseNotificationFragment.sessionMode = this.sessionMode;
            courseNotificationFragment.sessionLevel = this.sessionLevel;
            String currentTimeMillisString = AppUtils.getCurrentTimeMillisString();
            Fragment fragment = liveSessionJoinListener.fragment;
            fragment.getActivity();
            // The same id stored as sessionCode is tracked together with the timestamp string.
            new ScreenTracker(SessionJoinDialogListener.class.getName()).trackSession(code, currentTimeMillisString);
            String joinUrl = this.joinUrl;
            // A null or empty link falls through to the bottom sheet. Any other text is parsed as
            // a URI.
            if (joinUrl != null && !joinUrl.equalsIgnoreCase("")) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The chooser lets the user pick the app that opens the link.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(joinUrl));
                fragment.startActivity(Intent.createChooser(intent, "Select App"));
                return;
            }
            VideoCallBottomSheet.newInstance().show(fragment.getChildFragmentManager(), "");
        }
    }
}
