/*
 * Connects the course notification fragment's live session cards and key strings to actions. A
 * card click resolves a LiveSessionDO, asks the user to confirm, and hands the session fields to
 * SessionJoinDialogListener, which acts on the answer. onValue maps a key string to a home page
 * tab or, for FREE_TRIAL, starts a trainer offer claim.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureActionListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

public final class LiveSessionJoinListener implements ValueCallback, FeatureActionListener {

    public final CourseNotificationFragment fragment;

    public LiveSessionJoinListener(CourseNotificationFragment courseNotificationFragment) {
        this.fragment = courseNotificationFragment;
    }

    @Override
    public final void onActionSelected(String sessionName, String sessionDate, String sessionCode, String joinUrl, String sessionStart, String sessionEnd, String sessionMode, String sessionLevel, String extra) {
        // Nothing is joined until the user answers, because only the dialog's listener receives
        // the values. Its constructor takes them in a different order: code, name, date, start,
        // end, mode, level, then joinUrl.
        AppUtils.showConfirmDialog(this.fragment.getActivity(), "Are you sure about joining this live session?", "Alert", "Yes", "No", new SessionJoinDialogListener(this, sessionCode, sessionName, sessionDate, sessionStart, sessionEnd, sessionMode, sessionLevel, joinUrl));
    }

    /**
     * A live session card's join (the session) or view (its position in the home page's sessions):
     * the session's room, name, id, link, call token and settings and program go to onActionSelected.
     */
    @Override
    public final void onFeatureClicked(Object item, FeatureEvents event) {
        // An item that is not a LiveSessionDO must be an Integer index into the home page's live
        // sessions. Any other type fails the cast, and an out-of-range index throws.
        LiveSessionDO session = item instanceof LiveSessionDO ? (LiveSessionDO) item
                : this.fragment.homePage.getLiveSessions().get((Integer) item);
        // Values map by position: room name fills sessionName, session name fills sessionDate, the
        // id fills sessionCode and the external link fills joinUrl. Then the token, API key, paid
        // flag, domain and program id fill the remaining parameters in order.
        onActionSelected(session.getRoomName(), session.getSessionName(), session.getLiveSessionId(), session.getExternalLink(),
                session.getJwtToken(), session.getApiKeyJitsi(), session.getIsPaidJitsi(), session.getJitsiDomain(), session.getProgramId());
    }

    @Override
    public final void onValue(String key, String value) {
        CourseNotificationFragment courseNotificationFragment = this.fragment;
        // Keys compare case-insensitively and the first match wins. An unknown key does nothing.
        // Tab keys need the fragment's activity to be an AppHomePageActitvity.
        if (key.equalsIgnoreCase("COMMUNITY_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectCommunityTab();
        } else if (key.equalsIgnoreCase("SERVICE_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectServicesTab();
        } else if (key.equalsIgnoreCase("PT_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectPersonalTrainingTab();
        } else if (key.equalsIgnoreCase("COACH_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectCoachTab();
        } else if (key.equalsIgnoreCase("SHOP_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectShopTab();
        } else if (key.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectMyAccountTab();
        } else if (key.equalsIgnoreCase("TESTIMONIALS_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectTestimonialsTab();
        } else if (key.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectHowItWorksTab();
        } else if (key.equalsIgnoreCase("PLANS_TAB")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectPlansTab();
        } else if (key.equalsIgnoreCase("CUSTOM_SCREEN")) {
            ((AppHomePageActitvity) courseNotificationFragment.activity).selectCustomScreenTab();
        } else if (key.equalsIgnoreCase("FREE_TRIAL")) {
            FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(courseNotificationFragment.getActivity());
            // Progress is shown before the claim starts, on the same activity that builds the
            // repository.
            AppUtils.showProgress(courseNotificationFragment.getActivity());
            fitnessCenterRepository.claimTrainerOffer("", "");
        }
    }
}
