package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureActionListener;

/**
 * The home tab's live sessions (case 0): join asks to join the session (LiveSessionCallback's join
 * dialog, with the session's room and call settings); view opens the same dialog for the session at
 * that position.
 */
public final class HomeClickDispatcher implements FeatureActionListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeClickDispatcher(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onActionSelected(String courseId, String dateTo, String subject, String days, String usage,
                                 String jobStatus, String communityDiscussionFlag, String message, String what) {
        new LiveSessionCallback(fragment, type).onActionSelected(courseId, dateTo, subject, days, usage, jobStatus, communityDiscussionFlag, message, what);
    }

    @Override
    public void onFeatureClicked(Object item, FeatureActionListener.FeatureEvents event) {
        LiveSessionDO session = item instanceof LiveSessionDO ? (LiveSessionDO) item
                : fragment.homePage.getLiveSessions().get((Integer) item);
        onActionSelected(session.getLiveSessionId(), session.getRoomName(), session.getSessionName(), session.getExternalLink(),
                session.getJwtToken(), session.getApiKeyJitsi(), session.getIsPaidJitsi(), session.getJitsiDomain(), session.getProgramId());
    }
}
